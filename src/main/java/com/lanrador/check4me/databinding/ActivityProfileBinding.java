/*
 * Gives typed references to the profile layout's text views, photo, buttons and top bar, along
 * with a @Bindable User field. setUser is abstract, so storing the user and refreshing the views
 * is left to the subclass. getUser returns whatever mUser currently holds. Static factories
 * inflate the layout or bind an existing view. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to deprecated ones that pass
 * R.layout.activity_profile to ViewDataBinding.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanrador.check4me.R;
import com.lanrador.check4me.core.customviews.StatusBarSpacer;
import com.lanrador.check4me.core.database.models.User;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the views of activity_profile that have ids or bound values, plus the user shown.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView education;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView lga;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton notificationButton;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView profession;

  /**
   * A CircularImageView rather than a plain ImageView; this binding only holds the reference.
   */
  @NonNull
  public final CircularImageView profilePhoto;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final StatusBarSpacer spacer;

  /**
   * Plain TextView like the other profile details; its text comes from outside this class.
   */
  @NonNull
  public final TextView states;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected User mUser;

  /**
   * Views arrive in alphabetical order of field name and are stored unchanged. With fourteen
   * views, nine of them TextViews or MaterialButtons, swapping two of one type would compile but
   * put data in the wrong place.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, TextView education, TextView gender, TextView lga, TextView name,
      MaterialButton notificationButton, TextView phone, TextView profession,
      CircularImageView profilePhoto, MaterialButton registerButton, MaterialButton saveButton,
      StatusBarSpacer spacer, TextView states, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.education = education;
    this.gender = gender;
    this.lga = lga;
    this.name = name;
    this.notificationButton = notificationButton;
    this.phone = phone;
    this.profession = profession;
    this.profilePhoto = profilePhoto;
    this.registerButton = registerButton;
    this.saveButton = saveButton;
    this.spacer = spacer;
    this.states = states;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; what the views then show is up to the subclass.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Holds null until a user has been set, since nothing in this class assigns mUser.
    return mUser;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
