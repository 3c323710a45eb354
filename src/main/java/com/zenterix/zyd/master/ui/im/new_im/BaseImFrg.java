/*
 * An empty BaseFragment subclass that adds no fields or methods.
 */
package com.zenterix.zyd.master.ui.im.new_im;

import com.zenterix.zyd.master.base.BaseFragment;

public class BaseImFrg extends BaseFragment {
}
