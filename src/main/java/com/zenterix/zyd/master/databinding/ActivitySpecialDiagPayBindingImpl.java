/*
 * Creates the binding for activity_special_diag_pay from an inflated tree. mapBindings walks the
 * tree once and fills a 40-slot array, with the root at slot 0 and the views with ids at 1 to 39.
 * The private constructor then passes all 40 to the parent constructor. After construction the
 * only state is one dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under a lock on this object.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Concrete binding for activity_special_diag_pay. It has no variables, so the only state it keeps
 * is the dirty flag.
 */
public class ActivitySpecialDiagPayBindingImpl extends ActivitySpecialDiagPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 39 views with ids fill slots 1 to 39.
        sViewsWithIds = new SparseIntArray();
        // Each id owns a fixed slot that the constructor reads by number, so renumbering an entry
        // here without changing the matching bindings[n] cast hands a view to the wrong parameter
        // or fails its cast.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.imgMessage, 3);
        sViewsWithIds.put(R.id.imgPoint, 4);
        sViewsWithIds.put(R.id.imgBg, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.cc, 7);
        sViewsWithIds.put(R.id.imgHead, 8);
        sViewsWithIds.put(R.id.tvDocName, 9);
        sViewsWithIds.put(R.id.tvMS, 10);
        sViewsWithIds.put(R.id.tvHosp, 11);
        sViewsWithIds.put(R.id.tvDocJJ, 12);
        sViewsWithIds.put(R.id.tvSC, 13);
        sViewsWithIds.put(R.id.imgUpdateDoc, 14);
        sViewsWithIds.put(R.id.ccArchives, 15);
        sViewsWithIds.put(R.id.tvOne, 16);
        sViewsWithIds.put(R.id.tvName, 17);
        sViewsWithIds.put(R.id.tvDesc, 18);
        sViewsWithIds.put(R.id.imgUpdateInfo, 19);
        sViewsWithIds.put(R.id.tvTwo, 20);
        sViewsWithIds.put(R.id.tvYTime, 21);
        sViewsWithIds.put(R.id.tvYYTime, 22);
        sViewsWithIds.put(R.id.imgUpdateTime, 23);
        sViewsWithIds.put(R.id.tvDA, 24);
        sViewsWithIds.put(R.id.llFS, 25);
        sViewsWithIds.put(R.id.tvImage, 26);
        sViewsWithIds.put(R.id.tvPhone, 27);
        sViewsWithIds.put(R.id.tvVideo, 28);
        sViewsWithIds.put(R.id.tvType, 29);
        sViewsWithIds.put(R.id.imgZfb, 30);
        sViewsWithIds.put(R.id.imgZfbCheck, 31);
        sViewsWithIds.put(R.id.imgWX, 32);
        sViewsWithIds.put(R.id.imgWXCheck, 33);
        sViewsWithIds.put(R.id.ccTotal, 34);
        sViewsWithIds.put(R.id.tvImgMoney, 35);
        sViewsWithIds.put(R.id.tvDAMoney, 36);
        sViewsWithIds.put(R.id.tvTotalOne, 37);
        sViewsWithIds.put(R.id.tvTotal, 38);
        sViewsWithIds.put(R.id.tvPay, 39);
    }

    public ActivitySpecialDiagPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one more than the top slot, 39; adding a view with an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialDiagPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not slot order. The first three are the
        // ConstraintLayouts at slots 7, 15 and 34, then the ImageView at slot 1, and the root at
        // slot 0 arrives seventeenth as a MyConstraintLayout. Slot 8 is cast to CircleImageView
        // and slots 14, 19 and 23 to AppCompatButton, so the views in the layout must have those
        // types.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.myCons.setTag(null);
        // setRootTag stores this binding on root, and invalidateAll sets the flag so the first
        // pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 1 rather than adding bits, as only one bit is in use; requestRebind runs after the
     * lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True after construction or invalidateAll, until executeBindings clears the flag.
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
     * Reports true for any id and keeps nothing, since there are no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no observed change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flag is the whole pass.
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
