/*
 * Concrete binding for activity_report_answer. It maps an eight-slot bindings array into the
 * parent's fields plus one private LinearLayout, then keeps a dirty flag that no expression
 * consumes. invalidateAll sets the flag and requests a rebind, and executeBindings only clears it.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityReportAnswerBindingImpl extends ActivityReportAnswerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 2 through 7. Slot 0 is the root myCons and slot 1 is mboundView1, and
    // neither is listed here by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTop, 2);
    sViewsWithIds.put(R.id.top, 3);
    sViewsWithIds.put(R.id.imgBack, 4);
    sViewsWithIds.put(R.id.tvTextCon, 5);
    sViewsWithIds.put(R.id.webView, 6);
    sViewsWithIds.put(R.id.tvNext, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  private long mDirtyFlags;

  public ActivityReportAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indexes 0 through 7, matching the highest slot, 7, used for tvNext.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityReportAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.tencent.smtt.sdk.WebView) bindings[6]
        );
    this.mDirtyFlags = -1L;
    // Slot 1 is held only by this class; the parent exposes no field for it.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Clears the tags on both tagged views, the inner LinearLayout and the root, after mapping has
    // read them.
    this.mboundView1.setTag(null);
    this.myCons.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 makes hasPendingBindings return true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so this only resets the flags to 0.
        mDirtyFlags = 0;
    }
  }
}
