/*
 * Exposes the registration layout's four text fields and two buttons as final fields. Static
 * factories inflate the layout or bind a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to deprecated ones, which hand
 * R.layout.activity_register to ViewDataBinding. No variables are declared, so all data moves
 * through these view references.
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
 * Holds the views of activity_register that have ids; RegisterShelter reads and wires them.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * The second password entry; any check that it matches passwordField happens outside this class.
   */
  @NonNull
  public final TextInputEditText confirmPasswordField;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputEditText passwordField;

  /**
   * reLoginButton and registerButton share a type, so only the constructor argument order tells
   * them apart.
   */
  @NonNull
  public final MaterialButton reLoginButton;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * Arguments follow alphabetical order of field name and are stored as given. Four
   * TextInputEditText parameters in a row mean a swapped pair still compiles.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPasswordField, TextInputEditText emailField,
      TextInputEditText nameField, TextInputEditText passwordField, MaterialButton reLoginButton,
      MaterialButton registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordField = confirmPasswordField;
    this.emailField = emailField;
    this.nameField = nameField;
    this.passwordField = passwordField;
    this.reLoginButton = reLoginButton;
    this.registerButton = registerButton;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_register, because the lookup goes
    // by that layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
