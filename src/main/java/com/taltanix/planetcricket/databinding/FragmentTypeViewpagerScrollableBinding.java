/*
 * Exposes the tab strip and pager of a scrollable tabbed screen as final fields, set once in the
 * constructor. The layout holds no variables and the binding keeps no state of its own. Linking
 * the tabs to the pager and giving the pager an adapter are therefore left to the caller. inflate
 * and bind pass R.layout.fragment_type_viewpager_scrollable to the data binding runtime, which
 * builds FragmentTypeViewpagerScrollableBindingImpl.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.taltanix.planetcricket.R;

/**
 * Base binding for fragment_type_viewpager_scrollable: a scrollable tab strip above a pager. It has
 * no layout variables.
 */
public abstract class FragmentTypeViewpagerScrollableBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Slot 2. The root LinearLayout in slot 0 is kept by the subclass, not here.
   */
  @NonNull
  public final ViewPager viewPager;

  protected FragmentTypeViewpagerScrollableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTypeViewpagerScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; attachToRoot behaves as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeViewpagerScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeViewpagerScrollableBinding>inflateInternal(inflater, R.layout.fragment_type_viewpager_scrollable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeViewpagerScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeViewpagerScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, with no parent to apply its XML layout params.
    return ViewDataBinding.<FragmentTypeViewpagerScrollableBinding>inflateInternal(inflater, R.layout.fragment_type_viewpager_scrollable, null, false, component);
  }

  public static FragmentTypeViewpagerScrollableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeViewpagerScrollableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast to this base type; the runtime returns the subclass registered for this layout id.
    return (FragmentTypeViewpagerScrollableBinding)bind(component, view, R.layout.fragment_type_viewpager_scrollable);
  }
}
