/*
 * Binds the successfull_login_toast layout: a RelativeLayout root containing a MaterialCardView,
 * an ImageView and a TextView, each found by ID. inflate creates the tree and bind resolves the
 * three views in order. An instance is built only when every view is present; otherwise bind
 * throws, naming the missing resource.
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

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class SuccessfullLoginToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here the card is a descendant found under base_card_view, not the root, so it is a different
   * object from getRoot().
   */
  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView toastText;

  private SuccessfullLoginToastBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView baseCardView, @NonNull ImageView imageView10,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.baseCardView = baseCardView;
    this.imageView10 = imageView10;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessfullLoginToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and the tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessfullLoginToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without taking the child. The add happens below
    // when asked, so the RelativeLayout root is what gets bound.
    View root = inflater.inflate(R.layout.successfull_login_toast, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessfullLoginToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup first records its ID in id, so a break leaves the failing ID ready for the
    // error message.
    missingId: {
      id = R.id.base_card_view;
      MaterialCardView baseCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseCardView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast still requires a RelativeLayout root and throws a
      // ClassCastException for any other type.
      return new SuccessfullLoginToastBinding((RelativeLayout) rootView, baseCardView, imageView10,
          toastText);
    }
    // For example, if base_card_view and imageView10 are found but toast_text is not, id ends at
    // R.id.toast_text, and the message ends with a name of the form package:id/toast_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
