/*
 * Exposes the views of activity_forgot_otp that have ids, three text inputs and two buttons, as
 * final fields. It also offers static factories that inflate that layout or bind a root that is
 * already inflated. Every public factory ends in inflateInternal or the base bind, called with
 * R.layout.activity_forgot_otp, and the concrete subclass fills the fields from its slot array.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanrador.check4me.R;

/**
 * Holds the views of activity_forgot_otp that have ids; ForgotOtpShelter reads and wires them.
 */
public abstract class ActivityForgotOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputEditText confirmPasswordField;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final MaterialButton resendButton;

  @NonNull
  public final TextInputEditText tokenField;

  /**
   * The subclass passes views already cast from its slot array. They arrive in this parameter
   * order, not in slot order, so swapping arguments here puts a view in the wrong field.
   */
  protected ActivityForgotOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, TextInputEditText confirmPasswordField,
      TextInputEditText passwordField, MaterialButton resendButton, TextInputEditText tokenField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.confirmPasswordField = confirmPasswordField;
    this.passwordField = passwordField;
    this.resendButton = resendButton;
    this.tokenField = tokenField;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityForgotOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal together with the layout id, which inflates the layout
   * and returns this layout's binding.
   */
  @NonNull
  @Deprecated
  public static ActivityForgotOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotOtpBinding>inflateInternal(inflater, R.layout.activity_forgot_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityForgotOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotOtpBinding>inflateInternal(inflater, R.layout.activity_forgot_otp, null, false, component);
  }

  /**
   * view must be the root of activity_forgot_otp, since the result is cast to this type.
   */
  @NonNull
  public static ActivityForgotOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotOtpBinding)bind(component, view, R.layout.activity_forgot_otp);
  }
}
