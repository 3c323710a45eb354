/*
 * Fills one list row that shows two doctors side by side, taken from two DoctorUserBean values: a
 * left one and a right one. Each setter stores its bean, sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes a snapshot of those bits and rewrites only the views
 * of the side whose bit, or the invalidate-all bit, is set. Text passes through
 * DataBindUtil.getString or getlabel, and each photo goes through CircleImageView.loadOneOssImage
 * with a default doctor drawable. When the right bean is null, the right panel is made invisible.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * The dirty bits are 0x1 for the left doctor, 0x2 for the right doctor and 0x4 for a full refresh
 * from invalidateAll. The left views react to mask 0x5 and the right views to mask 0x6.
 */
public class ItemAInterpretDocBindingImpl extends ItemAInterpretDocBinding {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rightJobTitleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rightHospitalView;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView jobTitleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView hospitalView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rightLayout;
    @NonNull
    private final android.widget.TextView labelCopyView;

    /**
     * The 12 is the size of the bindings array: slot 0 holds the root and slots 1 to 11 hold the
     * tagged views that the private constructor casts below.
     */
    public ItemAInterpretDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to super is the count of observed local fields, which is why onFieldChange has
     * nothing to handle. Slots 1, 7, 3 and 9 go to the parent constructor, and the remaining slots
     * are kept in this class's own fields.
     */
    private ItemAInterpretDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zenterix.zyd.master.util.CircleImageView) bindings[1]
                , (com.zenterix.zyd.master.util.CircleImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        // Each bound view's tag is cleared once it has been mapped, here and in every setTag(null)
        // below, so the binding tags do not stay on the views.
        this.icon.setTag(null);
        this.icon1.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightJobTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.rightJobTitleView.setTag(null);
        this.rightHospitalView = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.rightHospitalView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        this.jobTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.jobTitleView.setTag(null);
        this.hospitalView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.hospitalView.setTag(null);
        this.rightLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.rightLayout.setTag(null);
        this.labelCopyView = (android.widget.TextView) bindings[8];
        this.labelCopyView.setTag(null);
        this.name.setTag(null);
        this.name1.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns the flags rather than ORing into them, using 0x4, a bit that matches both 0x5
     * and 0x6, so the next pass rewrites both doctors. In the constructor this also replaces the
     * all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use. Any set bit counts as pending,
     * including the all-ones initial value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 routes to setLeftDoc and id 5 to setRightDoc; the cast throws ClassCastException for a
     * non-null value of another type. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setLeftDoc((com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.DoctorUserBean) variable);
        } else if (5 == variableId) {
            setRightDoc((com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.DoctorUserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is raised, so the pass the rebind request schedules reads
     * the new value. notifyPropertyChanged(4) uses the same id that setVariable maps to this
     * setter. Null is accepted, and the next pass then hands null fields to DataBindUtil.
     */
    @Override
    public void setLeftDoc(@Nullable com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.DoctorUserBean LeftDoc) {
        this.mLeftDoc = LeftDoc;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Same pattern as setLeftDoc, with bit 0x2 and id 5. For example, flags of 0x2 give 0x2 & 0x5
     * = 0, so the left doctor's views and photo are not reloaded.
     */
    @Override
    public void setRightDoc(@Nullable com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.DoctorUserBean RightDoc) {
        this.mRightDoc = RightDoc;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always false because nothing is observed: edits made inside a bean appear only after a
     * setter call or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so a setter that runs during this pass
     * sets fresh bits and gets its own rebind instead of being lost. Both beans are read once into
     * locals so that every phase uses the same objects.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightDocHospitalName = null;
        java.lang.String rightDocDoctorName = null;
        java.lang.String rightDocJobTitle = null;
        int RightDocGetHospitalNameVsdefault = 0;
        com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.DoctorUserBean leftDoc = mLeftDoc;
        java.lang.String leftDocDoctorName = null;
        java.lang.String leftDocGetlabel = null;
        java.lang.String leftDocIconUrl = null;
        java.lang.String leftDocHospitalName = null;
        java.lang.String leftDocGetHospitalName = null;
        java.lang.String leftDocGetString = null;
        com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.DoctorUserBean rightDoc = mRightDoc;
        java.lang.String rightDocGetDoctorName = null;
        java.lang.String leftDocJobTitle = null;
        java.lang.String rightDocIconUrl = null;
        java.lang.String rightDocGetJobTitle = null;
        java.lang.String leftDocLabel = null;
        java.lang.String rightDocHospitalName1 = null;
        java.lang.String leftDocJobTitle1 = null;
        java.lang.String rightDocLabel = null;
        java.lang.String rightDocGetlabel = null;


        // The left phase runs for bit 0x1 or 0x4. If leftDoc is null, every raw field stays null,
        // but DataBindUtil is still called on those nulls.
        if ((dirtyFlags & 0x5L) != 0) {



            if (leftDoc != null) {
                // read leftDoc.label
                leftDocLabel = leftDoc.label;
                // read leftDoc.jobTitle
                leftDocJobTitle = leftDoc.jobTitle;
                // read leftDoc.iconUrl
                leftDocIconUrl = leftDoc.iconUrl;
                // read leftDoc.hospitalName
                leftDocHospitalName = leftDoc.hospitalName;
                // read leftDoc.doctorName
                leftDocDoctorName = leftDoc.doctorName;
            }


            // read DataBindUtil.getlabel(leftDoc.label)
            leftDocGetlabel = com.zenterix.zyd.master.util.DataBindUtil.getlabel(leftDocLabel);
            // read DataBindUtil.getString(leftDoc.jobTitle)
            leftDocJobTitle1 = com.zenterix.zyd.master.util.DataBindUtil.getString(leftDocJobTitle);
            // read DataBindUtil.getString(leftDoc.hospitalName)
            leftDocGetHospitalName = com.zenterix.zyd.master.util.DataBindUtil.getString(leftDocHospitalName);
            // read DataBindUtil.getString(leftDoc.doctorName)
            leftDocGetString = com.zenterix.zyd.master.util.DataBindUtil.getString(leftDocDoctorName);
        }
        // The right phase runs for bit 0x2 or 0x4. For example, after setRightDoc(null) the flags
        // are 0x2, rightDocIsNull is true, the visibility becomes View.INVISIBLE, and each
        // DataBindUtil call receives null.
        if ((dirtyFlags & 0x6L) != 0) {



            boolean rightDocIsNull = rightDoc == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (rightDocIsNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // hide the right doctor's panel when there is no right doctor
                RightDocGetHospitalNameVsdefault = (rightDocIsNull) ? (android.view.View.INVISIBLE) : (0);

                if (rightDoc != null) {
                    // read rightDoc.hospitalName
                    rightDocHospitalName = rightDoc.hospitalName;
                    // read rightDoc.doctorName
                    rightDocDoctorName = rightDoc.doctorName;
                    // read rightDoc.jobTitle
                    rightDocJobTitle = rightDoc.jobTitle;
                    // read rightDoc.iconUrl
                    rightDocIconUrl = rightDoc.iconUrl;
                    // read rightDoc.label
                    rightDocLabel = rightDoc.label;
                }


                // read DataBindUtil.getString(rightDoc.hospitalName)
                rightDocHospitalName1 = com.zenterix.zyd.master.util.DataBindUtil.getString(rightDocHospitalName);
                // read DataBindUtil.getString(rightDoc.doctorName)
                rightDocGetDoctorName = com.zenterix.zyd.master.util.DataBindUtil.getString(rightDocDoctorName);
                // read DataBindUtil.getString(rightDoc.jobTitle)
                rightDocGetJobTitle = com.zenterix.zyd.master.util.DataBindUtil.getString(rightDocJobTitle);
                // read DataBindUtil.getlabel(rightDoc.label)
                rightDocGetlabel = com.zenterix.zyd.master.util.DataBindUtil.getlabel(rightDocLabel);
        }
        // This block uses the same 0x5 mask as the left computation, so no view is written from
        // the null defaults of a phase that was skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenterix.zyd.master.util.CircleImageView.loadOneOssImage(this.icon, leftDocIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_default_doctor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, leftDocGetlabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleView, leftDocJobTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalView, leftDocGetHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, leftDocGetString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenterix.zyd.master.util.CircleImageView.loadOneOssImage(this.icon1, rightDocIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon1.getContext(), R.drawable.img_default_doctor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightJobTitleView, rightDocGetJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightHospitalView, rightDocHospitalName1);
            // labelCopyView shows the right doctor's own label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCopyView, rightDocGetlabel);
            // INVISIBLE keeps the panel's space in the row rather than removing it; a non-null
            // rightDoc gives 0, which equals View.VISIBLE.
            this.rightLayout.setVisibility(RightDocGetHospitalNameVsdefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name1, rightDocGetDoctorName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
