/*
 * Turns the inflated fragment_diag tree into 38 slots, with the LinearLayout root at slot 0 and 37
 * views with ids after it, and passes each slot, cast to its widget type, to the
 * FragmentDiagBinding constructor. Besides platform views, the slots hold a youth Banner with its
 * RectangleIndicator, two RecyclerViews and the app's MarqueTextView. The layout declares no
 * variables, so after construction the only state is a dirty flag under the instance lock, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Concrete binding for fragment_diag, the home tab. It has no variables; DiagFragment fills the
 * views itself.
 */
public class FragmentDiagBindingImpl extends FragmentDiagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes. Each index must be unique and below 38,
        // the array size given to mapBindings, or a view lands in the wrong field or out of
        // bounds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ccHead, 1);
        sViewsWithIds.put(R.id.tvFirst, 2);
        sViewsWithIds.put(R.id.imgSear, 3);
        // Slot 4 is later cast to the app's MarqueTextView, not a plain TextView, so the view with
        // this id must be of that class.
        sViewsWithIds.put(R.id.tvMsg, 4);
        // Slot 5 (R.id.cc) becomes the first view argument to the parent constructor, and slot 1
        // (R.id.ccHead) the second.
        sViewsWithIds.put(R.id.cc, 5);
        // Slots 6 and 7 are cast to the banner library's Banner and RectangleIndicator. If the
        // layout puts another class under these ids, the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.imgBanner, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.tvAD, 8);
        sViewsWithIds.put(R.id.imgAD, 9);
        sViewsWithIds.put(R.id.imgFastDiag, 10);
        sViewsWithIds.put(R.id.imgSpecialistDiag, 11);
        sViewsWithIds.put(R.id.imgPatientRecord, 12);
        sViewsWithIds.put(R.id.tvGXFW, 13);
        sViewsWithIds.put(R.id.imgOnlineFreeDiag, 14);
        sViewsWithIds.put(R.id.tvOnlineFreeDiag, 15);
        sViewsWithIds.put(R.id.imgReportAnswer, 16);
        sViewsWithIds.put(R.id.tvReportAnswer, 17);
        sViewsWithIds.put(R.id.imgJCJD, 18);
        sViewsWithIds.put(R.id.tvJCJD, 19);
        sViewsWithIds.put(R.id.imgRSClaim, 20);
        sViewsWithIds.put(R.id.tvRSClaim, 21);
        sViewsWithIds.put(R.id.imgSGManager, 22);
        sViewsWithIds.put(R.id.tvSGManager, 23);
        sViewsWithIds.put(R.id.imgContent, 24);
        sViewsWithIds.put(R.id.tvContent, 25);
        sViewsWithIds.put(R.id.imgOne, 26);
        sViewsWithIds.put(R.id.imgTwo, 27);
        sViewsWithIds.put(R.id.imgFuture, 28);
        sViewsWithIds.put(R.id.imageView, 29);
        sViewsWithIds.put(R.id.imgRight, 30);
        sViewsWithIds.put(R.id.ccRecommendDoc, 31);
        sViewsWithIds.put(R.id.tvTJ, 32);
        sViewsWithIds.put(R.id.tvLookMore, 33);
        // Slots 34 and 37 are the two RecyclerViews; they are the 22nd and 23rd view arguments to
        // the parent.
        sViewsWithIds.put(R.id.recycler, 34);
        sViewsWithIds.put(R.id.tvHeadTJ, 35);
        sViewsWithIds.put(R.id.tvHeadLookMore, 36);
        sViewsWithIds.put(R.id.recyclerHead, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDiagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 38-entry array once per construction; any id that is not found in
        // the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentDiagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameter list, not slot order: slot 5
        // comes first, slot 1 second and slot 31 third. A swap between two views of the same type
        // would still compile but would bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (com.zenterix.zyd.master.custom_view.MarqueTextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            );
        // The root has no entry in sViewsWithIds; mapBindings always puts the root at slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so any id is accepted and dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
