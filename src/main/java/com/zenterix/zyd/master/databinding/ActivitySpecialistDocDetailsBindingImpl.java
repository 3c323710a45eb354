/*
 * Concrete binding for the doc details layout, where the root itself is the MyConstraintLayout
 * exposed as myCons. A static table assigns slots 1 to 24 to the id-bearing views. mapBindings
 * fills a 25-slot array from the root, and the private constructor casts each slot into the
 * parent's fields. No variables or observables are bound, so the dirty flag only records whether a
 * pass is pending: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivitySpecialistDocDetailsBindingImpl extends ActivitySpecialistDocDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index cast in the private constructor. For example,
        // R.id.imgHead maps to 7 and bindings[7] is cast to CircleImageView. Changing one side
        // alone would store the wrong view or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.imgMessage, 3);
        sViewsWithIds.put(R.id.imgPoint, 4);
        sViewsWithIds.put(R.id.imgBg, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.imgHead, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvMS, 9);
        sViewsWithIds.put(R.id.tvHosp, 10);
        sViewsWithIds.put(R.id.cc, 11);
        sViewsWithIds.put(R.id.tvOne, 12);
        sViewsWithIds.put(R.id.tvGood, 13);
        sViewsWithIds.put(R.id.tvTwo, 14);
        sViewsWithIds.put(R.id.tvJJ, 15);
        sViewsWithIds.put(R.id.imgOne, 16);
        sViewsWithIds.put(R.id.tvTImage, 17);
        sViewsWithIds.put(R.id.tvImg, 18);
        sViewsWithIds.put(R.id.imgTwo, 19);
        sViewsWithIds.put(R.id.tvTPhone, 20);
        sViewsWithIds.put(R.id.tvPhone, 21);
        sViewsWithIds.put(R.id.imgThree, 22);
        sViewsWithIds.put(R.id.tvTVideo, 23);
        sViewsWithIds.put(R.id.tvVideo, 24);
    }

    public ActivitySpecialistDocDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is 24 table ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialistDocDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not slot order. For example,
        // the first argument is bindings[11], the ConstraintLayout for cc, and the root in
        // bindings[0] lands tenth as myCons.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (cn.wht.moretextview.MoreTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (cn.wht.moretextview.MoreTextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            );
        // The root is already stored in the parent's myCons field, so its tag is cleared through
        // that field rather than through a private copy. setRootTag then stores this binding on
        // the root.
        this.myCons.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. Any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
    protected boolean onFieldChange(int index, Object ref, int id) {
        // No observable fields are registered (_localFieldCount is 0), and false reports no change
        // for any index.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock used by invalidateAll keeps the 64-bit flag consistent
            // across threads. There are no expressions, so this reset is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
