/*
 * Supplies the concrete item_imchat_right_view binding. It collects views under a LinearLayout
 * root into fifteen slots, hands fourteen of them to ItemImchatRightViewBinding's fields and keeps
 * the root itself. There are no expressions, variables or observed fields, so only invalidateAll
 * sets the dirty flag and the next executeBindings clears it.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenterix.zyd.master.R;

public class ItemImchatRightViewBindingImpl extends ItemImchatRightViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_showtime_layout, 1);
        sViewsWithIds.put(R.id.item_video_conference_status, 2);
        sViewsWithIds.put(R.id.item_showtim_layout, 3);
        sViewsWithIds.put(R.id.item_user_icon, 4);
        sViewsWithIds.put(R.id.item_chat_view, 5);
        sViewsWithIds.put(R.id.item_imchat_right_voice_layout, 6);
        sViewsWithIds.put(R.id.item_imchat_right_voice, 7);
        sViewsWithIds.put(R.id.item_imchat_right_voice_img, 8);
        sViewsWithIds.put(R.id.item_imchat_right_textimg_layout, 9);
        sViewsWithIds.put(R.id.item_imchat_right_tex, 10);
        sViewsWithIds.put(R.id.item_imchat_right_img, 11);
        sViewsWithIds.put(R.id.item_imchat_right_fail_img, 12);
        sViewsWithIds.put(R.id.item_imchat_right_pb, 13);
        sViewsWithIds.put(R.id.itemImchatRightReadStatus, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemImchatRightViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemImchatRightViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: itemChatView comes first
        // from slot 5, and itemVideoConferenceStatus comes last from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.zenterix.zyd.master.custom_view.RoundCornerImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can be
        // found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on an expression, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
