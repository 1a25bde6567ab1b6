/*
 * Exposes the OTP layout's confirm button, resend button and token field as final fields. Static
 * factories inflate the layout or bind a view already inflated from it. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate. The deprecated
 * overloads pass R.layout.activity_otp to ViewDataBinding, which resolves the binding for that
 * layout id.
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
 * Holds the views of activity_otp that have ids; OtpShelter reads and wires them.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  /**
   * confirmButton and resendButton share a type, so only the constructor argument order keeps the
   * two apart.
   */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton resendButton;

  @NonNull
  public final TextInputEditText tokenField;

  /**
   * Each argument is stored as given. A subclass must pass the view that matches each name,
   * because a swapped pair of MaterialButtons still compiles.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, MaterialButton resendButton, TextInputEditText tokenField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.resendButton = resendButton;
    this.tokenField = tokenField;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_otp.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
