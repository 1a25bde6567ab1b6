/*
 * Gives typed access to the three text views of the compensation-request layout, which hold
 * amount, category and date. It has no bindable variables, so callers set the texts themselves.
 * Static factories inflate R.layout.layout_compensation_request, optionally into a parent, or wrap
 * a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to those that take one.
 */
package com.lanrador.check4me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;

public abstract class LayoutCompensationRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView requestAmount;

  @NonNull
  public final TextView requestCategory;

  @NonNull
  public final TextView requestDate;

  /**
   * Stores the three views as given. _localFieldCount goes to the base class, which uses it to
   * size its tracking of observable fields.
   */
  protected LayoutCompensationRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView requestAmount, TextView requestCategory, TextView requestDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestAmount = requestAmount;
    this.requestCategory = requestCategory;
    this.requestDate = requestDate;
  }

  @NonNull
  public static LayoutCompensationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompensationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCompensationRequestBinding>inflateInternal(inflater, R.layout.layout_compensation_request, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompensationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompensationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<LayoutCompensationRequestBinding>inflateInternal(inflater, R.layout.layout_compensation_request, null, false, component);
  }

  public static LayoutCompensationRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompensationRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout id, narrowed by the
    // cast.
    return (LayoutCompensationRequestBinding)bind(component, view, R.layout.layout_compensation_request);
  }
}
