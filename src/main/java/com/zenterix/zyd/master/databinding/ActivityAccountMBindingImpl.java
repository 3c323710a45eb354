/*
 * Wires the activity_account_m view tree into ActivityAccountMBinding and tracks whether a rebind
 * is pending. The static table maps each view id to a slot, mapBindings walks the root and fills a
 * 24-slot array from it, and the private constructor casts those slots into the parent's fields.
 * Since executeBindings evaluates nothing, the dirty flag is the whole binding state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityAccountMBindingImpl extends ActivityAccountMBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 23, and 0 is left for the root, which needs no entry here. Each
        // number must match the index read in the private constructor; for example, R.id.back maps
        // to 2, so bindings[2] becomes back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tvTop, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.imgTop, 5);
        sViewsWithIds.put(R.id.imgHeadTop, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvExit, 8);
        sViewsWithIds.put(R.id.ccCenter, 9);
        sViewsWithIds.put(R.id.imgBgThree, 10);
        sViewsWithIds.put(R.id.imgGl, 11);
        sViewsWithIds.put(R.id.imgZHGl, 12);
        sViewsWithIds.put(R.id.imgAboutUS, 13);
        sViewsWithIds.put(R.id.tvRealName, 14);
        sViewsWithIds.put(R.id.tvVerified, 15);
        sViewsWithIds.put(R.id.tvLineOne, 16);
        sViewsWithIds.put(R.id.tvPhone, 17);
        sViewsWithIds.put(R.id.tvPh, 18);
        sViewsWithIds.put(R.id.tvLineTwo, 19);
        sViewsWithIds.put(R.id.tvWX, 20);
        sViewsWithIds.put(R.id.tvWXBind, 21);
        sViewsWithIds.put(R.id.imgHead, 22);
        sViewsWithIds.put(R.id.tvView, 23);
    }

    public ActivityAccountMBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one slot for the root plus the 23 ids in sViewsWithIds; a smaller count would
        // leave no room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAccountMBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because nothing observable is tracked, then casts each slot to
        // the type the parent constructor expects; a view whose class differs throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the root's plain tag, links this binding to the root through setRootTag, and only
        // then schedules the first pass.
        this.myCons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests for nonzero, so the value 1 is enough to mark the
                // binding stale.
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

    /**
     * Accepts any id and value, keeps nothing, and returns true.
     */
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
        // Clearing the flag is the entire pass, because there are no expressions to evaluate;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
