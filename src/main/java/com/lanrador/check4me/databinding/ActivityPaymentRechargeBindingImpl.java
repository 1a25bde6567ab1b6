/*
 * Binds the inflated recharge-payment layout by locating its root and eight named views through an
 * id-to-slot table and passing them to the parent binding. The layout binds no variables, so the
 * only state is a single dirty bit set by invalidateAll and cleared by executeBindings.
 */
package com.lanrador.check4me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentRechargeBindingImpl extends ActivityPaymentRechargeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is given the slot it fills in the bindings array, with the root taking slot 0. For
     * example, R.id.phone_field maps to slot 6, so bindings[6] is cast to TextInputEditText and
     * reaches the parent as phoneField.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrador.check4me.R.id.spacer, 1);
        sViewsWithIds.put(com.lanrador.check4me.R.id.toolbar, 2);
        sViewsWithIds.put(com.lanrador.check4me.R.id.back_button, 3);
        sViewsWithIds.put(com.lanrador.check4me.R.id.notification_button, 4);
        sViewsWithIds.put(com.lanrador.check4me.R.id.serviceField, 5);
        sViewsWithIds.put(com.lanrador.check4me.R.id.phone_field, 6);
        sViewsWithIds.put(com.lanrador.check4me.R.id.amount_field, 7);
        sViewsWithIds.put(com.lanrador.check4me.R.id.pay_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits are set at construction, so a pending rebind is reported even before invalidateAll
     * replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaymentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: amountField comes first
        // from slot 7, then backButton from slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[5]
            , (com.lanrador.check4me.core.customviews.StatusBarSpacer) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; requestRebind then schedules executeBindings to
                // clear it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout binds no variables, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
