/*
 * Binds a Task to the task-details layout. The constructor maps the inflated tree into a 13-slot
 * array and keeps the four expression-bound text views privately. Later passes copy the task's
 * name, description, category and a points label into them. mDirtyFlags records pending work:
 * setTask and invalidateAll set bits and request a rebind. executeBindings then takes and clears
 * the mask under the object's lock and writes the views. Both bits lead to the same full refresh,
 * since the layout has a single variable.
 */
package com.lanrador.check4me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;

public class ActivityTasksDetailsBindingImpl extends ActivityTasksDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are not listed here;
        // they belong to the root and the four text views that have no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.back_button, 7);
        sViewsWithIds.put(R.id.notification_button, 8);
        sViewsWithIds.put(R.id.task_photo, 9);
        sViewsWithIds.put(R.id.task_start, 10);
        sViewsWithIds.put(R.id.task_end, 11);
        sViewsWithIds.put(R.id.begin_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityTasksDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length and must be one more than the highest slot, 12. A new view in the
        // layout needs both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTasksDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields, which is why onFieldChange
        // has nothing to handle. Each cast follows the slot map: back_button is slot 7,
        // begin_button slot 12, and so on.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.lanrador.check4me.core.customviews.StatusBarSpacer) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which mapBindings found this view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return it
        // instead of mapping again.
        setRootTag(root);
        // Schedules the first executeBindings pass, so the text views are written even if setTask
        // is never called. With no task, that pass shows "0 points".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same id that setTask passes to notifyPropertyChanged. Any other id returns false
        // instead of throwing.
        if (com.lanrador.check4me.BR.task == variableId) {
            setTask((com.lanrador.check4me.core.models.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.lanrador.check4me.core.models.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so two calls before a frame still give
            // one full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; the views change only on the next executeBindings.
        notifyPropertyChanged(com.lanrador.check4me.BR.task);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero observable fields were registered and no field change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask under the lock. A setTask that runs while the views are being
        // written sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidLangIntegerTostringTaskPoints = null;
        int taskPoints = 0;
        java.lang.String taskCategory = null;
        java.lang.String taskDescription = null;
        com.lanrador.check4me.core.models.Task task = mTask;
        java.lang.String taskTaskname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task the three strings stay null and taskPoints stays 0.
                if (task != null) {
                    // read task.category
                    taskCategory = task.getCategory();
                    // read task.taskname
                    taskTaskname = task.getTaskname();
                    // read task.description
                    taskDescription = task.getDescription();
                    // read task.points
                    taskPoints = task.getPoints();
                }
                // read (Integer.toString(task.points)) + (" points")
                androidLangIntegerTostringTaskPoints = (java.lang.Integer.toString(taskPoints)) + (" points");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written together because either bit covers every view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskTaskname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidLangIntegerTostringTaskPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
