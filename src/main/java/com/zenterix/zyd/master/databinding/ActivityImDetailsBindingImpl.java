/*
 * Concrete binding for activity_im_details: it finds each view once during construction and
 * afterwards has no data to push into them. The static table sViewsWithIds maps view ids to slot
 * numbers, mapBindings walks the inflated tree to fill a 27-slot array, and the private
 * constructor casts those slots into the parent's fields. A single dirty-flag word, guarded by the
 * instance's monitor, records whether a rebind is due. invalidateAll sets that word and schedules
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityImDetailsBindingImpl extends ActivityImDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots run from 1 to 26, and 0 is left for the root. For example, R.id.cc maps to 13, so
        // bindings[13] becomes the cc field. Each number must match the index the private
        // constructor reads, or the cast there fails or picks the wrong view.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tvServiceContent, 18);
        sViewsWithIds.put(R.id.ccContent, 19);
        sViewsWithIds.put(R.id.tvTypeOne, 20);
        sViewsWithIds.put(R.id.tvTypeTwo, 21);
        sViewsWithIds.put(R.id.tvTypeThree, 22);
        sViewsWithIds.put(R.id.tvPJ, 23);
        sViewsWithIds.put(R.id.tvTotal, 24);
        sViewsWithIds.put(R.id.ll, 25);
        sViewsWithIds.put(R.id.tvOK, 26);
    }

    public ActivityImDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 27 covers slots 0 to 26 from the table above, so it must stay larger
        // than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityImDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each slot in the order of the parent constructor's
        // parameters; slot 0, the root, becomes myCons. If a view's type in the layout changes
        // without this list changing, a cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (cn.wht.moretextview.MoreTextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (cn.wht.moretextview.MoreTextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // The root carries a tag that is read while the views are mapped. That tag is cleared
        // here, and setRootTag then stores this binding on the root so it can be looked up from
        // the view.
        this.myCons.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with 1
        // and schedules the first executeBindings.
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
     * Returns true from construction, or after any invalidateAll, until executeBindings resets the
     * word to 0. Right after the constructor the word is 0x1, so this returns true.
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
     * Accepts any variable id and ignores the value, returning true because nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable objects are registered, since the local field count is 0, so no field change
     * leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock; without variables there are no view values to compute
     * or set.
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
