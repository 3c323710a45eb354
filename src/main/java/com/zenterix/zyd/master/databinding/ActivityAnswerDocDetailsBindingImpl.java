/*
 * Wires the answer-doc-details layout to its views for the androidx data binding library. A static
 * table assigns 29 view IDs to slots 1 to 29, mapBindings walks the inflated tree into a 30-entry
 * array, and the private constructor casts each entry and passes it to
 * ActivityAnswerDocDetailsBinding in that class's parameter order. No variables or expressions
 * exist, so the dirty-flag cycle only sets and clears one bit, guarded by this object's lock.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenterix.zyd.master.R;

public class ActivityAnswerDocDetailsBindingImpl extends ActivityAnswerDocDetailsBinding  {

    /**
     * Null since the layout includes no other layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array; index 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.imgMessage, 3);
        sViewsWithIds.put(R.id.imgPoint, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.imgHead, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvMS, 8);
        sViewsWithIds.put(R.id.tvHosp, 9);
        sViewsWithIds.put(R.id.tvBFB, 10);
        sViewsWithIds.put(R.id.tvMinute, 11);
        sViewsWithIds.put(R.id.tvAnswerNum, 12);
        sViewsWithIds.put(R.id.cc, 13);
        sViewsWithIds.put(R.id.tvOne, 14);
        sViewsWithIds.put(R.id.tvGood, 15);
        sViewsWithIds.put(R.id.tvTwo, 16);
        sViewsWithIds.put(R.id.tvJJ, 17);
        sViewsWithIds.put(R.id.imgOne, 18);
        sViewsWithIds.put(R.id.tvTImage, 19);
        sViewsWithIds.put(R.id.tvInterpretation, 20);
        sViewsWithIds.put(R.id.tvServiceContent, 21);
        sViewsWithIds.put(R.id.ccContent, 22);
        sViewsWithIds.put(R.id.tvTypeOne, 23);
        sViewsWithIds.put(R.id.tvTypeTwo, 24);
        sViewsWithIds.put(R.id.tvTypeThree, 25);
        sViewsWithIds.put(R.id.tvPJ, 26);
        sViewsWithIds.put(R.id.tvTotal, 27);
        sViewsWithIds.put(R.id.ll, 28);
        sViewsWithIds.put(R.id.tvOK, 29);
    }

    public ActivityAnswerDocDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the 29 IDs above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerDocDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root MyConstraintLayout and goes in as myCons, so this class needs no
        // root field of its own; the order follows the superclass parameters, e.g. cc first from
        // bindings[13]. The 0 local field count means nothing observable is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (cn.wht.moretextview.MoreTextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (cn.wht.moretextview.MoreTextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // myCons is already assigned because super has returned; its tag was read by mapBindings
        // and is cleared here.
        this.myCons.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super, so this turns the all-ones flags into 1 and
        // requests the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears the flags.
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
     * Returns true for any id without storing the value, as no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports a change, since no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; there are no expressions, so no view is touched.
     */
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
