/*
 * Binds the 35 views of the fast-diag pay layout to the typed fields of ActivityFastDiagPayBinding
 * and keeps a one-bit dirty state, since there are no variables or expressions to evaluate. The
 * static id table tells mapBindings which view ids to collect and which array slot each one goes
 * into. The public constructor runs that walk over the inflated root, and the private constructor
 * casts each slot to the superclass parameter it fills. invalidateAll marks the binding dirty and
 * asks for a rebind, and executeBindings later only clears the flag.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public class ActivityFastDiagPayBindingImpl extends ActivityFastDiagPayBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 34. Slot 0 is kept for the
     * root view, which gets no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.imgView, 3);
        sViewsWithIds.put(R.id.cc, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvMS, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.tvDA, 9);
        sViewsWithIds.put(R.id.llFS, 10);
        sViewsWithIds.put(R.id.ccNoContent, 11);
        sViewsWithIds.put(R.id.tvJG, 12);
        sViewsWithIds.put(R.id.ccJG, 13);
        sViewsWithIds.put(R.id.imgJGOne, 14);
        sViewsWithIds.put(R.id.tvPOne, 15);
        sViewsWithIds.put(R.id.ccJGG, 16);
        sViewsWithIds.put(R.id.imgJGTwo, 17);
        sViewsWithIds.put(R.id.tvPTwo, 18);
        sViewsWithIds.put(R.id.tvSM, 19);
        sViewsWithIds.put(R.id.tvNumOne, 20);
        sViewsWithIds.put(R.id.tvSMOne, 21);
        sViewsWithIds.put(R.id.tvNumTwo, 22);
        sViewsWithIds.put(R.id.tvSMTwo, 23);
        sViewsWithIds.put(R.id.tvPayType, 24);
        sViewsWithIds.put(R.id.imgZfb, 25);
        sViewsWithIds.put(R.id.imgZfbCheck, 26);
        sViewsWithIds.put(R.id.imgWX, 27);
        sViewsWithIds.put(R.id.imgWXCheck, 28);
        sViewsWithIds.put(R.id.ccTotal, 29);
        sViewsWithIds.put(R.id.tvDAMoney, 30);
        sViewsWithIds.put(R.id.tvImgMoney, 31);
        sViewsWithIds.put(R.id.tvTotalOne, 32);
        sViewsWithIds.put(R.id.tvTotal, 33);
        sViewsWithIds.put(R.id.tvPay, 34);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction onward.
     * invalidateAll then narrows it to the single bit 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityFastDiagPayBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull
            View root) {
        // 35 is one slot for the root plus the 34 ids in sViewsWithIds. It must stay one more than
        // the highest slot number, or that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes,
                sViewsWithIds));
    }

    private ActivityFastDiagPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Arguments follow the
        // superclass parameter order, not slot order: for example, slot 4 (id cc) fills the first
        // ConstraintLayout parameter, and slot 0, the root, is cast to MyConstraintLayout.
        super(bindingComponent, root, 0, ((ConstraintLayout) bindings[4]), ((ConstraintLayout) bindings[13]), ((ConstraintLayout) bindings[16]),
                ((ConstraintLayout) bindings[11]), ((ConstraintLayout) bindings[29]), ((ImageView) bindings[1]),
                ((ImageView) bindings[14]), ((ImageView) bindings[17]), ((ImageView) bindings[3]), ((ImageView) bindings[27]),
                ((ImageView) bindings[28]), ((ImageView) bindings[25]), ((ImageView) bindings[26]), ((LinearLayout) bindings[10])
        , ((MyConstraintLayout) bindings[0]), ((RecyclerView) bindings[8]), ((TextView) bindings[2]),
                ((TextView) bindings[9]), ((TextView) bindings[30]), ((TextView) bindings[7]), ((TextView) bindings[31])
        , ((TextView) bindings[12]), ((TextView) bindings[6]), ((TextView) bindings[5]),
                ((TextView) bindings[20]), ((TextView) bindings[22]), ((TextView) bindings[15]), ((TextView) bindings[18])
        , ((TextView) bindings[34]), ((TextView) bindings[24]), ((TextView) bindings[19]),
                ((TextView) bindings[21]), ((TextView) bindings[23]), ((TextView) bindings[33]), ((TextView) bindings[32])
        );
        // initialize components
        this.myCons.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // invalidate flag to trigger change listeners if needed
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock because hasPendingBindings and executeBindings read and clear the
            // same flag.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, running the bindings only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
