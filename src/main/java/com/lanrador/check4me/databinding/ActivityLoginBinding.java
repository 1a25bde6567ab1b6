/*
 * Exposes the five views of activity_login that have ids, two text inputs and three buttons, as
 * final fields, with static factories that inflate the layout or bind an inflated root. The short
 * forms add the default component and pass through to a deprecated overload. That overload calls
 * inflateInternal or the base bind with R.layout.activity_login.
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
 * Holds the views of activity_login that have ids; LoginShelter sets their listeners.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final MaterialButton forgotButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * The view arguments come in this order, and the subclass passes slots 1, 4, 3, 2 and 5 to fit
   * it. Changing either side alone puts views in the wrong fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailField, MaterialButton forgotButton, MaterialButton loginButton,
      TextInputEditText passwordField, MaterialButton registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.forgotButton = forgotButton;
    this.loginButton = loginButton;
    this.passwordField = passwordField;
    this.registerButton = registerButton;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * No parent, so the inflated root is not attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view must be the root of activity_login, since the result is cast to this type.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
