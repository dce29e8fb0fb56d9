/*
 * Abstract base binding for activity_home. It holds final references to the layout's views, which
 * its constructor assigns once. The static inflate and bind factories pass the default binding
 * component to ViewDataBinding.inflateInternal or bind, and these return the concrete binding for
 * the layout. The view model lives in a protected field that only the subclass's setViewModel
 * writes, and getViewModel reads that field back.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applandeo.materialcalendarview.CalendarView;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.io.viewmodel.HomeActivityViewModel;

/**
 * Base binding for activity_home: the drawer layout with the app bar, the date bar, the calendar,
 * the fragment container, the five bottom tab buttons and the drawer menu. The view model variable
 * receives the tab clicks.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * The included app bar, held as its own binding. It is built by LayoutHomeAppBarBinding.bind
   * from the include's root view rather than stored as a plain view.
   */
  @NonNull
  public final LayoutHomeAppBarBinding appBarLayout;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnInPlay;

  @NonNull
  public final LinearLayout btnLeagues;

  @NonNull
  public final LinearLayout btnMatches;

  @NonNull
  public final LinearLayout btnMyGames;

  @NonNull
  public final LinearLayout btnNews;

  /**
   * Named after its layout id, R.id.calenderView, spelling included.
   */
  @NonNull
  public final CalendarView calenderView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivCloseDate;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llDate;

  /**
   * The included drawer menu, bound from the include's root in the same way as appBarLayout.
   */
  @NonNull
  public final LayoutHomeMenuBinding menuLayout;

  /**
   * The container NavigationWrapper puts the screens in (R.id.nav_host_fragment).
   */
  @NonNull
  public final FrameLayout navHostFragment;

  /**
   * The drawer panel (layout_gravity start) holding menuLayout.
   */
  @NonNull
  public final ScrollView navigationView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMyGamesSum;

  @Bindable
  protected HomeActivityViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observable fields the binding tracks; the concrete binding passes 0 because it observes none.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomeAppBarBinding appBarLayout, LinearLayout bottomMenu, LinearLayout btnInPlay,
      LinearLayout btnLeagues, LinearLayout btnMatches, LinearLayout btnMyGames,
      LinearLayout btnNews, CalendarView calenderView, DrawerLayout drawerLayout,
      ImageView ivCloseDate, LinearLayout llCalendar, LinearLayout llDate,
      LayoutHomeMenuBinding menuLayout, FrameLayout navHostFragment, ScrollView navigationView,
      TextView tvDate, TextView tvMyGamesSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomMenu = bottomMenu;
    this.btnInPlay = btnInPlay;
    this.btnLeagues = btnLeagues;
    this.btnMatches = btnMatches;
    this.btnMyGames = btnMyGames;
    this.btnNews = btnNews;
    this.calenderView = calenderView;
    this.drawerLayout = drawerLayout;
    this.ivCloseDate = ivCloseDate;
    this.llCalendar = llCalendar;
    this.llDate = llDate;
    this.menuLayout = menuLayout;
    this.navHostFragment = navHostFragment;
    this.navigationView = navigationView;
    this.tvDate = tvDate;
    this.tvMyGamesSum = tvMyGamesSum;
  }

  /**
   * The concrete binding stores the model, sets its dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

  /**
   * Returns the last model set, or null.
   */
  @Nullable
  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root supplies layout params and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_* params are not resolved and nothing is
   * attached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_home, using the default component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_home; binding any other layout
    // fails.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
