/*
 * Declares the compensations screen binding: final fields for the views that have ids, a bindable
 * User that the concrete class sets, and static helpers that inflate the compensations layout or
 * bind a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component; the deprecated ones take the component as an argument.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanrador.check4me.R;
import com.lanrador.check4me.core.customviews.StatusBarSpacer;
import com.lanrador.check4me.core.database.models.User;

public abstract class ActivityCompensationsBinding extends ViewDataBinding {
  public final MaterialButton backButton;

  public final RecyclerView compensationList;

  public final LinearLayout emptyCheck;

  public final LinearLayout loader;

  public final MaterialButton notificationButton;

  public final StatusBarSpacer spacer;

  public final Toolbar toolbar;

  /**
   * Assigned through the abstract setUser; getUser returns it as it is, so it stays null until a
   * user is set.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * references are assigned once here.
   */
  protected ActivityCompensationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, RecyclerView compensationList, LinearLayout emptyCheck,
      LinearLayout loader, MaterialButton notificationButton, StatusBarSpacer spacer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.compensationList = compensationList;
    this.emptyCheck = emptyCheck;
    this.loader = loader;
    this.notificationButton = notificationButton;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the new view is not added
   * to it.
   */
  public static ActivityCompensationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompensationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCompensationsBinding>inflateInternal(inflater, R.layout.activity_compensations, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  public static ActivityCompensationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompensationsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCompensationsBinding>inflateInternal(inflater, R.layout.activity_compensations, null, false, component);
  }

  /**
   * Looks the binding up against the compensations layout id, so view should be the root of that
   * layout.
   */
  public static ActivityCompensationsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompensationsBinding bind(View view, Object component) {
    return (ActivityCompensationsBinding)bind(component, view, R.layout.activity_compensations);
  }
}
