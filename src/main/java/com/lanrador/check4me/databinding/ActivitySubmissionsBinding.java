/*
 * Exposes the submissions screen's loader, empty-state panel, swipe container and list as final
 * fields, plus a bindable user slot. The concrete subclass receives the four views from its mapped
 * array and decides what setUser does. getUser only returns what was last stored. The static
 * inflate and bind methods resolve the default component and pass the activity_submissions layout
 * to inflateInternal or bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrador.check4me.R;
import com.lanrador.check4me.core.database.models.User;

/**
 * Holds the views of activity_submissions that have ids, plus the user set by SubmissionsShelter.
 */
public abstract class ActivitySubmissionsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped views, and never reassigned.
   */
  @NonNull
  public final LinearLayout emptyCheck;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final RecyclerView submissionslist;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Marked bindable so the property has an id for change notification; it stays null until setUser
   * stores a value.
   */
  @Bindable
  protected User mUser;

  /**
   * The views arrive already cast from the subclass's mapped array, ordered by field name rather
   * than by slot.
   */
  protected ActivitySubmissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyCheck, LinearLayout loader, RecyclerView submissionslist,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCheck = emptyCheck;
    this.loader = loader;
    this.submissionslist = submissionslist;
    this.swiperefresh = swiperefresh;
  }

  /**
   * The subclass must store the value in mUser, or getUser will keep returning the old one.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivitySubmissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivitySubmissionsBinding>inflateInternal(inflater, R.layout.activity_submissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<ActivitySubmissionsBinding>inflateInternal(inflater, R.layout.activity_submissions, null, false, component);
  }

  @NonNull
  public static ActivitySubmissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_submissions layout.
    return (ActivitySubmissionsBinding)bind(component, view, R.layout.activity_submissions);
  }
}
