/*
 * Builds the concrete binding for activity_choose_doctor_list: mapBindings fills an 11-slot array
 * whose slot 0 is the root, and each other slot comes from the sViewsWithIds table. The
 * constructor passes the views to the parent in parameter order and keeps the root in a private
 * field, because the parent declares no field for it. The layout has no variables, so a binding
 * pass only clears the dirty flag.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityChooseDoctorListBindingImpl extends ActivityChooseDoctorListBinding  {

    /**
     * A null value means the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 10, and ccBg takes the highest, 10; a new view needs slot 11 and a
        // larger count in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.tvHosp, 4);
        sViewsWithIds.put(R.id.tvZC, 5);
        sViewsWithIds.put(R.id.tvJG, 6);
        sViewsWithIds.put(R.id.tvArchives, 7);
        sViewsWithIds.put(R.id.swipeSelectDoc, 8);
        sViewsWithIds.put(R.id.recyclerSelectDoc, 9);
        sViewsWithIds.put(R.id.ccBg, 10);
    }
    /**
     * Holds the root ConstraintLayout from slot 0; it is private because the parent exposes no
     * field for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseDoctorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChooseDoctorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id maps to; for example, ccBg maps to 10, so the first view
        // argument is bindings[10]. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass; since executeBindings only clears the flag, the views
        // keep their layout defaults.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with the single flag 0x1 while holding
     * the lock, then calls requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the flag set by invalidateAll has not yet been cleared by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Always returns false, so no field change can start a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the same lock that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
