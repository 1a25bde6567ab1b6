/*
 * Gives typed access to the views of the task-details layout and holds one bindable Task. Static
 * factories either inflate R.layout.activity_tasks_details or attach to a view already inflated
 * from it. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so the layout id appears only in the two inflateInternal calls and the
 * bind call. The subclass fills the view fields through the constructor and implements setTask,
 * which refreshes the four text views bound by expression.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanrador.check4me.R;
import com.lanrador.check4me.core.customviews.StatusBarSpacer;
import com.lanrador.check4me.core.models.Task;

public abstract class ActivityTasksDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton beginButton;

  @NonNull
  public final MaterialButton notificationButton;

  @NonNull
  public final StatusBarSpacer spacer;

  @NonNull
  public final TextView taskEnd;

  @NonNull
  public final ImageView taskPhoto;

  @NonNull
  public final TextView taskStart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The last task passed to setTask. getTask returns it, and the subclass reads it when it
   * rebinds; it is null until the first call.
   */
  @Bindable
  protected Task mTask;

  /**
   * _localFieldCount is the number of observable fields the base class watches. The subclass
   * passes 0, and each view argument is stored as given.
   */
  protected ActivityTasksDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton beginButton, MaterialButton notificationButton,
      StatusBarSpacer spacer, TextView taskEnd, ImageView taskPhoto, TextView taskStart,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.beginButton = beginButton;
    this.notificationButton = notificationButton;
    this.spacer = spacer;
    this.taskEnd = taskEnd;
    this.taskPhoto = taskPhoto;
    this.taskStart = taskStart;
    this.toolbar = toolbar;
  }

  /**
   * The concrete class stores the task in mTask, sets a dirty bit and schedules a rebind, so the
   * views change later, not during this call.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  @NonNull
  public static ActivityTasksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTasksDetailsBinding>inflateInternal(inflater, R.layout.activity_tasks_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<ActivityTasksDetailsBinding>inflateInternal(inflater, R.layout.activity_tasks_details, null, false, component);
  }

  public static ActivityTasksDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasksDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view and layout id; the cast narrows the base
    // binding type the call returns.
    return (ActivityTasksDetailsBinding)bind(component, view, R.layout.activity_tasks_details);
  }
}
