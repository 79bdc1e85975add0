/*
 * Wraps a toast layout whose root is a CardView, exposing its container, image and text views as
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * up each required child by id. bind either returns a complete binding or throws a
 * NullPointerException naming the first child it could not find. toastLayoutRoot and getRoot both
 * refer to the same root card.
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

public final class SuccessfullToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final CardView toastLayoutRoot;

  @NonNull
  public final TextView toastText2;

  private SuccessfullToastBinding(@NonNull CardView rootView, @NonNull LinearLayout mainContainer,
      @NonNull ImageView toastImage, @NonNull CardView toastLayoutRoot,
      @NonNull TextView toastText2) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.toastImage = toastImage;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastText2 = toastText2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessfullToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessfullToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind gets the layout's
    // own root rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.successfull_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessfullToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      // The root itself serves as toastLayoutRoot; a root that is not a CardView fails here with a
      // ClassCastException.
      CardView toastLayoutRoot = (CardView) rootView;

      id = R.id.toast_text2;
      TextView toastText2 = ViewBindings.findChildViewById(rootView, id);
      if (toastText2 == null) {
        break missingId;
      }

      return new SuccessfullToastBinding((CardView) rootView, mainContainer, toastImage,
          toastLayoutRoot, toastText2);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // main_container is found but toast_image is not, the message names toast_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
