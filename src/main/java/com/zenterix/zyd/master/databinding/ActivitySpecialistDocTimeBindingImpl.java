/*
 * Concrete binding for the doc time layout, whose root view is the MyConstraintLayout exposed as
 * myCons. A static table gives 27 id-bearing views slots 1 to 27. mapBindings fills a 28-slot
 * array with the root in slot 0, and the private constructor casts every slot into the parent
 * fields. No variables or observables are bound, so the dirty flag only records whether a pass is
 * pending: invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivitySpecialistDocTimeBindingImpl extends ActivitySpecialistDocTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must equal the index cast in the private constructor. For example,
        // R.id.calendarLayout maps to 13 and bindings[13] is cast to CalendarLayout. Renumbering
        // only here would store the wrong view or fail that cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.imgMessage, 4);
        sViewsWithIds.put(R.id.imgPoint, 5);
        sViewsWithIds.put(R.id.imgBg, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.imgHead, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvMS, 10);
        sViewsWithIds.put(R.id.tvHosp, 11);
        sViewsWithIds.put(R.id.cc, 12);
        sViewsWithIds.put(R.id.calendarLayout, 13);
        sViewsWithIds.put(R.id.calendarView, 14);
        sViewsWithIds.put(R.id.tvMouth, 15);
        sViewsWithIds.put(R.id.tvOne, 16);
        sViewsWithIds.put(R.id.recyclerAM, 17);
        sViewsWithIds.put(R.id.tvAM, 18);
        sViewsWithIds.put(R.id.tvTwo, 19);
        sViewsWithIds.put(R.id.recyclerPM, 20);
        sViewsWithIds.put(R.id.tvPM, 21);
        sViewsWithIds.put(R.id.ccDown, 22);
        sViewsWithIds.put(R.id.tvHead, 23);
        sViewsWithIds.put(R.id.imageOne, 24);
        sViewsWithIds.put(R.id.imageTwo, 25);
        sViewsWithIds.put(R.id.imageThree, 26);
        sViewsWithIds.put(R.id.imageFour, 27);
    }

    public ActivitySpecialistDocTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is the 27 table ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialistDocTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // calendarLayout comes first from bindings[13], imageFour fifth from bindings[27], and the
        // root in bindings[0] fifteenth as myCons.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[13]
            , (com.haibin.calendarview.CalendarView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        // The root is reached through the parent's myCons field, because it is the same view as
        // slot 0. setRootTag then stores this binding on it.
        this.myCons.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass before construction finishes.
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
        // _localFieldCount is 0, so no observable is registered. Returning false reports no change
        // for any index.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as invalidateAll keeps the 64-bit flag consistent
            // across threads. With nothing to evaluate, the reset is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
