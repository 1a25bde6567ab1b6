/*
 * Exposes the loader, the empty-state layout and the task RecyclerView of activity_home, and holds
 * the User that the subclass renders. setUser stores the user and schedules a rebind, and getUser
 * returns it. The static factories inflate activity_home or bind an inflated root through the
 * default component.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrador.check4me.R;
import com.lanrador.check4me.core.database.models.User;

/**
 * Holds the views of activity_home that have ids, plus the user whose photo, name and points it
 * shows.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyCheck;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final RecyclerView taskOverview;

  /**
   * Null until setUser runs; the subclass reads it once per executeBindings pass.
   */
  @Bindable
  protected User mUser;

  /**
   * Argument order is empty-state, loader, list; the subclass passes slots 5, 4 and 6 to match.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyCheck, LinearLayout loader, RecyclerView taskOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCheck = emptyCheck;
    this.loader = loader;
    this.taskOverview = taskOverview;
  }

  /**
   * The views change only when the scheduled executeBindings pass runs, not within this call.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Returns the last user set, even before it has been drawn, or null if none has been set.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * view must be the root of activity_home, since the result is cast to this type.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
