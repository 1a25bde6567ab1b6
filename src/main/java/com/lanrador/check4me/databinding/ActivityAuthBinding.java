/*
 * Gives typed access to activity_auth: each included screen keeps its own binding, alongside the
 * CoordinatorLayout and the CustomRelativeLayout root, all set once in the constructor. Every
 * static inflate and bind ends in ViewDataBinding with R.layout.activity_auth, and the mapper
 * registered in DataBinderMapperImpl picks the concrete class. The overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;
import com.lanrador.check4me.core.customviews.CustomRelativeLayout;

/**
 * Holds the five included auth screens, the snackbar host and the root of activity_auth.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final ActivityForgotPasswordBinding forgotLayout;

  @NonNull
  public final ActivityForgotOtpBinding forgotOtpLayout;

  @NonNull
  public final ActivityLoginBinding loginLayout;

  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final ActivityOtpBinding otpLayout;

  @NonNull
  public final ActivityRegisterBinding registerLayout;

  @NonNull
  public final CustomRelativeLayout rootLayout;

  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityForgotPasswordBinding forgotLayout, ActivityForgotOtpBinding forgotOtpLayout,
      ActivityLoginBinding loginLayout, CoordinatorLayout myCoordinatorLayout,
      ActivityOtpBinding otpLayout, ActivityRegisterBinding registerLayout,
      CustomRelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotLayout = forgotLayout;
    this.forgotOtpLayout = forgotOtpLayout;
    this.loginLayout = loginLayout;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.otpLayout = otpLayout;
    this.registerLayout = registerLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view joins root only when attachToRoot is true; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument replaces DataBindingUtil's default for this binding alone.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped, and the caller must
    // add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_auth; the mapper checks its layout tag and
    // rejects any other view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns the class registered for activity_auth.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
