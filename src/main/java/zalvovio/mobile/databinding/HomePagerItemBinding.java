/*
 * Wraps the home_pager_item layout, whose root is cast to FadingEdgeLayout, together with its
 * single child posterImage. inflate creates the tree and passes it to bind, which throws
 * NullPointerException naming poster_image if that view is absent.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.FadingEdgeLayout;

public final class HomePagerItemBinding implements ViewBinding {
  @NonNull
  private final FadingEdgeLayout rootView;

  @NonNull
  public final ImageView posterImage;

  private HomePagerItemBinding(@NonNull FadingEdgeLayout rootView,
      @NonNull ImageView posterImage) {
    this.rootView = rootView;
    this.posterImage = posterImage;
  }

  @Override
  @NonNull
  public FadingEdgeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here; parent only supplies layout parameters. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.home_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root view that is not a
      // FadingEdgeLayout.
      return new HomePagerItemBinding((FadingEdgeLayout) rootView, posterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
