/*
 * Binds the tutorial_item layout, two images and two text views under a RelativeLayout root.
 * Calling inflate with a parent and attachToParent false gives the root layout params from that
 * parent without attaching it. bind resolves the four children in order and throws with the
 * resource name of the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class TutorialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView overlayImage;

  private TutorialItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView mainImage,
      @NonNull TextView mainTitle, @NonNull ImageView overlayImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.overlayImage = overlayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; id holds the current one so a break reports exactly which view
    // was absent.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new TutorialItemBinding((RelativeLayout) rootView, descriptionText, mainImage,
          mainTitle, overlayImage);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
