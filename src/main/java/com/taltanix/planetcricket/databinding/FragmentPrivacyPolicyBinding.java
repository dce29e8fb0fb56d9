/*
 * Abstract data binding base for the privacy policy layout, with no view fields or variables of
 * its own. The static factories get a concrete binding from the data binding library's lookup for
 * this layout id. Each overload without a component argument fills in the default component and
 * delegates to the deprecated overload that does the work.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.R;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates under root, which supplies layout params; the view is added to root only when
    // attachToRoot is true, and the result is cast to this base type.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, bindingComponent);
  }

  public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Null root with attach false: the view is created detached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, bindingComponent);
  }

  public static FragmentPrivacyPolicyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(View view, Object bindingComponent) {
    // Binds an existing view; the cast expects the view to have been inflated from this layout.
    return (FragmentPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.fragment_privacy_policy);
  }
}
