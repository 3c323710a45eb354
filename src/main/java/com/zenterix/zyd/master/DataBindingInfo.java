/*
 * Empty class with no members, holding no state or behavior.
 */
package com.zenterix.zyd.master;

public class DataBindingInfo {
}
