/*
 * Connects the views of the tv_show_player_fragment layout to typed fields: a swipe-to-refresh
 * container, a RecyclerView list and a PlayerDraggingView. inflate builds the tree and passes it
 * to bind, which checks the three child ids in order and throws with the name of the first missing
 * one. The root RelativeLayout is exposed both as rootLayout and through getRoot.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.mini.PlayerDraggingView;

public final class TvShowPlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, held under a second name; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tvShowList;

  @NonNull
  public final PlayerDraggingView youtubeView;

  private TvShowPlayerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView tvShowList, @NonNull PlayerDraggingView youtubeView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvShowList = tvShowList;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvShowPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvShowPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the fragment's root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tv_show_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvShowPlayerFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is used directly as rootLayout with no lookup, so rootView must be a
      // RelativeLayout or this throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_show_list;
      RecyclerView tvShowList = ViewBindings.findChildViewById(rootView, id);
      if (tvShowList == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      PlayerDraggingView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // rootLayout and the cast rootView are the same object, passed for the two fields that hold
      // it.
      return new TvShowPlayerFragmentBinding((RelativeLayout) rootView, rootLayout,
          swipeRefreshLayout, tvShowList, youtubeView);
    }
    // Reached only by a break; the name shows the first of swipe_refresh_layout, tv_show_list and
    // youtube_view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
