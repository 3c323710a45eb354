/*
 * Concrete binding for activity_sear_doc that only looks up views. It has no variables and no
 * expressions, so executeBindings does nothing but clear the dirty bit. Unlike the report list
 * binding it keeps no private root field, because the root ConstraintLayout in slot 0 is passed to
 * the parent as topCC. The constructor maps ten slots, clears the root's tag and schedules a first
 * pass.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;

public class ActivitySearDocBindingImpl extends ActivitySearDocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 9 follow the layout order of the views with ids. Slot 0 is the root, found by
        // tag.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.searEt, 3);
        sViewsWithIds.put(R.id.sear, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tvSear, 6);
        sViewsWithIds.put(R.id.tvNoInfo, 7);
        sViewsWithIds.put(R.id.swipeArchives, 8);
        sViewsWithIds.put(R.id.recyclerArchives, 9);
    }

    private long mDirtyFlags = -1L;

    public ActivitySearDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySearDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means nothing is observed. The cast order follows the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (AppCompatEditText) bindings[3]
                , (SwipeRefreshLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[5]
        );
        // The root is reached through topCC here, and its binding tag is cleared after mapping.
        this.topCC.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it is set solely here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; resetting the bits is enough to end the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
