/*
 * Binds the splash_activity layout, a ConstraintLayout root holding a GifImageView, an ImageView
 * and a ProgressBar, each fetched once by ID. inflate builds the tree and hands it to bind. bind
 * returns an instance only when all three views exist; otherwise it throws with the missing view's
 * resource name.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

import pl.droidsonroids.gif.GifImageView;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The class comes from the pl.droidsonroids.gif package. The layout must declare this class or a
   * subclass under gif_image, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ProgressBar progressBar;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gifImage,
      @NonNull ImageView imageView21, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.imageView21 = imageView21;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The add happens below when requested, so the layout
    // root is what gets bound.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The block's only normal exit is the return inside it; every break falls through to the throw
    // below.
    missingId: {
      id = R.id.gif_image;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of any other type throws a
      // ClassCastException after all three lookups have passed.
      return new SplashActivityBinding((ConstraintLayout) rootView, gifImage, imageView21,
          progressBar);
    }
    // If gif_image and imageView21 are found but progressBar is not, id still holds
    // R.id.progressBar, and the message ends with a name such as package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
