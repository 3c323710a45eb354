/*
 * Binds one SysMessage to a message row. setInfo stores the message and marks it dirty, and the
 * scheduled rebind then runs executeBindings, which writes receiveTime, msgTips and readStatus
 * into the time text, the message text and the unread marker's visibility. One long of dirty bits,
 * guarded by a lock on this, is shared by the setters and executeBindings. Bit 0x1 means the
 * message changed and 0x2 means a full refresh, and either one triggers the whole update. The
 * constructor ends with invalidateAll, so a first pass runs even if no message is ever set.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenrotia.libcommon.utils.TimeUtils;
import com.zenrotia.libdb.db.msgSys.SysMessage;

public class ItemFMessageSysViewBindingImpl extends ItemFMessageSysViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag, each at a fixed slot, 4 to 8, of
        // the array mapBindings fills; slot 0 is the root, and slots 1 to 3 hold the three views
        // this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.arrow, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFMessageSysViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes that array as slots 0 to 8, one past the highest slot in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFMessageSysViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            );
        // Once captured, each bound view's lookup tag is cleared, which leaves the tag free for
        // other use.
        this.imgUnRead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the id setInfo passes to notifyPropertyChanged. Any other id returns false and
        // changes nothing, and a value that is not a SysMessage fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setInfo((SysMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable SysMessage Info) {
        // Only the reference is stored; the views change when the scheduled pass runs
        // executeBindings, not here.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no field change arrives here, and false
        // requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setInfo that arrives
            // mid-pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoMsgTips = null;
        String infoReadStatus = null;
        String timeOF = null;
        String InfoMsgTips = null;
        // Starts at 0, which is View.VISIBLE, so the unread marker shows unless readStatus is
        // exactly "1"; a null message, a null status or "0" all keep it visible.
        int imgUnReadVisibility = 0;
        boolean infoReadStatusEquals1 = false;
        Long infoReceiveTime = null;
        SysMessage info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    // read info.receiveTime
                    infoReceiveTime = info.receiveTime;
                    // read info.readStatus
                    infoReadStatus = info.readStatus;
                    // read info.msgTips
                    infoMsgTips = info.msgTips;
                }

                // safeUnbox turns a null receiveTime into 0, so the formatter gets a primitive
                // long instead of throwing a NullPointerException on unboxing.
                long infoReceiveTimeUnboxed = ViewDataBinding.safeUnbox(infoReceiveTime);

                // read ("1").equals(info.readStatus)
                infoReadStatusEquals1 = ("1").equals(infoReadStatus);

                InfoMsgTips = DataBindUtil.getString(infoMsgTips);

                if((dirtyFlags & 0x3L) != 0) {
                    if(infoReadStatusEquals1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read TimeUtils.getTimeOfyMdHm(info.receiveTime)
                timeOF = TimeUtils.getTimeOfyMdHm(infoReceiveTimeUnboxed);

                // a read message hides the unread marker
                if (infoReadStatusEquals1) {
                    imgUnReadVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgUnRead.setVisibility(imgUnReadVisibility);
            TextViewBindingAdapter.setText(this.time, timeOF);
            TextViewBindingAdapter.setText(this.tvMsg, InfoMsgTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
