/*
 * Collects the views of activity_doctor_details once and hands them to the abstract binding's
 * constructor. The static table gives each view ID a slot, mapBindings fills a 20-slot array from
 * the root, and the private constructor casts each slot to the field's type, including two
 * MoreTextView slots. Because the layout has no variables, the binding pass only resets a
 * dirty-flag long that is guarded by the instance lock.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityDoctorDetailsBindingImpl extends ActivityDoctorDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The 19 IDs take slots 1 through 19, and slot 0 is left for the root, which makes the 20
     * slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.imgMessage, 3);
        sViewsWithIds.put(R.id.imgPoint, 4);
        sViewsWithIds.put(R.id.imgHead, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvMS, 7);
        sViewsWithIds.put(R.id.tvHosp, 8);
        sViewsWithIds.put(R.id.cc, 9);
        sViewsWithIds.put(R.id.tvOne, 10);
        sViewsWithIds.put(R.id.tvGood, 11);
        sViewsWithIds.put(R.id.tvTwo, 12);
        sViewsWithIds.put(R.id.tvJJ, 13);
        sViewsWithIds.put(R.id.imgOne, 14);
        sViewsWithIds.put(R.id.tvTImage, 15);
        sViewsWithIds.put(R.id.tvImg, 16);
        sViewsWithIds.put(R.id.imgThree, 17);
        sViewsWithIds.put(R.id.tvTVideo, 18);
        sViewsWithIds.put(R.id.tvVideo, 19);
    }

    public ActivityDoctorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be located before the private constructor can pass typed references to
        // super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass parameter order, not slot order. For example, R.id.tvGood is
        // slot 11, so bindings[11] is cast to MoreTextView and stored in tvGood. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (cn.wht.moretextview.MoreTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (cn.wht.moretextview.MoreTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            );
        // Removes the tag that mapBindings used to identify the root view.
        this.myCons.setTag(null);
        // Associates this binding with the root view, so bind on that view can return it later.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer after super with 1, and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed, since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
