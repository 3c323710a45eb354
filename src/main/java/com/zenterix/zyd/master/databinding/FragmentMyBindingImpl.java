/*
 * Builds a FragmentMyBinding from an inflated fragment_my tree. A static table maps each of the 24
 * view ids to a slot, and mapBindings fills a 25-slot array from it. The private constructor casts
 * those slots in the superclass parameter order. After construction the dirty-flag word drives
 * rebinds, but a pass has no values to write and only resets the flags.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Concrete binding for fragment_my: 24 views by id and no variables, so a bind pass
 * changes nothing.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24 in the order the ids are listed, and slot 0 is the root
        // LinearLayout. Adding a view means a new entry here, a larger count in the constructor
        // and a new cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgJCHead, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvIDCard, 3);
        sViewsWithIds.put(R.id.imgRZ, 4);
        sViewsWithIds.put(R.id.tvLogin, 5);
        sViewsWithIds.put(R.id.tvZHGL, 6);
        sViewsWithIds.put(R.id.imgMyJD, 7);
        sViewsWithIds.put(R.id.tvMyJD, 8);
        sViewsWithIds.put(R.id.imgMyDiag, 9);
        sViewsWithIds.put(R.id.tvMyDiag, 10);
        sViewsWithIds.put(R.id.imgDD, 11);
        sViewsWithIds.put(R.id.tvdd, 12);
        sViewsWithIds.put(R.id.imgCons, 13);
        sViewsWithIds.put(R.id.tvCons, 14);
        sViewsWithIds.put(R.id.imgGZ, 15);
        sViewsWithIds.put(R.id.tvGZ, 16);
        sViewsWithIds.put(R.id.imgSC, 17);
        sViewsWithIds.put(R.id.tvSC, 18);
        sViewsWithIds.put(R.id.imgOnlineFreeDiag, 19);
        sViewsWithIds.put(R.id.tvOnlineFreeDiag, 20);
        sViewsWithIds.put(R.id.imgJYK, 21);
        sViewsWithIds.put(R.id.tvJYK, 22);
        sViewsWithIds.put(R.id.tvGL, 23);
        sViewsWithIds.put(R.id.tvAboutUS, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is 24 ids plus the root. mapBindings allocates exactly that many slots, so any index
        // above 24 would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot is looked up through the table. imgCons was put under 13, so the
        // first argument is bindings[13]; tvAboutUS, the first TextView parameter, is slot 24.
        // Passing 0 local fields registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than 0 keeps a pass pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads under the same lock as the writes, so a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is ignored and true is returned, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no values to apply, resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
