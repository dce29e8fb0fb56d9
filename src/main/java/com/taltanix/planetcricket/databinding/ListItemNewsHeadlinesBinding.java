/*
 * Declares the headline row's bindable model and type with their getters, an abstract setter for
 * each, and the factories that inflate list_item_news_headlines or wrap a view already inflated
 * from it. Factories without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or the static bind with this
 * layout id. The subclass supplies the setters and decides which views each variable refreshes.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.NewsModel;

/**
 * Base binding for list_item_news_headlines, a headline row (thumbnail, headline, source and time)
 * that MatchesChildAdapter inflates through DataBindingUtil and fills through setVariable.
 */
public abstract class ListItemNewsHeadlinesBinding extends ViewDataBinding {
  /**
   * The headline currently bound; read back by getModel and by the subclass when it rebinds.
   */
  @Bindable
  protected NewsModel mModel;

  @Bindable
  protected String mType;

  /**
   * Passes the binding component and the row's root to ViewDataBinding together with the count of
   * observable fields to watch.
   */
  protected ListItemNewsHeadlinesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable NewsModel model);

  @Nullable
  public NewsModel getModel() {
    return mModel;
  }

  /**
   * The list type the adapter passes along ("headline_news", "related_articles"...); it is only
   * stored, no view reads it.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ListItemNewsHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewsHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding path, so the returned object is the layout's concrete
    // subclass, already mapped to its tagged views.
    return ViewDataBinding.<ListItemNewsHeadlinesBinding>inflateInternal(inflater, R.layout.list_item_news_headlines, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNewsHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewsHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is inflated detached and without a parent's layout parameters.
    return ViewDataBinding.<ListItemNewsHeadlinesBinding>inflateInternal(inflater, R.layout.list_item_news_headlines, null, false, component);
  }

  @NonNull
  public static ListItemNewsHeadlinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewsHeadlinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared lookup for this layout id to this type.
    return (ListItemNewsHeadlinesBinding)bind(component, view, R.layout.list_item_news_headlines);
  }
}
