/*
 * Builds the activity_person_m binding by letting mapBindings place each inflated view in a slot
 * by id, then casting the slots into the parent constructor. The ConstraintLayout root is kept
 * privately in mboundView0. With no variables or observed fields, the only work left is tracking a
 * dirty flag. invalidateAll sets it and requests a pass, executeBindings clears it, and
 * hasPendingBindings reports it. Each of these is synchronized on the object.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Concrete binding for activity_person_m. It has no variables, so the only state it keeps is the
 * dirty flag.
 */
public class ActivityPersonMBindingImpl extends ActivityPersonMBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so null goes to mapBindings.
        sIncludes = null;
        // Slot 0 is the root, so the 7 views with ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        // back takes slot 1 and llAdd takes slot 7, and each number must equal the index the
        // constructor reads for that view.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.imgHead, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvMS, 4);
        sViewsWithIds.put(R.id.tvID, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.llAdd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonMBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPersonMBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots to match the alphabetical parameters. For example, llAdd, the third
        // parameter, is bindings[7], and tvName, the last, is bindings[3]. A view of another type
        // in the layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenterix.zyd.master.util.adapter.SlideRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root gets a private field because no public field holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root carried from the layout before the binding links itself to the
        // root.
        this.mboundView0.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Starts dirty, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit represents the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to set on the views and only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
