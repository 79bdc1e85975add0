/*
 * Binds the favorites_fragment layout, whose root is a ConstraintLayout, to fourteen public view
 * fields. These include a BlurView, two RecyclerViews, text and image views, the custom toolbar,
 * an empty-state RelativeLayout group, a SwipeRefreshLayout and a FadingEdgeLayout holding two
 * text views. inflate expands the layout and forwards the root to bind. bind resolves each child
 * by ID in field order and calls the private constructor only after every lookup has succeeded. A
 * single absent child aborts the whole binding with an exception, so a returned object has every
 * field set.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.FadingEdgeLayout;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class FavoritesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bottomBlurView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView clearAllHistory;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final IsraelToolbar israelToolbar;

  /**
   * Refers to the same object that getRoot returns, because bind fills it from the root view
   * itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout linearMainFavorites;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final RelativeLayout noItemContainer;

  @NonNull
  public final ImageView noItemIcon;

  @NonNull
  public final TextView noItemMainText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FadingEdgeLayout systemContainer;

  @NonNull
  public final TextView systemMain;

  @NonNull
  public final TextView systemTitle;

  /**
   * Private, so the only route to an instance is bind, which supplies non-null views for every
   * parameter.
   */
  private FavoritesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bottomBlurView, @NonNull RecyclerView categoryList,
      @NonNull TextView clearAllHistory, @NonNull ImageView closeIcon,
      @NonNull IsraelToolbar israelToolbar, @NonNull ConstraintLayout linearMainFavorites,
      @NonNull RecyclerView mainRecyclerView, @NonNull RelativeLayout noItemContainer,
      @NonNull ImageView noItemIcon, @NonNull TextView noItemMainText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FadingEdgeLayout systemContainer,
      @NonNull TextView systemMain, @NonNull TextView systemTitle) {
    this.rootView = rootView;
    this.bottomBlurView = bottomBlurView;
    this.categoryList = categoryList;
    this.clearAllHistory = clearAllHistory;
    this.closeIcon = closeIcon;
    this.israelToolbar = israelToolbar;
    this.linearMainFavorites = linearMainFavorites;
    this.mainRecyclerView = mainRecyclerView;
    this.noItemContainer = noItemContainer;
    this.noItemIcon = noItemIcon;
    this.noItemMainText = noItemMainText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.systemContainer = systemContainer;
    this.systemMain = systemMain;
    this.systemTitle = systemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for creating the screen with no container: the result is detached and its root gets
    // no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; attaching,
    // when requested, happens separately through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.bottomBlurView;
      BlurView bottomBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurView == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.clear_all_history;
      TextView clearAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearAllHistory == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast rather than searched for. No id is assigned,
      // because the cast cannot come up empty; a root of another type throws ClassCastException
      // instead of reaching the missing-ID message.
      ConstraintLayout linearMainFavorites = (ConstraintLayout) rootView;

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_item_container;
      RelativeLayout noItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (noItemContainer == null) {
        break missingId;
      }

      id = R.id.no_item_icon;
      ImageView noItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (noItemIcon == null) {
        break missingId;
      }

      id = R.id.no_item_main_text;
      TextView noItemMainText = ViewBindings.findChildViewById(rootView, id);
      if (noItemMainText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.system_container;
      FadingEdgeLayout systemContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemContainer == null) {
        break missingId;
      }

      id = R.id.system_main;
      TextView systemMain = ViewBindings.findChildViewById(rootView, id);
      if (systemMain == null) {
        break missingId;
      }

      id = R.id.system_title;
      TextView systemTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemTitle == null) {
        break missingId;
      }

      // Both the rootView field and linearMainFavorites receive the same object, so changes made
      // through either reference affect one view.
      return new FavoritesFragmentBinding((ConstraintLayout) rootView, bottomBlurView, categoryList,
          clearAllHistory, closeIcon, israelToolbar, linearMainFavorites, mainRecyclerView,
          noItemContainer, noItemIcon, noItemMainText, swipeRefreshLayout, systemContainer,
          systemMain, systemTitle);
    }
    // Only a break reaches this line, so id names the lookup that failed. For example, a layout
    // without close_icon produces a message ending in that resource's full name, and no later
    // lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
