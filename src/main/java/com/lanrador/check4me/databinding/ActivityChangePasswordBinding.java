/*
 * setSubmission is abstract, so the concrete binding decides how a value reaches mSubmission and
 * the layout's expressions; getSubmission only reads that field, which is null until assigned. The
 * static inflate and bind overloads pass R.layout.activity_change_password to ViewDataBinding, and
 * the app's mapper picks the concrete class.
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
import com.google.android.material.textfield.TextInputEditText;
import com.lanrador.check4me.R;
import com.lanrador.check4me.core.customviews.StatusBarSpacer;
import com.lanrador.check4me.core.models.Submission;

/**
 * Holds the views of activity_change_password that have ids, plus a submission variable.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextInputEditText confirmPasswordField;

  @NonNull
  public final TextInputEditText currentPasswordField;

  @NonNull
  public final MaterialButton notificationButton;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final StatusBarSpacer spacer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Submission mSubmission;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, TextInputEditText confirmPasswordField,
      TextInputEditText currentPasswordField, MaterialButton notificationButton,
      TextInputEditText passwordField, MaterialButton saveButton, StatusBarSpacer spacer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmPasswordField = confirmPasswordField;
    this.currentPasswordField = currentPasswordField;
    this.notificationButton = notificationButton;
    this.passwordField = passwordField;
    this.saveButton = saveButton;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  public abstract void setSubmission(@Nullable Submission submission);

  @Nullable
  public Submission getSubmission() {
    return mSubmission;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root, yet the binding is still what comes back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload uses the same layout id, so all of them yield this binding type.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result: the caller adds getRoot() to a container, and the root's layout_
    // attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This deprecated overload applies the component argument to this binding only.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_change_password; the mapper checks its
    // layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
