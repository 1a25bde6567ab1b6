/*
 * Binds the spinner_text layout to a typed object that exposes its one TextView as tvItem. The
 * inflate overloads without a component argument fetch DataBindingUtil's default component and
 * pass it to the overloads that take it as Object. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and bind follows the same route for a view that already exists.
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

public abstract class SpinnerTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  protected SpinnerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<SpinnerTextBinding>inflateInternal(inflater, R.layout.spinner_text, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<SpinnerTextBinding>inflateInternal(inflater, R.layout.spinner_text, null, false, component);
  }

  public static SpinnerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SpinnerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind checks view against the spinner_text layout, and the cast relies on that
    // layout mapping to this binding type.
    return (SpinnerTextBinding)bind(component, view, R.layout.spinner_text);
  }
}
