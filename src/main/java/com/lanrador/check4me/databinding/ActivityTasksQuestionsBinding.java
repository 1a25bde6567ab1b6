/*
 * Exposes the views of the task-questions layout and holds one bindable Task. Static factories
 * inflate R.layout.activity_tasks_questions, optionally into a parent, or attach to a view already
 * inflated from it. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. questionsParent is typed
 * as a LinearLayout, so callers can add child views to it directly.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class ActivityTasksQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton notificationButton;

  @NonNull
  public final LinearLayout questionsParent;

  @NonNull
  public final StatusBarSpacer spacer;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getTask returns this value as stored; it is null until setTask is called.
   */
  @Bindable
  protected Task mTask;

  /**
   * Each view argument must be the view from its matching slot of the mapped array.
   * _localFieldCount sizes the base class's observable-field tracking.
   */
  protected ActivityTasksQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, MaterialButton notificationButton,
      LinearLayout questionsParent, StatusBarSpacer spacer, MaterialButton submitButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.notificationButton = notificationButton;
    this.questionsParent = questionsParent;
    this.spacer = spacer;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * In the concrete class this only stores the value and schedules no refresh.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  @NonNull
  public static ActivityTasksQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must attach the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasksQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTasksQuestionsBinding>inflateInternal(inflater, R.layout.activity_tasks_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasksQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasksQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<ActivityTasksQuestionsBinding>inflateInternal(inflater, R.layout.activity_tasks_questions, null, false, component);
  }

  public static ActivityTasksQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasksQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout id, narrowed by the cast.
    return (ActivityTasksQuestionsBinding)bind(component, view, R.layout.activity_tasks_questions);
  }
}
