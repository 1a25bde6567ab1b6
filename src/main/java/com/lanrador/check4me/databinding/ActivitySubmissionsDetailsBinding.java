/*
 * Declares the submission details screen's photo, status icon and two date views as fields. It
 * also holds a bindable submission that the subclass turns into text on four views without ids.
 * The views arrive already cast by the subclass. setSubmission is left abstract so the subclass
 * can mark itself dirty and schedule a rebind. The static inflate and bind methods pass the
 * activity_submissions_details layout to inflateInternal or bind.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;
import com.lanrador.check4me.core.models.Submission;

/**
 * Holds the views of activity_submissions_details that have ids, plus the submission whose
 * name, description, category and points it shows.
 */
public abstract class ActivitySubmissionsDetailsBinding extends ViewDataBinding {
  /**
   * Final and non-null; the subclass passes these views in from its slots and they are never
   * replaced.
   */
  @NonNull
  public final ImageView statusicon;

  @NonNull
  public final TextView submissionEnd;

  @NonNull
  public final TextView submissionStart;

  @NonNull
  public final ImageView taskPhoto;

  /**
   * Null until setSubmission runs; getSubmission hands back this same reference.
   */
  @Bindable
  protected Submission mSubmission;

  /**
   * Parameters follow the alphabetical field order, so the subclass passes its slots out of
   * numeric order: 6, 8, 7, 5.
   */
  protected ActivitySubmissionsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView statusicon, TextView submissionEnd, TextView submissionStart,
      ImageView taskPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusicon = statusicon;
    this.submissionEnd = submissionEnd;
    this.submissionStart = submissionStart;
    this.taskPhoto = taskPhoto;
  }

  /**
   * The implementation must update mSubmission and request a rebind, or the four text views keep
   * their old values.
   */
  public abstract void setSubmission(@Nullable Submission submission);

  @Nullable
  public Submission getSubmission() {
    return mSubmission;
  }

  @NonNull
  public static ActivitySubmissionsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmissionsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmissionsDetailsBinding>inflateInternal(inflater, R.layout.activity_submissions_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmissionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmissionsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is left unattached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySubmissionsDetailsBinding>inflateInternal(inflater, R.layout.activity_submissions_details, null, false, component);
  }

  @NonNull
  public static ActivitySubmissionsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmissionsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_submissions_details layout.
    return (ActivitySubmissionsDetailsBinding)bind(component, view, R.layout.activity_submissions_details);
  }
}
