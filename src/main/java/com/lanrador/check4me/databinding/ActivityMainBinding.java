/*
 * Gives typed access to the host layout activity_main: the drawer, its navigation view, the
 * coordinator layout, the label, and twelve included screens held as their own bindings. The
 * subclass fills every field from its slot array, registers each include as a contained binding,
 * and forwards invalidation and lifecycle to them. The static factories inflate activity_main or
 * bind an inflated root through the default component.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lanrador.check4me.R;

/**
 * Holds the drawer, the snackbar host, the version label and the twelve screens included in
 * activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The binding writes nothing to it.
   */
  @NonNull
  public final TextView buildNumberLabel;

  /**
   * Each include field is a complete binding for that screen, with its own fields and dirty state.
   */
  @NonNull
  public final ActivityChangePasswordBinding changePasswordLayout;

  @NonNull
  public final ActivityCompensationsBinding compensationLayout;

  @NonNull
  public final DrawerLayout drawerGuy;

  /**
   * An included screen's views are reached through its binding, e.g. homeLayout.taskOverview or
   * homeLayout.loader; its user is set with homeLayout.setUser.
   */
  @NonNull
  public final ActivityHomeBinding homeLayout;

  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  /**
   * The binding holds it and sets nothing on it.
   */
  @NonNull
  public final NavigationView navDrawer;

  @NonNull
  public final ActivityNotificationsBinding notificationsLayout;

  @NonNull
  public final ActivityPaymentCashBinding paymentCashLayout;

  @NonNull
  public final ActivityPaymentRechargeBinding paymentRechargeLayout;

  @NonNull
  public final ActivityProfileBinding profileLayout;

  /**
   * The root view of activity_main, taken from slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ActivitySubmissionsDetailsBinding submissionsDetailsLayout;

  @NonNull
  public final ActivitySubmissionsBinding submissionsLayout;

  @NonNull
  public final ActivityTasksDetailsBinding tasksDetailsLayout;

  @NonNull
  public final ActivityTasksBinding tasksLayout;

  @NonNull
  public final ActivityTasksQuestionsBinding tasksQuestionsLayout;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 12, one per include. Views and bindings arrive in this parameter order, alphabetical by field
   * name, not in layout order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildNumberLabel, ActivityChangePasswordBinding changePasswordLayout,
      ActivityCompensationsBinding compensationLayout, DrawerLayout drawerGuy,
      ActivityHomeBinding homeLayout, CoordinatorLayout myCoordinatorLayout,
      NavigationView navDrawer, ActivityNotificationsBinding notificationsLayout,
      ActivityPaymentCashBinding paymentCashLayout,
      ActivityPaymentRechargeBinding paymentRechargeLayout, ActivityProfileBinding profileLayout,
      RelativeLayout rootLayout, ActivitySubmissionsDetailsBinding submissionsDetailsLayout,
      ActivitySubmissionsBinding submissionsLayout, ActivityTasksDetailsBinding tasksDetailsLayout,
      ActivityTasksBinding tasksLayout, ActivityTasksQuestionsBinding tasksQuestionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildNumberLabel = buildNumberLabel;
    this.changePasswordLayout = changePasswordLayout;
    this.compensationLayout = compensationLayout;
    this.drawerGuy = drawerGuy;
    this.homeLayout = homeLayout;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.navDrawer = navDrawer;
    this.notificationsLayout = notificationsLayout;
    this.paymentCashLayout = paymentCashLayout;
    this.paymentRechargeLayout = paymentRechargeLayout;
    this.profileLayout = profileLayout;
    this.rootLayout = rootLayout;
    this.submissionsDetailsLayout = submissionsDetailsLayout;
    this.submissionsLayout = submissionsLayout;
    this.tasksDetailsLayout = tasksDetailsLayout;
    this.tasksLayout = tasksLayout;
    this.tasksQuestionsLayout = tasksQuestionsLayout;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating activity_main also inflates the twelve included screens, each with its own
    // binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * No parent, so the inflated root is attached nowhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of activity_main, since the result is cast to this type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
