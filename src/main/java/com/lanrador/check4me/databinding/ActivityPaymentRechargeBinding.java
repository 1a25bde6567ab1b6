/*
 * Declares the recharge-payment binding: eight public views from the layout, set once by a
 * subclass constructor, plus static factories that either inflate the layout or bind a view that
 * already holds it. Every factory ends in a ViewDataBinding call with
 * R.layout.activity_payment_recharge. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanrador.check4me.R;
import com.lanrador.check4me.core.customviews.StatusBarSpacer;

public abstract class ActivityPaymentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountField;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton notificationButton;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final MaterialSpinner serviceField;

  @NonNull
  public final StatusBarSpacer spacer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in the same order as the fields above, so a subclass must pass each view in that
   * position. _localFieldCount tells ViewDataBinding how many observable fields this binding
   * tracks.
   */
  protected ActivityPaymentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountField, MaterialButton backButton, MaterialButton notificationButton,
      MaterialButton payButton, TextInputEditText phoneField, MaterialSpinner serviceField,
      StatusBarSpacer spacer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountField = amountField;
    this.backButton = backButton;
    this.notificationButton = notificationButton;
    this.payButton = payButton;
    this.phoneField = phoneField;
    this.serviceField = serviceField;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; otherwise root only supplies
    // layout parameters and the layout stays detached.
    return ViewDataBinding.<ActivityPaymentRechargeBinding>inflateInternal(inflater, R.layout.activity_payment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned layout is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPaymentRechargeBinding>inflateInternal(inflater, R.layout.activity_payment_recharge, null, false, component);
  }

  @NonNull
  public static ActivityPaymentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already contains this layout instead of inflating a new one. The cast
    // relies on that view having been inflated from activity_payment_recharge.
    return (ActivityPaymentRechargeBinding)bind(component, view, R.layout.activity_payment_recharge);
  }
}
