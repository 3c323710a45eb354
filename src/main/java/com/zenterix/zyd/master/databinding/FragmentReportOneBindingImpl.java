/*
 * Wraps an inflated fragment_report_one tree. Its 46 view ids are mapped to slots 1 to 46, and
 * mapBindings fills a 47-slot array with the root at slot 0. The private constructor passes those
 * slots to FragmentReportOneBinding as one ScrollView, seven ConstraintLayouts, two ImageViews, 35
 * TextViews and one plain View. Dirty-flag handling matches the message and "my" bindings:
 * construction marks a pass pending, and the pass only clears the flag.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Concrete binding for fragment_report_one, the first page of an imaging report. It has no
 * variables; ReportOneFragment writes the texts itself.
 */
public class FragmentReportOneBindingImpl extends FragmentReportOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots here follow the listing order, but the constructor reads them in a different
        // order. This table is therefore the only link between an id and its argument.
        sViewsWithIds = new SparseIntArray();
        // The first entry, the ScrollView, takes slot 1; everything after it is numbered in
        // sequence.
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.tvTop, 2);
        sViewsWithIds.put(R.id.imgLine, 3);
        sViewsWithIds.put(R.id.ccInfoTop, 4);
        sViewsWithIds.put(R.id.tvTopTwo, 5);
        sViewsWithIds.put(R.id.tvJCType, 6);
        sViewsWithIds.put(R.id.tvJCTimeContent, 7);
        sViewsWithIds.put(R.id.ccInfo, 8);
        sViewsWithIds.put(R.id.tvParentName, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvNameContent, 11);
        sViewsWithIds.put(R.id.tvSex, 12);
        sViewsWithIds.put(R.id.tvSexContent, 13);
        sViewsWithIds.put(R.id.tvAge, 14);
        sViewsWithIds.put(R.id.tvAgeContent, 15);
        sViewsWithIds.put(R.id.tvKB, 16);
        sViewsWithIds.put(R.id.tvKBContent, 17);
        sViewsWithIds.put(R.id.tvMPH, 18);
        sViewsWithIds.put(R.id.tvMPHContent, 19);
        sViewsWithIds.put(R.id.tvYXH, 20);
        sViewsWithIds.put(R.id.tvYXHContent, 21);
        sViewsWithIds.put(R.id.tvCH, 22);
        sViewsWithIds.put(R.id.tvCHContent, 23);
        sViewsWithIds.put(R.id.tvJCSB, 24);
        sViewsWithIds.put(R.id.tvJCSBContent, 25);
        sViewsWithIds.put(R.id.ccBS, 26);
        sViewsWithIds.put(R.id.tvTopThree, 27);
        sViewsWithIds.put(R.id.tvBSContent, 28);
        sViewsWithIds.put(R.id.ccYXXSJ, 29);
        sViewsWithIds.put(R.id.tvYXXSJTop, 30);
        sViewsWithIds.put(R.id.tvYXXSJContent, 31);
        sViewsWithIds.put(R.id.ccYXXTS, 32);
        sViewsWithIds.put(R.id.tvYXXTSTop, 33);
        sViewsWithIds.put(R.id.tvYXXTSContent, 34);
        sViewsWithIds.put(R.id.ccZD, 35);
        sViewsWithIds.put(R.id.tvThree, 36);
        // The id is literally tv. It lands in slot 37, which becomes the eleventh constructor
        // argument.
        sViewsWithIds.put(R.id.tv, 37);
        // viewDocInfo, slot 38, is the only slot cast to a plain View.
        sViewsWithIds.put(R.id.viewDocInfo, 38);
        sViewsWithIds.put(R.id.ccDocInfo, 39);
        sViewsWithIds.put(R.id.tvReportDoc, 40);
        sViewsWithIds.put(R.id.tvReportDocName, 41);
        sViewsWithIds.put(R.id.tvSHDoc, 42);
        sViewsWithIds.put(R.id.tvSHDocName, 43);
        sViewsWithIds.put(R.id.tvSHTime, 44);
        sViewsWithIds.put(R.id.tvTime, 45);
        // bottomImg takes the last slot, 46, yet it is passed as the first constructor argument.
        sViewsWithIds.put(R.id.bottomImg, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReportOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is 46 ids plus root slot 0, and it must grow with every id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentReportOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentReportOneBinding's constructor order, not slot order. For
        // example, slot 26 (ccBS) is passed second and slot 1 (scroll) tenth. A cast that does not
        // match a view's class throws ClassCastException when the binding is built. 0 local fields
        // means none is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[38]
            );
        // Slot 0, the root ConstraintLayout, is kept here instead of being passed to the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Its tag is cleared before setRootTag puts this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag word with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read shares the lock with the writes, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, but the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can invalidate this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No text is set here, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
