/*
 * Finds the views of activity_completion once and hands them to the abstract parent. The static
 * sViewsWithIds table gives each view that has an id a slot in a bindings array. mapBindings walks
 * the tree to fill that array, and the root view takes slot 0. The layout declares no variables
 * and no observable fields. As a result, the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one bit and never writes to a view.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityCompletionBindingImpl extends ActivityCompletionBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here because
        // it is filled from the root view, not from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tvInfo, 2);
        sViewsWithIds.put(R.id.tvID, 3);
        sViewsWithIds.put(R.id.tvCompletion, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
        sViewsWithIds.put(R.id.ccCard, 6);
        sViewsWithIds.put(R.id.imgCardFront, 7);
        sViewsWithIds.put(R.id.imgCardReverse, 8);
        sViewsWithIds.put(R.id.imgNoCardFront, 9);
        sViewsWithIds.put(R.id.imgNoCardReverse, 10);
        sViewsWithIds.put(R.id.tvFront, 11);
        sViewsWithIds.put(R.id.tvReverse, 12);
        sViewsWithIds.put(R.id.ccID, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tvSex, 15);
        sViewsWithIds.put(R.id.tvBirthday, 16);
        sViewsWithIds.put(R.id.tvIDCard, 17);
        sViewsWithIds.put(R.id.tvLine, 18);
        sViewsWithIds.put(R.id.tvTop, 19);
    }

    public ActivityCompletionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is one more than the highest slot in sViewsWithIds (19), which leaves slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCompletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast to the type the parent expects and follows the parent's parameter
        // order, not the slot order. For example, ccCard is the first argument but reads
        // bindings[6], the slot that sViewsWithIds gives to R.id.ccCard. The 0 is the count of
        // observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the marker tag on the root that mapBindings used to find it. setRootTag then
        // stores this binding on the root, so later lookups for the same view return this
        // instance.
        this.myTop.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending-bindings pass runs.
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
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
