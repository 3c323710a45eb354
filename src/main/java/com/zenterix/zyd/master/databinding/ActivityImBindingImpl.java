/*
 * Builds ActivityImBinding from an inflated activity_im view tree and keeps the data-binding state
 * for a layout that declares no variables or expressions. The public constructor has mapBindings
 * gather the root and the 48 id-listed views into a 49-slot array, following the table filled in
 * the static block. The private constructor casts each slot to its field type and hands all of
 * them to the superclass. invalidateAll, hasPendingBindings and executeBindings coordinate through
 * one dirty-flag word that is read and written under this object's lock.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityImBindingImpl extends ActivityImBinding  {

    /**
     * Null: no included layouts take part in the mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot; slot 0 belongs to the root, so the ids fill 1 through
     * 48.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBg, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.showGroupInfo, 4);
        sViewsWithIds.put(R.id.tvTop, 5);
        sViewsWithIds.put(R.id.number, 6);
        sViewsWithIds.put(R.id.record, 7);
        sViewsWithIds.put(R.id.back, 8);
        // Ids keep their layout spelling here, for example close_more, while the field it feeds is
        // closeMore.
        sViewsWithIds.put(R.id.close_more, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.video_conference_status_layout, 12);
        sViewsWithIds.put(R.id.videoConferenceStatusNum, 13);
        sViewsWithIds.put(R.id.bootom, 14);
        sViewsWithIds.put(R.id.talk_layout, 15);
        sViewsWithIds.put(R.id.mode_change, 16);
        sViewsWithIds.put(R.id.et, 17);
        sViewsWithIds.put(R.id.tv, 18);
        sViewsWithIds.put(R.id.finishTv, 19);
        sViewsWithIds.put(R.id.right_layout, 20);
        sViewsWithIds.put(R.id.more, 21);
        sViewsWithIds.put(R.id.send, 22);
        sViewsWithIds.put(R.id.bottom_layout, 23);
        sViewsWithIds.put(R.id.camera, 24);
        sViewsWithIds.put(R.id.video_call, 25);
        sViewsWithIds.put(R.id.video_call_camera, 26);
        // finish (27) is a LinearLayout, distinct from finishTv (19), a text view bound
        // separately.
        sViewsWithIds.put(R.id.finish, 27);
        sViewsWithIds.put(R.id.expand_img, 28);
        sViewsWithIds.put(R.id.expand_tv, 29);
        sViewsWithIds.put(R.id.rlMsg, 30);
        sViewsWithIds.put(R.id.tvMsg, 31);
        sViewsWithIds.put(R.id.network_prompt, 32);
        sViewsWithIds.put(R.id.patientLayout, 33);
        sViewsWithIds.put(R.id.name, 34);
        sViewsWithIds.put(R.id.tvSMS, 35);
        sViewsWithIds.put(R.id.tv1, 36);
        sViewsWithIds.put(R.id.message_reminder, 37);
        sViewsWithIds.put(R.id.phone_reminder, 38);
        sViewsWithIds.put(R.id.icon, 39);
        sViewsWithIds.put(R.id.ccDes, 40);
        sViewsWithIds.put(R.id.imgOne, 41);
        sViewsWithIds.put(R.id.tvDesc, 42);
        sViewsWithIds.put(R.id.fastLayout, 43);
        sViewsWithIds.put(R.id.nameFast, 44);
        sViewsWithIds.put(R.id.tvMS, 45);
        sViewsWithIds.put(R.id.tvXQ, 46);
        sViewsWithIds.put(R.id.tvFastHos, 47);
        // iconFast at 48 is the highest slot, which is why the array needs 49 entries.
        sViewsWithIds.put(R.id.iconFast, 48);
    }

    public ActivityImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 49 slots cover the root plus the 48 ids, so adding a view needs a new table entry, a
        // larger size and a new constructor argument together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, so slot numbers jump around: the
        // first argument, back, is slot 8, and the root myCons is bindings[0] as the twentieth. No
        // local fields are observed (the 0). A slot cast to the wrong type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[39]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (com.zenterix.zyd.master.custom_view.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (cn.wht.moretextview.MoreTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (com.zenterix.zyd.master.custom_view.MarqueTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        myCons.setTag(null);

        setRootTag(root);
        // Marks the bindings dirty and requests the first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed, and the initial all-ones value counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is dropped; no variable fields exist
        // here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the super call passed 0), so nothing here can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the word ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
