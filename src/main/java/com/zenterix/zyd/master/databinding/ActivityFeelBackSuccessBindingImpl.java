/*
 * Fills ActivityFeelBackSuccessBinding from an inflated activity_feel_back_success tree.
 * mapBindings collects the root into slot 0 and the three views with ids into slots 1 to 3, and
 * the private constructor casts them in superclass parameter order. With no variables or
 * expressions, the one-bit dirty flag only records whether executeBindings has run since
 * invalidateAll.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public class ActivityFeelBackSuccessBindingImpl extends ActivityFeelBackSuccessBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.tvFinish, 3);
    }

    /**
     * All bits are set at start, so a pending rebind is reported even before invalidateAll narrows
     * the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeelBackSuccessBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ActivityFeelBackSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((MyConstraintLayout) bindings[0]), (ImageView) bindings[1]
                , ((TextView) bindings[2]), ((TextView) bindings[3]));
        // initialize components
        this.cc.setTag(null);
        // Tags the root so a later lookup on it returns this binding.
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
        // Every variable id is accepted and discarded, since the layout declares none.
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
            // Clearing the flag is the whole bind step; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
