/*
 * Builds the concrete binding for activity_medical_card_list from an eight-slot view array and
 * keeps a one-bit dirty flag. The root view is the MyConstraintLayout held in myCons, so the class
 * needs no root field of its own. invalidateAll sets the flag and asks for a rebind.
 * executeBindings clears the flag, and hasPendingBindings reads it.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Concrete binding for activity_medical_card_list. It has no variables, so the only state it keeps
 * is the dirty flag.
 */
public class ActivityMedicalCardListBindingImpl extends ActivityMedicalCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no included layout needs a binding of its own.
        sIncludes = null;
        // Slot 0 is the root, so the 7 views with ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tvHosp, 3);
        sViewsWithIds.put(R.id.tvDengJi, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvNull, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }

    public ActivityMedicalCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 and the seven ids above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order img, imgBack, myCons, recycler, tvDengJi,
        // tvDesc, tvHosp, tvNull, which maps to slots 2, 1, 0, 7, 4, 5, 3, 6. Reordering
        // sViewsWithIds without updating these indexes would hand views to the wrong fields or
        // fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // myCons is slot 0, the root, so this clears the root's tag before setRootTag links the
        // root to this binding.
        this.myCons.setTag(null);
        setRootTag(root);
        // Must come last, once the views are assigned, because it schedules a pass that runs
        // against them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is posted, not run inline, so repeated calls before it runs collapse into one
        // pass.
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
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a pass does is mark the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
