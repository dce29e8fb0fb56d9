package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltanix.planetcricket.R;

/**
 * Binding for fragment_component_viewpager, whose only view is the root ViewPager. The root is
 * taken as it is rather than looked up by id, because an including layout's include id replaces
 * it.
 */
public final class FragmentComponentViewpagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentComponentViewpagerBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is always the ViewPager and never the parent.
    View root = inflater.inflate(R.layout.fragment_component_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentViewpagerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null is caught here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the bound view is not a ViewPager.
    ViewPager viewPager = (ViewPager) rootView;

    // The root and viewPager fields hold the same object.
    return new FragmentComponentViewpagerBinding((ViewPager) rootView, viewPager);
  }
}
