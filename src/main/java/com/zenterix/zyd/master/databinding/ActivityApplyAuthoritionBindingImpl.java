/*
 * Wires the apply-authorition layout to its views for the androidx data binding library: 17 view
 * IDs map to slots 1 to 17, mapBindings fills an 18-entry array from the inflated tree, and the
 * private constructor casts each entry and passes it in ActivityApplyAuthoritionBinding's
 * parameter order, root included as myCons. With no variables or expressions, the dirty-flag cycle
 * only sets and clears one bit under this object's lock.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenterix.zyd.master.R;

public class ActivityApplyAuthoritionBindingImpl extends ActivityApplyAuthoritionBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ID to array index; index 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.imgTopLine, 3);
        sViewsWithIds.put(R.id.ccTop, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.tvHosp, 6);
        sViewsWithIds.put(R.id.tvDengJi, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.ccChildCard, 9);
        sViewsWithIds.put(R.id.tvChildName, 10);
        sViewsWithIds.put(R.id.etChildName, 11);
        sViewsWithIds.put(R.id.viewChildLine, 12);
        sViewsWithIds.put(R.id.tvChildID, 13);
        sViewsWithIds.put(R.id.etChildID, 14);
        sViewsWithIds.put(R.id.imgSM, 15);
        sViewsWithIds.put(R.id.tvSM, 16);
        sViewsWithIds.put(R.id.tvChildSubmit, 17);
    }

    public ActivityApplyAuthoritionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 mapped IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAuthoritionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: ccChildCard is bindings[9],
        // ccTop is bindings[4], and the root bindings[0] goes in as myCons. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        // Clears the root's tag after mapBindings has read it; setRootTag then links this binding
        // to the root.
        this.myCons.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit, leaving only bit 0 set and a first pass
        // requested.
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
     * True from construction until executeBindings runs.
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
     * Any id is accepted and nothing is stored, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no views are updated.
     */
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
