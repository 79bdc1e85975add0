/*
 * Binds the info_toast layout: a CardView root holding a LinearLayout container, a title text, an
 * image and a message text. bind resolves the children in the order main_container, title_text,
 * toast_image, toast_text and throws NullPointerException naming the first one missing.
 * toastLayoutRoot is never looked up: it is the root view itself, so it and getRoot return the
 * same CardView.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class InfoToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView toastImage;

  /**
   * Refers to the same object as rootView, so any change made through this field also shows on
   * getRoot's result.
   */
  @NonNull
  public final CardView toastLayoutRoot;

  @NonNull
  public final TextView toastText;

  private InfoToastBinding(@NonNull CardView rootView, @NonNull LinearLayout mainContainer,
      @NonNull TextView titleText, @NonNull ImageView toastImage,
      @NonNull CardView toastLayoutRoot, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.titleText = titleText;
    this.toastImage = toastImage;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is then added to parent,
    // which must not be null in that case.
    View root = inflater.inflate(R.layout.info_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      // Taken directly from the root instead of searched for. This cast runs before the toast_text
      // check, so a root that is not a CardView raises ClassCastException even if toast_text is
      // also missing.
      CardView toastLayoutRoot = (CardView) rootView;

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here; both arguments end up as the same
      // reference.
      return new InfoToastBinding((CardView) rootView, mainContainer, titleText, toastImage,
          toastLayoutRoot, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
