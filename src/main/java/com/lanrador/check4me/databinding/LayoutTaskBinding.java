/*
 * Holds typed references to the views of one task entry: category, compensation and name text
 * views and a photo ImageView. There are no bindable variables, so callers fill these views
 * directly. Static factories inflate R.layout.layout_task, optionally into a parent, or wrap a
 * view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;

public abstract class LayoutTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView taskCategory;

  @NonNull
  public final TextView taskComp;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final ImageView taskPhoto;

  /**
   * Each argument must be the view from its matching slot of the mapped layout. The fields are
   * final and set only here.
   */
  protected LayoutTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView taskCategory, TextView taskComp, TextView taskName, ImageView taskPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskCategory = taskCategory;
    this.taskComp = taskComp;
    this.taskName = taskName;
    this.taskPhoto = taskPhoto;
  }

  @NonNull
  public static LayoutTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params, which suits a list entry handed
    // back to its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskBinding>inflateInternal(inflater, R.layout.layout_task, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view detached.
    return ViewDataBinding.<LayoutTaskBinding>inflateInternal(inflater, R.layout.layout_task, null, false, component);
  }

  public static LayoutTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout id; the cast narrows the base type.
    return (LayoutTaskBinding)bind(component, view, R.layout.layout_task);
  }
}
