/*
 * Concrete binding for the verification layout. A static table gives each of 26 view ids a slot
 * from 1 to 26, mapBindings fills a 27-slot array with the root at slot 0, and the private
 * constructor reads the slots back in the parent's field order. Here the root is itself a named
 * field, myTop, so no separate root reference is kept. The single dirty flag is set by
 * invalidateAll and cleared by executeBindings, always inside the instance lock, and no data is
 * ever pushed into the views.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityVerifiedBindingImpl extends ActivityVerifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tvText, 2);
        sViewsWithIds.put(R.id.tvJump, 3);
        sViewsWithIds.put(R.id.ccContent, 4);
        sViewsWithIds.put(R.id.tvHosp, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.tvCenter, 7);
        sViewsWithIds.put(R.id.ccCard, 8);
        sViewsWithIds.put(R.id.imgCardFront, 9);
        sViewsWithIds.put(R.id.imgNoCardFront, 10);
        sViewsWithIds.put(R.id.tvFront, 11);
        sViewsWithIds.put(R.id.imgCardReverse, 12);
        sViewsWithIds.put(R.id.imgNoCardReverse, 13);
        sViewsWithIds.put(R.id.tvReverse, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.etName, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
        sViewsWithIds.put(R.id.tvID, 18);
        sViewsWithIds.put(R.id.etID, 19);
        sViewsWithIds.put(R.id.tvChange, 20);
        sViewsWithIds.put(R.id.tvError, 21);
        sViewsWithIds.put(R.id.tvSubmit, 22);
        sViewsWithIds.put(R.id.tvBack, 23);
        sViewsWithIds.put(R.id.imgCheck, 24);
        sViewsWithIds.put(R.id.tvRead, 25);
        sViewsWithIds.put(R.id.tvXieYi, 26);
    }

    public ActivityVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover the 26 named slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the parent's third view parameter, etID, reads bindings[19] because
        // R.id.etID was put at 19, and myTop reads bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[17]
            );
        // myTop is the root in slot 0, so its tag is cleared here rather than on a separate root
        // field.
        this.myTop.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass after the root link is in place.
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
            // The flag starts at -1L, so this reports pending work even before invalidateAll has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no observed field change leads to a rebind, which matches the zero local
        // field count given to the parent.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass only resets the flag, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
