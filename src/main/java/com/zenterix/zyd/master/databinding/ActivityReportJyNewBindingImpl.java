/*
 * Binds a report detail layout to two variables, a public report record and a hospital name, and
 * writes formatted text from them into eight text views. Setting either variable stores it, sets
 * one dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * lock, then refreshes only the views whose source changed. Bit 0x1 stands for the record, 0x2 for
 * the hospital name and 0x4 for a full refresh. The constructor sets 0x4 through invalidateAll, so
 * the first pass fills every bound view. No observable fields are watched, so edits inside the
 * record appear only after setInfo is called again.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.ReportDetailBean;
import com.zenterix.zyd.master.custom_view.MyRelativeLayout;
import com.zenterix.zyd.master.util.DataBindUtil;

public class ActivityReportJyNewBindingImpl extends ActivityReportJyNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 9 to 25 are views that only need
     * an id; slots 0 to 8 are the root and the views that receive bound text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.anim_img, 9);
        sViewsWithIds.put(R.id.basicLayout, 10);
        sViewsWithIds.put(R.id.tvTag, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.tv5, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.tv6, 17);
        sViewsWithIds.put(R.id.tv3, 18);
        sViewsWithIds.put(R.id.tv4, 19);
        sViewsWithIds.put(R.id.tv7, 20);
        sViewsWithIds.put(R.id.rv, 21);
        sViewsWithIds.put(R.id.layout_title, 22);
        sViewsWithIds.put(R.id.imgShare, 23);
        sViewsWithIds.put(R.id.tvShare, 24);
        sViewsWithIds.put(R.id.imgBack, 25);
    }

    /**
     * The EditText in slot 8 receives the display form of the record's jcxm value. The parent
     * class has no public field for it, so it is kept here.
     */
    @NonNull
    private final EditText mboundView8;

    /**
     * Bit set of pending changes. It starts with every bit set, but the constructor's
     * invalidateAll replaces it with 0x4 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportJyNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 26-slot array, one slot per view in the layout, before
        // any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityReportJyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each cast must match the parent's
        // parameter order, so a wrong slot index here would point a public field at the wrong
        // view.
        super(bindingComponent, root, 0
                , (View) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (AppCompatImageView) bindings[25]
                , (ImageView) bindings[23]
                , (RelativeLayout) bindings[22]
                , (View) bindings[13]
                , (MyRelativeLayout) bindings[0]
                , (RecyclerView) bindings[21]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[24]
                , (AppCompatTextView) bindings[12]
                , (TextView) bindings[11]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
        );
        this.mboundView8 = (EditText) bindings[8];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView8.setTag(null);
        this.parentLayout.setTag(null);
        this.tvAge.setTag(null);
        this.tvDept.setTag(null);
        this.tvHospital.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        this.tvTreate.setTag(null);
        this.tvType.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial bits with the full-refresh bit. 0x4 passes both the 0x5 and the
            // 0x6 masks in executeBindings, so every bound view is rewritten.
            mDirtyFlags = 0x4L;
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
        // Ids 3 and 1 are the generated ids for info and hosName. Any other id returns false,
        // which tells the caller this layout has no such variable. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (3 == variableId) {
            setInfo((ReportDetailBean.DataBean.PublicReportBean) variable);
        } else if (1 == variableId) {
            setHosName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable ReportDetailBean.DataBean.PublicReportBean Info) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads this record or
        // a later one.
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change callbacks registered on this binding react to the new value of
        // variable 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHosName(@Nullable String HosName) {
        this.mHosName = HosName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportDetailBean.DataBean.PublicReportBean Info = mInfo;
        String hosName = mHosName;
        String infoDeptCode = null;
        String infoName = null;
        String infoAge = null;
        String infoYblx = null;
        String infoSex = null;
        String infoJcxm = null;
        String infoJcxmName1 = null;
        String infoJcxmTreate = null;
        String infoDeptCodeDept = null;
        String infoSexSex2 = null;
        String infoYblxType = null;
        String infoNameName1 = null;
        String infoAgeAge = null;
        String hosNameHos = null;

        // 0x1L: info changed, 0x4L: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
                // When the record is null, every field stays null and that null is still passed to
                // the DataBindUtil helpers. The views then show whatever those helpers return for
                // null.
                if (Info != null) {
                    // read Info.jcxm
                    infoJcxm = Info.jcxm;
                    // read Info.deptCode
                    infoDeptCode = Info.deptCode;
                    // read Info.sex
                    infoSex = Info.sex;
                    // read Info.yblx
                    infoYblx = Info.yblx;
                    // read Info.name
                    infoName = Info.name;
                    // read Info.age
                    infoAge = Info.age;
                }
                // read DataBindUtil.getName1(Info.jcxm)
                infoJcxmName1 = DataBindUtil.getName1(infoJcxm);
                // read DataBindUtil.getTreate(Info.jcxm)
                infoJcxmTreate = DataBindUtil.getTreate(infoJcxm);
                // read DataBindUtil.getDept(Info.deptCode)
                infoDeptCodeDept = DataBindUtil.getDept(infoDeptCode);
                // read DataBindUtil.getSex2(Info.sex)
                infoSexSex2 = DataBindUtil.getSex2(infoSex);
                // read DataBindUtil.getType(Info.yblx)
                infoYblxType = DataBindUtil.getType(infoYblx);
                // read DataBindUtil.getName1(Info.name)
                infoNameName1 = DataBindUtil.getName1(infoName);
                // read DataBindUtil.getAge(Info.age)
                infoAgeAge = DataBindUtil.getAge(infoAge);
        }
        // 0x2L: hosName changed, 0x4L: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
                // read DataBindUtil.getHos(hosName)
                hosNameHos = DataBindUtil.getHos(hosName);
        }

        // Example: after setInfo alone the bits are 0x1. 0x1 & 0x5 is nonzero, so these seven
        // views update, while 0x1 & 0x6 is zero, so the hospital view keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, infoJcxmName1);
            TextViewBindingAdapter.setText(this.tvAge, infoAgeAge);
            TextViewBindingAdapter.setText(this.tvDept, infoDeptCodeDept);
            TextViewBindingAdapter.setText(this.tvName, infoNameName1);
            TextViewBindingAdapter.setText(this.tvSex, infoSexSex2);
            TextViewBindingAdapter.setText(this.tvTreate, infoJcxmTreate);
            TextViewBindingAdapter.setText(this.tvType, infoYblxType);
        }
        // Only tvHospital depends on hosName. After setHosName alone the bits are 0x2, which
        // matches this mask but not 0x5.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvHospital, hosNameHos);
        }
    }
}
