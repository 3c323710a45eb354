/*
 * Builds the concrete binding for activity_choose_doctor by finding all of its id-bearing views in
 * a single pass over the view tree. The static sViewsWithIds table assigns each view id a fixed
 * slot from 1 to 59, and mapBindings fills a 60-element array in which slot 0 holds the root. The
 * private constructor casts each slot to its field type and passes the results to the parent
 * constructor in parameter order. The layout has no variables or observed fields, so the
 * dirty-flag cycle (invalidateAll, requestRebind, executeBindings) only clears the flag and never
 * writes to any view.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityChooseDoctorBindingImpl extends ActivityChooseDoctorBinding  {

    /**
     * A null value means the layout includes no other binding layouts, so mapBindings has no
     * included bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; each index must be unique and smaller
     * than the array size given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterward, so all instances share the
        // same table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.imgView, 3);
        sViewsWithIds.put(R.id.cons, 4);
        sViewsWithIds.put(R.id.ccFS, 5);
        sViewsWithIds.put(R.id.tvHaveJC, 6);
        sViewsWithIds.put(R.id.llFS, 7);
        sViewsWithIds.put(R.id.tvHaveBC, 8);
        sViewsWithIds.put(R.id.etFS, 9);
        sViewsWithIds.put(R.id.tvText, 10);
        sViewsWithIds.put(R.id.tvFSDoc, 11);
        sViewsWithIds.put(R.id.ccFs, 12);
        sViewsWithIds.put(R.id.imgHead, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tvMS, 15);
        sViewsWithIds.put(R.id.tvMoney, 16);
        sViewsWithIds.put(R.id.tvSelect, 17);
        sViewsWithIds.put(R.id.tvHosp, 18);
        sViewsWithIds.put(R.id.tvNum, 19);
        sViewsWithIds.put(R.id.tvHP, 20);
        sViewsWithIds.put(R.id.tvSM0, 21);
        sViewsWithIds.put(R.id.tvSM1, 22);
        sViewsWithIds.put(R.id.tvSM2, 23);
        sViewsWithIds.put(R.id.tvSC, 24);
        sViewsWithIds.put(R.id.tvJJ, 25);
        sViewsWithIds.put(R.id.ccJY, 26);
        sViewsWithIds.put(R.id.tvHaveXD, 27);
        sViewsWithIds.put(R.id.llJY, 28);
        sViewsWithIds.put(R.id.etXD, 29);
        sViewsWithIds.put(R.id.tvXDDoc, 30);
        sViewsWithIds.put(R.id.ccBGDoc, 31);
        sViewsWithIds.put(R.id.imgXDHead, 32);
        sViewsWithIds.put(R.id.tvXDName, 33);
        sViewsWithIds.put(R.id.tvXDMS, 34);
        sViewsWithIds.put(R.id.tvXDMoney, 35);
        sViewsWithIds.put(R.id.tvXDSelect, 36);
        sViewsWithIds.put(R.id.tvXDHosp, 37);
        sViewsWithIds.put(R.id.tvXDNum, 38);
        sViewsWithIds.put(R.id.tvXDHP, 39);
        sViewsWithIds.put(R.id.tvXDSM, 40);
        sViewsWithIds.put(R.id.tvXDSC, 41);
        sViewsWithIds.put(R.id.tvXDJJ, 42);
        sViewsWithIds.put(R.id.ccTotal, 43);
        sViewsWithIds.put(R.id.tvDAMoney, 44);
        sViewsWithIds.put(R.id.tvImgMoney, 45);
        sViewsWithIds.put(R.id.tvDAXQ, 46);
        sViewsWithIds.put(R.id.tvTotalOne, 47);
        sViewsWithIds.put(R.id.tvTotal, 48);
        sViewsWithIds.put(R.id.tvType, 49);
        sViewsWithIds.put(R.id.imgZfb, 50);
        sViewsWithIds.put(R.id.imgZfbCheck, 51);
        sViewsWithIds.put(R.id.imgWX, 52);
        sViewsWithIds.put(R.id.imgWXCheck, 53);
        sViewsWithIds.put(R.id.tvDSM, 54);
        sViewsWithIds.put(R.id.tvNumOne, 55);
        sViewsWithIds.put(R.id.tvSMOne, 56);
        sViewsWithIds.put(R.id.tvNumTwo, 57);
        sViewsWithIds.put(R.id.tvSMTwo, 58);
        // tvPay takes the highest slot, 59, so the array needs 60 entries; giving a new view slot
        // 60 also means raising the 60 passed to mapBindings.
        sViewsWithIds.put(R.id.tvPay, 59);
    }

    /**
     * Public entry point: mapBindings walks root, places each view whose id appears in
     * sViewsWithIds into its slot, puts root in slot 0, and returns the array to the private
     * constructor.
     */
    public ActivityChooseDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 60 is the 59 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Accepts the already-filled array so that the parent constructor can receive the views in the
     * same call.
     */
    private ActivityChooseDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot that sViewsWithIds gives its id; for example,
        // R.id.ccBGDoc maps to 31, so the first view argument is bindings[31]. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zenterix.zyd.master.custom_view.MyScrollEditText) bindings[9]
            , (com.zenterix.zyd.master.custom_view.MyScrollEditText) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the tag on the root view, which is slot 0 and is exposed as myCons.
        this.myCons.setTag(null);
        // setRootTag records this binding on the root view, so a later bind of the same view can
        // find it.
        setRootTag(root);
        // Marks the bindings dirty and requests the first binding pass once the views are set up.
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting value of mDirtyFlags with 0x1, the only flag this binding
     * uses, and then calls requestRebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll sets the flag until executeBindings clears it;
     * otherwise it returns false.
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
     * Returns true for every id and ignores the value, so callers always see the variable as
     * accepted even though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No fields are observed, so a change notification never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags; with no variables or expressions, the binding pass sets nothing
     * on any view.
     */
    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll, so a flag set on one thread is not lost while
        // another thread clears it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
