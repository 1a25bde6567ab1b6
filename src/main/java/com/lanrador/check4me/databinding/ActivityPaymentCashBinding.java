/*
 * Gives typed, final references to the cash payment layout's input fields, bank picker, action
 * buttons and top bar. Static factories inflate the layout or bind a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Those hand R.layout.activity_payment_cash to ViewDataBinding to resolve the
 * binding. No variables are declared, so callers read and wire these views directly.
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

/**
 * Holds the views of activity_payment_cash that have ids.
 */
public abstract class ActivityPaymentCashBinding extends ViewDataBinding {
  /**
   * Text input field; its content is read as editable text, not through a bound variable.
   */
  @NonNull
  public final TextInputEditText accountField;

  @NonNull
  public final TextInputEditText amountField;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Unlike the text fields, this is a MaterialSpinner, so the choice is read from the spinner's
   * selection rather than as edit text.
   */
  @NonNull
  public final MaterialSpinner bankField;

  @NonNull
  public final MaterialButton notificationButton;

  @NonNull
  public final MaterialButton payButton;

  /**
   * StatusBarSpacer is a custom view from core.customviews; this binding only holds the reference.
   */
  @NonNull
  public final StatusBarSpacer spacer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical order of field name and each is stored unchanged. A subclass
   * must pass the views in this order, because the two TextInputEditText and three MaterialButton
   * parameters accept each other's views.
   */
  protected ActivityPaymentCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountField, TextInputEditText amountField, MaterialButton backButton,
      MaterialSpinner bankField, MaterialButton notificationButton, MaterialButton payButton,
      StatusBarSpacer spacer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountField = accountField;
    this.amountField = amountField;
    this.backButton = backButton;
    this.bankField = bankField;
    this.notificationButton = notificationButton;
    this.payButton = payButton;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPaymentCashBinding>inflateInternal(inflater, R.layout.activity_payment_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityPaymentCashBinding>inflateInternal(inflater, R.layout.activity_payment_cash, null, false, component);
  }

  @NonNull
  public static ActivityPaymentCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_payment_cash.
    return (ActivityPaymentCashBinding)bind(component, view, R.layout.activity_payment_cash);
  }
}
