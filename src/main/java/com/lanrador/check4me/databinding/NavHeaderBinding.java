/*
 * Exposes the edit button, status-bar spacer and toolbar of the navigation-header layout, and
 * holds one bindable User. Static factories inflate R.layout.nav_header, optionally into a parent,
 * or attach to a view already inflated from it. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent(). The subclass implements setUser, which refreshes the
 * header's photo and name views.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanrador.check4me.R;
import com.lanrador.check4me.core.customviews.StatusBarSpacer;
import com.lanrador.check4me.core.database.models.User;

public abstract class NavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final StatusBarSpacer spacer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The last user passed to setUser, read by getUser and by the subclass on each rebind; it is
   * null until the first call.
   */
  @Bindable
  protected User mUser;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton editButton, StatusBarSpacer spacer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  /**
   * The concrete class stores the user, marks it dirty and schedules a rebind; the views update on
   * the next pass.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached root.
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, null, false, component);
  }

  public static NavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout id, narrowed by the
    // cast.
    return (NavHeaderBinding)bind(component, view, R.layout.nav_header);
  }
}
