/*
 * Abstract data binding for the list_item_matches_header row, which groups matches under a header.
 * It holds flag and arrow images, a RelativeLayout around the image, a LinearLayout field and a
 * nested RecyclerView. Four bindable variables are kept: a MatchesHeaderModel, a match type
 * string, a RecycledViewPool and an OnItemSelectedListener. A pool created by the caller can
 * therefore be passed to each header, and RecyclerViews given the same pool share recycled view
 * holders. Setters are abstract and implemented by the concrete binding, and getters return the
 * last stored value. The static inflate and bind methods pass the layout id to ViewDataBinding.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.MatchesHeaderModel;
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener;

public abstract class ListItemMatchesHeaderBinding extends ViewDataBinding {
  @Bindable
  protected MatchesHeaderModel mHeader;

  @Bindable
  protected String mMatchType;

  /**
   * Stored like the other variables. Its effect on itemRecyclerView comes from the subclass's
   * binding expressions.
   */
  @Bindable
  protected RecycledViewPool mPool;

  @Bindable
  protected OnItemSelectedListener mListener;

  public final ImageView arrowIcon;

  public final ImageView imgFlag;

  /**
   * The nested list showing this header's items. Its adapter and pool are not set in this class.
   */
  public final RecyclerView itemRecyclerView;

  public final RelativeLayout layImg;

  /**
   * Set from the constructor argument. The code does not link it to getRoot(), which returns the
   * _root passed to super.
   */
  public final LinearLayout rootView;

  /**
   * Views arrive in the fields' alphabetical order. The subclass's super call must use the same
   * order, or views of the same type land in the wrong field.
   */
  protected ListItemMatchesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, ImageView imgFlag, RecyclerView itemRecyclerView, RelativeLayout layImg,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.imgFlag = imgFlag;
    this.itemRecyclerView = itemRecyclerView;
    this.layImg = layImg;
    this.rootView = rootView;
  }

  /**
   * Implementations store the header and request a rebind rather than updating views at once.
   */
  public abstract void setHeader(@Nullable MatchesHeaderModel header);

  @Nullable
  public MatchesHeaderModel getHeader() {
    return mHeader;
  }

  /**
   * Only records the string for the next binding pass.
   */
  public abstract void setMatchType(@Nullable String matchType);

  @Nullable
  public String getMatchType() {
    return mMatchType;
  }

  /**
   * Passing the same pool to several headers lets their nested lists draw from one set of recycled
   * view holders.
   */
  public abstract void setPool(@Nullable RecycledViewPool pool);

  @Nullable
  public RecycledViewPool getPool() {
    return mPool;
  }

  /**
   * The listener is stored for the subclass's bindings to use.
   */
  public abstract void setListener(@Nullable OnItemSelectedListener listener);

  @Nullable
  public OnItemSelectedListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. With false, the caller attaches the
    // header.
    return ViewDataBinding.<ListItemMatchesHeaderBinding>inflateInternal(inflater, R.layout.list_item_matches_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent-dependent layout parameters are not applied.
    return ViewDataBinding.<ListItemMatchesHeaderBinding>inflateInternal(inflater, R.layout.list_item_matches_header, null, false, component);
  }

  public static ListItemMatchesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMatchesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_matches_header, and the result is cast to this abstract
    // type.
    return (ListItemMatchesHeaderBinding)bind(component, view, R.layout.list_item_matches_header);
  }
}
