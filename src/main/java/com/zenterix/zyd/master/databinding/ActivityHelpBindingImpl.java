/*
 * Completes ActivityHelpBinding for the activity_help layout. mapBindings fills a six-slot array,
 * with the root at slot 0 and the five views that have ids at slots 1 to 5. The private
 * constructor passes those five to the superclass and keeps the root LinearLayout itself. The
 * dirty flag is guarded by the instance lock: invalidateAll sets it, and executeBindings clears
 * it, having no expressions to apply.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenterix.zyd.master.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5; slot 0 is the root, which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTop, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTextCon, 4);
        sViewsWithIds.put(R.id.img, 5);
    }

    // root view of the layout
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction; invalidateAll then sets
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the root slot plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 5 (img) is passed first and slot 1
        // (tvTop) last.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[3],
                ((RelativeLayout) bindings[2]), ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
                , ((TextView) bindings[1]));
        // initialize components
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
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
        // No variables are declared, so any id returns true and changes nothing.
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
            // Only clears the flag; hasPendingBindings then returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
