/*
 * Completes ActivityFeelBackBinding for the activity_feel_back layout by finding the nine views
 * that have ids, plus the root, and handing them to the superclass fields. The public constructor
 * lets mapBindings fill a ten-slot array from the static id table, and the private constructor
 * casts each slot to its field type. The dirty flag only records whether executeBindings has run
 * since the last invalidateAll. executeBindings answers that by clearing the flag without touching
 * any view.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;

public class ActivityFeelBackBindingImpl extends ActivityFeelBackBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 are the indexes read back in the private constructor's casts; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.imgMessage, 3);
        sViewsWithIds.put(R.id.imgPoint, 4);
        sViewsWithIds.put(R.id.tvYJ, 5);
        sViewsWithIds.put(R.id.etBack, 6);
        sViewsWithIds.put(R.id.tvLX, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.tvSubmit, 9);
    }

    private long mDirtyFlags = -1L;

    public ActivityFeelBackBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 covers the root at slot 0 and the nine ids at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private ActivityFeelBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order, not slot order: slot 6 (etBack) is passed
        // second, and slot 8 (etPhone) is cast to AppCompatEditText for the third parameter.
        super(bindingComponent, root, 0, ((MyConstraintLayout) bindings[0]), (MyScrollEditText) bindings[6],
                ((androidx.appcompat.widget.AppCompatEditText) bindings[8])
                , (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4],
                ((TextView) bindings[2]), ((androidx.appcompat.widget.AppCompatTextView) bindings[7]), ((TextView) bindings[9])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[5]));
        // initialize components
        this.cc.setTag(null);
        // Lets a later lookup on this root return this binding.
        setRootTag(root);
        // invalidate flag to trigger change listeners if needed
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as set and then ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
