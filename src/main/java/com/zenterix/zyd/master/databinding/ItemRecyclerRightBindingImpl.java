/*
 * Maps the item_recycler_right tree into the holder and keeps a dirty flag that its bind pass only
 * resets. mapBindings walks the tree into three slots: the root in slot 0, tvRight in slot 1 and
 * imgOk in slot 2. The private constructor reorders these into the parent's alphabetical
 * arguments. It then clears and sets the root tag and requests the first bind.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Concrete binding for item_recycler_right: 3 views by id and no variables, so a bind pass
 * changes nothing.
 */
public class ItemRecyclerRightBindingImpl extends ItemRecyclerRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are array slots, and slot 0 is taken by the root.
        sViewsWithIds.put(R.id.tvRight, 1);
        sViewsWithIds.put(R.id.imgOk, 2);
    }

    public ItemRecyclerRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: imgOk is mapped to 2, so bindings[2] is the first argument. The root from slot
        // 0 goes second, to rlRecyclerRight.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tag is cleared on the root before setRootTag stores this binding there.
        this.rlRecyclerRight.setTag(null);
        setRootTag(root);
        // First invalidation, which schedules a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the flags begin as all ones, and is cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
