/*
 * Binds the live_player_fragment layout: a RelativeLayout root containing two RecyclerViews, a
 * SwipeRefreshLayout, a card with an arrow image, and a PlayerDraggingView. inflate creates the
 * tree and passes it to bind. bind checks six children by id in a fixed order and casts the root
 * itself for rootLayout. A missing child aborts with a NullPointerException naming its resource,
 * so a returned binding has every field set.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.mini.PlayerDraggingView;

public final class LivePlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mainList;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tabletArrow;

  @NonNull
  public final MaterialCardView tabletContainer;

  @NonNull
  public final RecyclerView tabletList;

  /**
   * The view found under youtube_view must be a PlayerDraggingView; any other type throws
   * ClassCastException during bind.
   */
  @NonNull
  public final PlayerDraggingView youtubeView;

  /**
   * Private, so the only way in is through bind's checks.
   */
  private LivePlayerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mainList, @NonNull RelativeLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView tabletArrow,
      @NonNull MaterialCardView tabletContainer, @NonNull RecyclerView tabletList,
      @NonNull PlayerDraggingView youtubeView) {
    this.rootView = rootView;
    this.mainList = mainList;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabletArrow = tabletArrow;
    this.tabletContainer = tabletContainer;
    this.tabletList = tabletList;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.live_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlayerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run main_list, swipe_refresh_layout, tablet_arrow, tablet_container, tablet_list,
    // youtube_view. The first one not found leaves id on it and jumps to the throw, so later ids
    // are not checked. For example, a layout lacking tablet_arrow and tablet_list reports only
    // tablet_arrow.
    missingId: {
      id = R.id.main_list;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      // A cast instead of a lookup, so a root of another type throws ClassCastException instead of
      // the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tablet_arrow;
      ImageView tabletArrow = ViewBindings.findChildViewById(rootView, id);
      if (tabletArrow == null) {
        break missingId;
      }

      id = R.id.tablet_container;
      MaterialCardView tabletContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainer == null) {
        break missingId;
      }

      id = R.id.tablet_list;
      RecyclerView tabletList = ViewBindings.findChildViewById(rootView, id);
      if (tabletList == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      PlayerDraggingView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      return new LivePlayerFragmentBinding((RelativeLayout) rootView, mainList, rootLayout,
          swipeRefreshLayout, tabletArrow, tabletContainer, tabletList, youtubeView);
    }
    // Only reached after a break; the numeric id is turned into its resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
