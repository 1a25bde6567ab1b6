/*
 * Binds the change-password screen. mapBindings fills nine slots: the root LinearLayout at 0, and
 * the toolbar, buttons and three password fields at 1 to 8, which the superclass exposes as
 * fields. No view expression reads a variable, so executeBindings only clears the dirty flags, and
 * a submission passed to setVariable is just stored.
 */
package com.lanrador.check4me.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.notification_button, 4);
        sViewsWithIds.put(R.id.current_password_field, 5);
        sViewsWithIds.put(R.id.password_field, 6);
        sViewsWithIds.put(R.id.confirm_password_field, 7);
        sViewsWithIds.put(R.id.save_button, 8);
    }
    /**
     * The root view is kept here because the superclass has no field for it; only its tag is
     * cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.lanrador.check4me.core.customviews.StatusBarSpacer) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass runs, even though that pass has nothing to write.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (com.lanrador.check4me.BR.submission == variableId) {
            setSubmission((com.lanrador.check4me.core.models.Submission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only keeps the reference: no dirty bit is set, no property change is sent, and
     * executeBindings never reads mSubmission.
     */
    @Override
    public void setSubmission(com.lanrador.check4me.core.models.Submission Submission) {
        this.mSubmission = Submission;
    }

    /**
     * Resets the flags so that hasPendingBindings turns false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits are set at construction; invalidateAll replaces this with 0x2 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
