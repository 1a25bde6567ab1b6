/*
 * Connects the auth screen root to five included layouts (login, register, OTP, forgot password,
 * forgot OTP) and a coordinator, and drives their rebinding. The constructor places the mapped
 * views into the superclass fields and registers each include as a contained binding. A change
 * reported by a child reaches onFieldChange with that child's local id, and this sets a dirty bit.
 * This binding has no expressions of its own: executeBindings clears the bits and runs each
 * child's pending bindings, while invalidateAll, hasPendingBindings and setLifecycleOwner pass
 * through to all five children.
 */
package com.lanrador.check4me.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding  {

    /**
     * Tells mapBindings that root slot 0 holds five includes, each placed at the array index
     * listed beside its layout name.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the includes at 1 to 5 and the coordinator at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_login", "activity_register", "activity_otp", "activity_forgot_password", "activity_forgot_otp"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.lanrador.check4me.R.layout.activity_login, com.lanrador.check4me.R.layout.activity_register, 
                com.lanrador.check4me.R.layout.activity_otp, com.lanrador.check4me.R.layout.activity_forgot_password, 
                com.lanrador.check4me.R.layout.activity_forgot_otp});
        sViewsWithIds = new android.util.SparseIntArray();
        // The coordinator that holds the snackbars has an id but no expressions, so it takes the
        // slot after the includes.
        sViewsWithIds.put(R.id.myCoordinatorLayout, 6);
    }

    public ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a seven-element array using the two index
        // tables; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching the five child bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.lanrador.check4me.databinding.ActivityForgotPasswordBinding) bindings[4]
            , (com.lanrador.check4me.databinding.ActivityForgotOtpBinding) bindings[5]
            , (com.lanrador.check4me.databinding.ActivityLoginBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.lanrador.check4me.databinding.ActivityOtpBinding) bindings[3]
            , (com.lanrador.check4me.databinding.ActivityRegisterBinding) bindings[2]
            , (com.lanrador.check4me.core.customviews.CustomRelativeLayout) bindings[0]
            );
        // Makes each child hand its rebind requests to this binding, so the whole tree is executed
        // together.
        setContainedBinding(this.forgotLayout);
        setContainedBinding(this.forgotOtpLayout);
        setContainedBinding(this.loginLayout);
        setContainedBinding(this.otpLayout);
        setContainedBinding(this.registerLayout);
        // Drops the binding tag on the root layout once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation so the first pass binds every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 has no source field; it only marks a forced full rebind.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because executeBindings only runs what they have
        // pending.
        loginLayout.invalidateAll();
        registerLayout.invalidateAll();
        otpLayout.invalidateAll();
        forgotLayout.invalidateAll();
        forgotOtpLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first under the lock, then each child in turn; the first
     * child with pending work returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginLayout.hasPendingBindings()) {
            return true;
        }
        if (registerLayout.hasPendingBindings()) {
            return true;
        }
        if (otpLayout.hasPendingBindings()) {
            return true;
        }
        if (forgotLayout.hasPendingBindings()) {
            return true;
        }
        if (forgotOtpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Hands the same owner down so each child observes with this screen's owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginLayout.setLifecycleOwner(lifecycleOwner);
        registerLayout.setLifecycleOwner(lifecycleOwner);
        otpLayout.setLifecycleOwner(lifecycleOwner);
        forgotLayout.setLifecycleOwner(lifecycleOwner);
        forgotOtpLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId says which child changed: 0 forgot, 1 login, 2 OTP, 3 forgot OTP, 4 register.
     * Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgotLayout((com.lanrador.check4me.databinding.ActivityForgotPasswordBinding) object, fieldId);
            case 1 :
                return onChangeLoginLayout((com.lanrador.check4me.databinding.ActivityLoginBinding) object, fieldId);
            case 2 :
                return onChangeOtpLayout((com.lanrador.check4me.databinding.ActivityOtpBinding) object, fieldId);
            case 3 :
                return onChangeForgotOtpLayout((com.lanrador.check4me.databinding.ActivityForgotOtpBinding) object, fieldId);
            case 4 :
                return onChangeRegisterLayout((com.lanrador.check4me.databinding.ActivityRegisterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other field id returns false and leaves mDirtyFlags
     * unchanged. Example: a whole-object change in the forgot-password child arrives as
     * localFieldId 0 with fieldId 0, so bit 0x1 is set.
     */
    private boolean onChangeForgotLayout(com.lanrador.check4me.databinding.ActivityForgotPasswordBinding ForgotLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLayout(com.lanrador.check4me.databinding.ActivityLoginBinding LoginLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpLayout(com.lanrador.check4me.databinding.ActivityOtpBinding OtpLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotOtpLayout(com.lanrador.check4me.databinding.ActivityForgotOtpBinding ForgotOtpLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterLayout(com.lanrador.check4me.databinding.ActivityRegisterBinding RegisterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are reset under the lock before the children run, so a change that arrives while a
     * child executes sets a fresh bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The dirty bits are not read here; every child is asked to run its own pending bindings,
        // in login, register, OTP, forgot, forgot OTP order.
        executeBindingsOn(loginLayout);
        executeBindingsOn(registerLayout);
        executeBindingsOn(otpLayout);
        executeBindingsOn(forgotLayout);
        executeBindingsOn(forgotOtpLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotLayout
        flag 1 (0x2L): loginLayout
        flag 2 (0x4L): otpLayout
        flag 3 (0x8L): forgotOtpLayout
        flag 4 (0x10L): registerLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
