/*
 * Abstract data-binding type for the automatic refresh settings screen. It holds a switch, a text
 * view and a seek bar as public final fields that the subclass fills from its mapped slots. It
 * declares no variables, so code works on these fields directly. The inflate overloads without a
 * component use DataBindingUtil's default, all of them inflate fragment_automatic_refresh through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.R;

/**
 * Base binding for fragment_automatic_refresh: the on/off switch, the interval text and the interval
 * seek bar, all driven from MenuAutomaticRefreshFragment. No layout variables.
 */
public abstract class FragmentAutomaticRefreshBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbRefresh;

  @NonNull
  public final SwitchCompat switchAutomaticRefresh;

  @NonNull
  public final TextView tvProgress;

  /**
   * Parameters come in field-name order, not layout order, so the subclass reorders its slots when
   * calling this.
   */
  protected FragmentAutomaticRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar sbRefresh, SwitchCompat switchAutomaticRefresh,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbRefresh = sbRefresh;
    this.switchAutomaticRefresh = switchAutomaticRefresh;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static FragmentAutomaticRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<FragmentAutomaticRefreshBinding>inflateInternal(inflater, R.layout.fragment_automatic_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomaticRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<FragmentAutomaticRefreshBinding>inflateInternal(inflater, R.layout.fragment_automatic_refresh, null, false, component);
  }

  public static FragmentAutomaticRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomaticRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's root must come from fragment_automatic_refresh for this cast to hold.
    return (FragmentAutomaticRefreshBinding)bind(component, view, R.layout.fragment_automatic_refresh);
  }
}
