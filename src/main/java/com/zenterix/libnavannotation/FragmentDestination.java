/*
 * Declares the same four members and false defaults as ActivityDestination, as a separate
 * type-level annotation.
 */
package com.zenterix.libnavannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface FragmentDestination {

    String pageUrl();

    String pageName();

    boolean isNeedLoad() default false;

    boolean asStart() default false;
}
