/*
 * Concrete binding for item_a_interpret_details that keeps a dirty-flag word and pushes the
 * content bean's img field into the image view on each bind pass. The constructor maps the
 * layout's three views, clears their binding tags and calls invalidateAll, so a first pass always
 * runs. After that, setInfo sets a bit and schedules another pass. executeBindings snapshots and
 * clears the flags under the lock, reads mInfo once and calls loadOneImage when either bit is set.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Dirty bits: 0x1 is info and 0x2 means rebind everything. Only imgCover is bound; the adapter
 * writes the text itself.
 */
public class ItemAInterpretDetailsBindingImpl extends ItemAInterpretDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // text has no binding expression, so it is mapped by id into slot 2.
        sViewsWithIds.put(R.id.text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAInterpretDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots from the view tree: slot 0 is the root LinearLayout, slot 1
        // the image view that carries a binding expression, and slot 2 the text view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAInterpretDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zenterix.zyd.master.custom_view.RoundCornerImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that data binding placed on the view so mapBindings could find it; the
        // tag is no longer needed once the view is mapped.
        this.imgCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which loads the image even if
        // setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone already selects every binding, so a pending 0x1
            // adds nothing.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 3 is info.
        if (3 == variableId) {
            setInfo((com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.ContentBean) variable);
        } else {
            // Any other id is refused, so a caller that sets variables generically learns this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.ContentBean Info) {
        // Stored before the flag is raised, so the pass the flag triggers reads the new bean.
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 3 changed. The image view itself is
        // updated only by the scheduled pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step: a setInfo that lands during the pass raises
            // the flag again and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoImg = null;
        // Read once so the checks below use one bean even if setInfo runs meanwhile.
        com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.ContentBean info = mInfo;

        // Mask 0x3 tests both bits. After setInfo the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way img is read, and a null info
        // leaves infoImg null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (info != null) {
                // read info.img
                infoImg = info.img;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // info.img is a full address, loaded as it is; the placeholder shows while it loads.
            com.zenterix.zyd.master.custom_view.RoundCornerImageView.loadOneImage(this.imgCover, infoImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgCover.getContext(), R.drawable.img_none_small));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
