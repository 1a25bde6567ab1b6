/*
 * Builds the host binding for activity_main and makes it the parent of the twelve included screen
 * bindings. mapBindings fills 18 slots using sIncludes and sViewsWithIds. The private constructor
 * casts them into the inherited fields and registers each include with setContainedBinding, and
 * invalidateAll marks this binding and every child dirty. A change reported by an include sets
 * that include's bit in mDirtyFlags; executeBindings clears all bits and runs each child's pending
 * bindings in layout order.
 */
package com.lanrador.check4me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;

/**
 * Binds no data of its own: it holds the twelve included screens, each bound by its own binding,
 * and passes invalidation, pending checks and lifecycle on to them.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the frame that holds the includes, which take slots 2 to
        // 13 in layout order. The views with ids but no expressions follow, giving 18 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Declares the includes inside slot 1 with their layout names, target slots and layout
        // ids. The three arrays are matched by position, so adding or moving an include means
        // editing all three and the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"activity_home", "activity_profile", "activity_tasks", "activity_submissions",
                "activity_compensations", "activity_tasks_details", "activity_tasks_questions",
                "activity_submissions_details", "activity_payment_cash",
                "activity_payment_recharge", "activity_change_password", "activity_notifications"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.activity_home, R.layout.activity_profile, R.layout.activity_tasks,
                R.layout.activity_submissions, R.layout.activity_compensations,
                R.layout.activity_tasks_details, R.layout.activity_tasks_questions,
                R.layout.activity_submissions_details, R.layout.activity_payment_cash,
                R.layout.activity_payment_recharge, R.layout.activity_change_password,
                R.layout.activity_notifications});
        // Views with ids but no expression, placed after the include slots. These slots must match
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerGuy, 14);
        sViewsWithIds.put(R.id.navDrawer, 15);
        sViewsWithIds.put(R.id.buildNumberLabel, 16);
        sViewsWithIds.put(R.id.myCoordinatorLayout, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: root, frame, twelve includes and four views with ids. This count must match
        // the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 observed fields, one per include, which is why onFieldChange handles localFieldId 0
        // to 11. The arguments follow the base constructor's alphabetical order, so slot numbers
        // jump: slot 16, the build number label, comes first.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[16]
            , (com.lanrador.check4me.databinding.ActivityChangePasswordBinding) bindings[12]
            , (com.lanrador.check4me.databinding.ActivityCompensationsBinding) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[14]
            , (com.lanrador.check4me.databinding.ActivityHomeBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (com.google.android.material.navigation.NavigationView) bindings[15]
            , (com.lanrador.check4me.databinding.ActivityNotificationsBinding) bindings[13]
            , (com.lanrador.check4me.databinding.ActivityPaymentCashBinding) bindings[10]
            , (com.lanrador.check4me.databinding.ActivityPaymentRechargeBinding) bindings[11]
            , (com.lanrador.check4me.databinding.ActivityProfileBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrador.check4me.databinding.ActivitySubmissionsDetailsBinding) bindings[9]
            , (com.lanrador.check4me.databinding.ActivitySubmissionsBinding) bindings[5]
            , (com.lanrador.check4me.databinding.ActivityTasksDetailsBinding) bindings[7]
            , (com.lanrador.check4me.databinding.ActivityTasksBinding) bindings[4]
            , (com.lanrador.check4me.databinding.ActivityTasksQuestionsBinding) bindings[8]
            );
        // Registers each include as a child of this binding before invalidateAll runs. The
        // children are then already tied to this binding when they are invalidated, and their
        // updates can be driven from executeBindings here.
        setContainedBinding(this.homeLayout);
        setContainedBinding(this.profileLayout);
        setContainedBinding(this.tasksLayout);
        setContainedBinding(this.submissionsLayout);
        setContainedBinding(this.compensationLayout);
        setContainedBinding(this.tasksDetailsLayout);
        setContainedBinding(this.tasksQuestionsLayout);
        setContainedBinding(this.submissionsDetailsLayout);
        setContainedBinding(this.paymentCashLayout);
        setContainedBinding(this.paymentRechargeLayout);
        setContainedBinding(this.changePasswordLayout);
        setContainedBinding(this.notificationsLayout);
        // The frame in slot 1 has no id and holds the includes; it is kept here so its tag can be
        // cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // rootLayout is the root, slot 0; its tag is cleared before setRootTag links this binding
        // to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty once at construction, so the first pass binds all includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending include bits are replaced by bit 12.
                // executeBindings reads no single bit, so only a nonzero value matters.
                mDirtyFlags = 0x1000L;
        }
        // Each child is invalidated too, so a full rebind also redraws every included screen, such
        // as the user data on the home screen.
        homeLayout.invalidateAll();
        profileLayout.invalidateAll();
        tasksLayout.invalidateAll();
        submissionsLayout.invalidateAll();
        compensationLayout.invalidateAll();
        tasksDetailsLayout.invalidateAll();
        tasksQuestionsLayout.invalidateAll();
        submissionsDetailsLayout.invalidateAll();
        paymentCashLayout.invalidateAll();
        paymentRechargeLayout.invalidateAll();
        changePasswordLayout.invalidateAll();
        notificationsLayout.invalidateAll();
        // Requested after the children are marked, so the pass it schedules finds them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each include in layout order, returning at the first
        // one with pending work. The result is false only when all thirteen are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // homeLayout is checked first, so a pending user update on the home screen returns true
        // without looking at the rest.
        if (homeLayout.hasPendingBindings()) {
            return true;
        }
        if (profileLayout.hasPendingBindings()) {
            return true;
        }
        if (tasksLayout.hasPendingBindings()) {
            return true;
        }
        if (submissionsLayout.hasPendingBindings()) {
            return true;
        }
        if (compensationLayout.hasPendingBindings()) {
            return true;
        }
        if (tasksDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (tasksQuestionsLayout.hasPendingBindings()) {
            return true;
        }
        if (submissionsDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentCashLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentRechargeLayout.hasPendingBindings()) {
            return true;
        }
        if (changePasswordLayout.hasPendingBindings()) {
            return true;
        }
        if (notificationsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The host layout declares no variables; every id is reported as set and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then every include gets the same one, so LiveData
        // in any included screen is observed with the host's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        homeLayout.setLifecycleOwner(lifecycleOwner);
        profileLayout.setLifecycleOwner(lifecycleOwner);
        tasksLayout.setLifecycleOwner(lifecycleOwner);
        submissionsLayout.setLifecycleOwner(lifecycleOwner);
        compensationLayout.setLifecycleOwner(lifecycleOwner);
        tasksDetailsLayout.setLifecycleOwner(lifecycleOwner);
        tasksQuestionsLayout.setLifecycleOwner(lifecycleOwner);
        submissionsDetailsLayout.setLifecycleOwner(lifecycleOwner);
        paymentCashLayout.setLifecycleOwner(lifecycleOwner);
        paymentRechargeLayout.setLifecycleOwner(lifecycleOwner);
        changePasswordLayout.setLifecycleOwner(lifecycleOwner);
        notificationsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed include reports a change; a true result makes the
     * base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th include in layout order and sets flag bit n.
        switch (localFieldId) {
            // Case 0 is homeLayout, slot 2 in the array: each localFieldId is two less than its
            // include's slot.
            case 0 :
                return onChangeHomeLayout((com.lanrador.check4me.databinding.ActivityHomeBinding) object, fieldId);
            case 1 :
                return onChangeProfileLayout((com.lanrador.check4me.databinding.ActivityProfileBinding) object, fieldId);
            case 2 :
                return onChangeTasksLayout((com.lanrador.check4me.databinding.ActivityTasksBinding) object, fieldId);
            case 3 :
                return onChangeSubmissionsLayout((com.lanrador.check4me.databinding.ActivitySubmissionsBinding) object, fieldId);
            case 4 :
                return onChangeCompensationLayout((com.lanrador.check4me.databinding.ActivityCompensationsBinding) object, fieldId);
            case 5 :
                return onChangeTasksDetailsLayout((com.lanrador.check4me.databinding.ActivityTasksDetailsBinding) object, fieldId);
            case 6 :
                return onChangeTasksQuestionsLayout((com.lanrador.check4me.databinding.ActivityTasksQuestionsBinding) object, fieldId);
            case 7 :
                return onChangeSubmissionsDetailsLayout((com.lanrador.check4me.databinding.ActivitySubmissionsDetailsBinding) object, fieldId);
            case 8 :
                return onChangePaymentCashLayout((com.lanrador.check4me.databinding.ActivityPaymentCashBinding) object, fieldId);
            case 9 :
                return onChangePaymentRechargeLayout((com.lanrador.check4me.databinding.ActivityPaymentRechargeBinding) object, fieldId);
            case 10 :
                return onChangeChangePasswordLayout((com.lanrador.check4me.databinding.ActivityChangePasswordBinding) object, fieldId);
            // Example: a change in notificationsLayout arrives as localFieldId 11, reaches
            // onChangeNotificationsLayout and sets bit 0x800, which is 1 << 11.
            case 11 :
                return onChangeNotificationsLayout((com.lanrador.check4me.databinding.ActivityNotificationsBinding) object, fieldId);
        }
        // An id outside 0 to 11 is ignored and no rebind is requested.
        return false;
    }
    /**
     * Each onChange helper follows the same rule: only fieldId 0 marks its include dirty and
     * returns true. Any other property id of the include returns false and sets nothing.
     */
    private boolean onChangeHomeLayout(com.lanrador.check4me.databinding.ActivityHomeBinding HomeLayout, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against a concurrent executeBindings, which clears it
            // under the same monitor.
            synchronized(this) {
                    // Sets bit 0x1, homeLayout's bit. executeBindings does not branch on it, but
                    // it keeps hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileLayout(com.lanrador.check4me.databinding.ActivityProfileBinding ProfileLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ProfileLayout's change sets bit 0x2, matching its localFieldId 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTasksLayout(com.lanrador.check4me.databinding.ActivityTasksBinding TasksLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmissionsLayout(com.lanrador.check4me.databinding.ActivitySubmissionsBinding SubmissionsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompensationLayout(com.lanrador.check4me.databinding.ActivityCompensationsBinding CompensationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTasksDetailsLayout(com.lanrador.check4me.databinding.ActivityTasksDetailsBinding TasksDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTasksQuestionsLayout(com.lanrador.check4me.databinding.ActivityTasksQuestionsBinding TasksQuestionsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmissionsDetailsLayout(com.lanrador.check4me.databinding.ActivitySubmissionsDetailsBinding SubmissionsDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentCashLayout(com.lanrador.check4me.databinding.ActivityPaymentCashBinding PaymentCashLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits double with each include: paymentRechargeLayout at localFieldId 9 sets 0x200, which is
     * 512.
     */
    private boolean onChangePaymentRechargeLayout(com.lanrador.check4me.databinding.ActivityPaymentRechargeBinding PaymentRechargeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordLayout(com.lanrador.check4me.databinding.ActivityChangePasswordBinding ChangePasswordLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last include sets bit 0x800. Bit 0x1000 above it belongs to invalidateAll, so include
     * bits and the full-invalidate bit never overlap.
     */
    private boolean onChangeNotificationsLayout(com.lanrador.check4me.databinding.ActivityNotificationsBinding NotificationsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their passes
            // sets a new bit and schedules another pass instead of being erased.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings. Every include is visited on each
        // pass, in layout order, whichever bit was set.
        executeBindingsOn(homeLayout);
        executeBindingsOn(profileLayout);
        executeBindingsOn(tasksLayout);
        executeBindingsOn(submissionsLayout);
        executeBindingsOn(compensationLayout);
        executeBindingsOn(tasksDetailsLayout);
        executeBindingsOn(tasksQuestionsLayout);
        executeBindingsOn(submissionsDetailsLayout);
        executeBindingsOn(paymentCashLayout);
        executeBindingsOn(paymentRechargeLayout);
        executeBindingsOn(changePasswordLayout);
        // Notifications is last; a new include needs a line here as well as in invalidateAll,
        // hasPendingBindings and setLifecycleOwner.
        executeBindingsOn(notificationsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeLayout
        flag 1 (0x2L): profileLayout
        flag 2 (0x4L): tasksLayout
        flag 3 (0x8L): submissionsLayout
        flag 4 (0x10L): compensationLayout
        flag 5 (0x20L): tasksDetailsLayout
        flag 6 (0x40L): tasksQuestionsLayout
        flag 7 (0x80L): submissionsDetailsLayout
        flag 8 (0x100L): paymentCashLayout
        flag 9 (0x200L): paymentRechargeLayout
        flag 10 (0x400L): changePasswordLayout
        flag 11 (0x800L): notificationsLayout
        flag 12 (0x1000L): null
    flag mapping end*/
}
