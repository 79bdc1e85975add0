/*
 * Binds the sub_movie_fragment layout, a ConstraintLayout root with a BlurView, an IsraelToolbar
 * and a RecyclerView, each found by ID. Callers inflate through either overload or bind an
 * existing tree. bind builds an instance only after all three lookups return a view; otherwise it
 * throws, naming the first ID it could not find.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class SubMovieFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ID bottomBlurView is in camel case, unlike the other IDs here, and the layout must use
   * exactly that spelling for bind to find it.
   */
  @NonNull
  public final BlurView bottomBlurView;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private SubMovieFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bottomBlurView, @NonNull IsraelToolbar israelToolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomBlurView = bottomBlurView;
    this.israelToolbar = israelToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubMovieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params stay unresolved and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubMovieFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching waits for the flag, so the
    // ConstraintLayout root is what reaches bind.
    View root = inflater.inflate(R.layout.sub_movie_fragment, parent, false);
    // The flag may only be true when a parent is given; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubMovieFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress, so it names the view that failed when a break falls
    // through.
    missingId: {
      id = R.id.bottomBlurView;
      BlurView bottomBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurView == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The three views have distinct types, so a reordered argument list would fail to compile
      // rather than bind the wrong view.
      return new SubMovieFragmentBinding((ConstraintLayout) rootView, bottomBlurView, israelToolbar,
          recyclerView);
    }
    // For instance, with bottomBlurView and israel_toolbar present but recycler_view absent, id
    // ends at R.id.recycler_view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
