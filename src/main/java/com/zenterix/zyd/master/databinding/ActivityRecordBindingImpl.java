/*
 * Concrete binding for activity_record. It finds the layout's views once, hands them to the parent
 * constructor, and tracks a dirty flag even though it binds no variables or expressions.
 * Construction runs mapBindings over the root to fill a 27-slot array, casts each slot into the
 * parent's fields, clears the root's tag and schedules a first, empty rebind. invalidateAll,
 * hasPendingBindings and executeBindings read or write mDirtyFlags only inside synchronized(this).
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left out because it holds the
   * root view, myCons.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reportLoad, 1);
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.tvTop, 3);
    sViewsWithIds.put(R.id.imgFile, 4);
    sViewsWithIds.put(R.id.imgMessage, 5);
    sViewsWithIds.put(R.id.imgPoint, 6);
    sViewsWithIds.put(R.id.ccHead, 7);
    sViewsWithIds.put(R.id.imgJCHead, 8);
    sViewsWithIds.put(R.id.tvName, 9);
    sViewsWithIds.put(R.id.tvRelation, 10);
    sViewsWithIds.put(R.id.imgGreen, 11);
    sViewsWithIds.put(R.id.tvDQ, 12);
    sViewsWithIds.put(R.id.tvLogin, 13);
    sViewsWithIds.put(R.id.tvFlush, 14);
    sViewsWithIds.put(R.id.tvAddHosp, 15);
    sViewsWithIds.put(R.id.recycler, 16);
    sViewsWithIds.put(R.id.llAdd, 17);
    sViewsWithIds.put(R.id.viewCenter, 18);
    sViewsWithIds.put(R.id.tvJCBB, 19);
    sViewsWithIds.put(R.id.llFilterHosp, 20);
    sViewsWithIds.put(R.id.tvHosp, 21);
    sViewsWithIds.put(R.id.tvFilter, 22);
    sViewsWithIds.put(R.id.imgFilter, 23);
    sViewsWithIds.put(R.id.swipeArchives, 24);
    sViewsWithIds.put(R.id.recyclerArchives, 25);
    sViewsWithIds.put(R.id.cc, 26);
  }
  /**
   * Bit set of pending work: invalidateAll sets 0x1, and 0 means nothing is pending.
   */
  private long mDirtyFlags;

  public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is one more than the highest slot listed in sViewsWithIds (26), so indexes 0 through 26
    // all have room.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are positional, so each bindings index must match the parent parameter it fills. For
    // example, bindings[26] comes first because cc is the first view parameter. The 0 passed as
    // local field count means no observable fields are watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[11]
        , (com.zenterix.zyd.master.util.CircleImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[20]
        , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.view.View) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[18]
        );
    // Marks everything dirty before invalidateAll narrows the flags to 0x1 and requests the first
    // rebind.
    this.mDirtyFlags = -1L;
    // Clears the tag the layout left on the root now that mapping has read it. setRootTag then
    // records this binding on the root so later bind calls can find it.
    this.myCons.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from the time invalidateAll runs until executeBindings resets the flags to
        // 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        mDirtyFlags = 0;
    }
  }
}
