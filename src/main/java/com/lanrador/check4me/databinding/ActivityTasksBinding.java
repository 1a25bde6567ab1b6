/*
 * Holds typed references to the tasks screen's loader, empty-state panel, list container, swipe
 * container and task list, with no bindable variables. The subclass builds it from its mapped view
 * array. Callers get an instance only through the static inflate or bind methods, which pass the
 * activity_tasks layout and the default or a given component to the base class.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrador.check4me.R;

/**
 * Holds the views of activity_tasks that have ids; TasksShelter and MainActivity drive them.
 */
public abstract class ActivityTasksBinding extends ViewDataBinding {
  /**
   * Public and final so callers can show or hide it directly; assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout emptyCheck;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final LinearLayout recyclerViewParent;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final RecyclerView tasklist;

  /**
   * The views must already have the right types; parameters come in alphabetical field order, not
   * slot order.
   */
  protected ActivityTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyCheck, LinearLayout loader, LinearLayout recyclerViewParent,
      SwipeRefreshLayout swiperefresh, RecyclerView tasklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCheck = emptyCheck;
    this.loader = loader;
    this.recyclerViewParent = recyclerViewParent;
    this.swiperefresh = swiperefresh;
    this.tasklist = tasklist;
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityTasksBinding>inflateInternal(inflater, R.layout.activity_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the root detached, so the caller must place it, for
    // instance as the content view.
    return ViewDataBinding.<ActivityTasksBinding>inflateInternal(inflater, R.layout.activity_tasks, null, false, component);
  }

  @NonNull
  public static ActivityTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_tasks layout.
    return (ActivityTasksBinding)bind(component, view, R.layout.activity_tasks);
  }
}
