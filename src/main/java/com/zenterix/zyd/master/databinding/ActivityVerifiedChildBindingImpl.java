/*
 * Builds the concrete binding for activity_verified_child. The public constructor has mapBindings
 * gather the root and 33 id views into a 34-slot array. The private constructor casts each slot to
 * its view type and passes them to the parent in name-sorted order, then tags the root with this
 * binding. No variables or observable fields exist, so binding only moves a dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. All flag access holds the instance lock.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Concrete binding for activity_verified_child. It has no variables, so the only state it keeps is
 * the dirty flag.
 */
public class ActivityVerifiedChildBindingImpl extends ActivityVerifiedChildBinding {

    /**
     * No binding layouts are included, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 33 views with ids fill slots 1 to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.tvBG, 3);
        sViewsWithIds.put(R.id.tvImg, 4);
        sViewsWithIds.put(R.id.scrollPerson, 5);
        sViewsWithIds.put(R.id.ccContent, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.tvCenter, 8);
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
        sViewsWithIds.put(R.id.tvError, 20);
        sViewsWithIds.put(R.id.tvChange, 21);
        sViewsWithIds.put(R.id.tvBack, 22);
        sViewsWithIds.put(R.id.imgCheck, 23);
        sViewsWithIds.put(R.id.tvXieYi, 24);
        sViewsWithIds.put(R.id.tvSubmit, 25);
        sViewsWithIds.put(R.id.scrollChild, 26);
        sViewsWithIds.put(R.id.etChildName, 27);
        sViewsWithIds.put(R.id.etChildID, 28);
        sViewsWithIds.put(R.id.imgChildOne, 29);
        sViewsWithIds.put(R.id.imgNoChildOne, 30);
        sViewsWithIds.put(R.id.imgChildTwo, 31);
        sViewsWithIds.put(R.id.imgNoChildTwo, 32);
        sViewsWithIds.put(R.id.tvChildSubmit, 33);
    }

    public ActivityVerifiedChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root slot plus the 33 slots in sViewsWithIds; the array must reach the highest
        // slot, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityVerifiedChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's name order, not slot order: etChildID (slot 28) comes before
        // etChildName (slot 27), and viewLine (slot 17) comes last. Same-typed casts cannot catch
        // a swapped slot, while a wrongly typed view throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[26]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[17]
            );
        // myTop is slot 0, the root; its tag is cleared before setRootTag tags it with this
        // binding.
        this.myTop.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, so the flag ends at 1 with
        // a first pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since no variable can change.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, reports a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every variableId is accepted, the value is dropped, and true is
        // returned for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire binding step; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
