/*
 * Gives typed access to the progress_hud layout, whose root is a LinearLayout holding one
 * LottieAnimationView. inflate builds the tree and passes its root to bind. bind looks up
 * spinnerImageView by id and throws, naming that id, if the view is not there.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import zalvovio.mobile.R;

public final class ProgressHudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a LottieAnimationView or a subclass in the layout; any other view class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView spinnerImageView;

  private ProgressHudBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView spinnerImageView) {
    this.rootView = rootView;
    this.spinnerImageView = spinnerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's LinearLayout root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.progress_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressHudBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // With a single lookup, the reported missing id can only be spinnerImageView.
      id = R.id.spinnerImageView;
      LottieAnimationView spinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImageView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; a different root type
      // throws ClassCastException here.
      return new ProgressHudBinding((LinearLayout) rootView, spinnerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
