/*
 * Declares eight final view references, filled by the concrete subclass's constructor, and three
 * @Bindable NewsModel fields. The getters return whatever the subclass's setters last stored.
 * Callers hand in models through the abstract setters or through setVariable. The subclass then
 * marks the matching card dirty and rebinds it. The static factories follow the usual pattern: the
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal or bind with R.layout.fragment_news.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.NewsModel;

/**
 * Base binding for fragment_news: the trending article (model1) and two latest articles (model2,
 * model3) as cards above the headline list, inside a swipe-to-refresh scroll view.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final CardView latestNews1;

  @NonNull
  public final CardView latestNews2;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noInternet;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHeadlines;

  @NonNull
  public final CardView trendingNews;

  @Bindable
  protected NewsModel mModel1;

  @Bindable
  protected NewsModel mModel2;

  @Bindable
  protected NewsModel mModel3;

  /**
   * latestNews1, latestNews2 and trendingNews are all CardViews, so passing them in a different
   * order compiles but attaches the wrong card to each field.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView latestNews1, CardView latestNews2, LinearLayout llMain,
      NestedScrollView nestedScrollView, TextView noInternet, SwipeRefreshLayout refresh,
      RecyclerView rvHeadlines, CardView trendingNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latestNews1 = latestNews1;
    this.latestNews2 = latestNews2;
    this.llMain = llMain;
    this.nestedScrollView = nestedScrollView;
    this.noInternet = noInternet;
    this.refresh = refresh;
    this.rvHeadlines = rvHeadlines;
    this.trendingNews = trendingNews;
  }

  /**
   * Implemented by the subclass, which stores the model, marks its dirty bit and schedules a
   * rebind; the getter below only reads the field back.
   */
  public abstract void setModel1(@Nullable NewsModel model1);

  @Nullable
  public NewsModel getModel1() {
    return mModel1;
  }

  public abstract void setModel2(@Nullable NewsModel model2);

  @Nullable
  public NewsModel getModel2() {
    return mModel2;
  }

  public abstract void setModel3(@Nullable NewsModel model3);

  @Nullable
  public NewsModel getModel3() {
    return mModel3;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller adds the view to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_news tree; any other layout cannot be cast to this
    // type.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
