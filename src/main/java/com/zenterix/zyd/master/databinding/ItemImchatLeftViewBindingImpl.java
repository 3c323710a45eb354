/*
 * Connects a view tree with a LinearLayout root to the typed view fields of its superclass, with
 * no bound expressions. The public constructor collects the views into a 13-slot array, and the
 * private one casts them, passes them up and marks the binding dirty. The binding holds no
 * variables or observable fields, so each rebind only clears the dirty flag, and the views change
 * only through code that uses the fields.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenterix.zyd.master.R;

public class ItemImchatLeftViewBindingImpl extends ItemImchatLeftViewBinding {

    /**
     * No included layouts are merged in, so mapBindings resolves views only by id.
     */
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
        sViewsWithIds.put(R.id.item_imchat_left_nickName, 5);
        sViewsWithIds.put(R.id.item_imchat_left_content_layout, 6);
        sViewsWithIds.put(R.id.item_imchat_left_voice_layout, 7);
        sViewsWithIds.put(R.id.item_imchat_left_voice_img, 8);
        sViewsWithIds.put(R.id.item_imchat_left_voice, 9);
        sViewsWithIds.put(R.id.item_imchat_left_textimg_layout, 10);
        sViewsWithIds.put(R.id.item_imchat_left_tex, 11);
        sViewsWithIds.put(R.id.item_imchat_left_img, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemImchatLeftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemImchatLeftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.zenterix.zyd.master.custom_view.RoundCornerImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root; its tag is cleared and setRootTag then stores this binding on the
        // root, so the binding can be looked up from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes requestRebind schedule one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is due; bit 0 is the only flag this binding
                // uses.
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
        // No variables are declared, so any id is reported as set and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields and no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only resets the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
