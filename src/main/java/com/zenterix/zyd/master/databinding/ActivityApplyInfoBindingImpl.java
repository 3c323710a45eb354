/*
 * Builds the activity_apply_info binding by finding its twelve views once and handing them to
 * ActivityApplyInfoBinding. The public constructor runs mapBindings over the root to fill a
 * 12-slot array from the sViewsWithIds table, and the private one casts each slot to its view
 * type. The layout has no variables or observed fields, so a rebind only touches mDirtyFlags:
 * invalidateAll sets it, executeBindings zeroes it and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Concrete binding for activity_apply_info. It has no variables, so the only state it keeps is the
 * dirty flag.
 */
public class ActivityApplyInfoBindingImpl extends ActivityApplyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 11 views with ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgHead, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvMS, 4);
        sViewsWithIds.put(R.id.tvHosp, 5);
        sViewsWithIds.put(R.id.tvJJ, 6);
        sViewsWithIds.put(R.id.tvGood, 7);
        sViewsWithIds.put(R.id.tvInfo, 8);
        sViewsWithIds.put(R.id.etDesc, 9);
        sViewsWithIds.put(R.id.tvTotal, 10);
        sViewsWithIds.put(R.id.tvApply, 11);
    }

    public ActivityApplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 ids below; the count must stay one above the highest
        // slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order: etDesc sits in slot 9, so
        // bindings[9] is the first view passed, and slot 0, the root, becomes myCons.
        super(bindingComponent, root, 0
            , (com.zenterix.zyd.master.custom_view.MyScrollEditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[2]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the marker tag mapBindings used to find the root.
        this.myCons.setTag(null);
        setRootTag(root);
        // Queues the first pass; hasPendingBindings returns true until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored; any variableId is reported as set.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
