/*
 * Inflates or wraps the login_error_dialog layout: a card with a close icon and an OK text view.
 * Both inflate overloads pass their root to bind. bind searches for close_icon first, then
 * ok_popup_login_error. It builds the binding only if both exist, otherwise it throws with the
 * missing id.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

/**
 * Binding for R.layout.login_error_dialog, whose root is a MaterialCardView. Every field is
 * non-null once bind returns.
 */
public final class LoginErrorDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView okPopupLoginError;

  private LoginErrorDialogBinding(@NonNull MaterialCardView rootView, @NonNull ImageView closeIcon,
      @NonNull TextView okPopupLoginError) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.okPopupLoginError = okPopupLoginError;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the card's layout_ attributes get no LayoutParams from a container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching LayoutParams. Attaching follows separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginErrorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides the error. If both views are absent, only close_icon is reported,
    // because the search stops at the first failure.
    missingId: {
      id = R.id.close_icon;
      // The result is cast on assignment, so a view with this id that is not an ImageView throws
      // ClassCastException.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ok_popup_login_error;
      TextView okPopupLoginError = ViewBindings.findChildViewById(rootView, id);
      if (okPopupLoginError == null) {
        break missingId;
      }

      // The root passed to bind must be a MaterialCardView for this cast to succeed.
      return new LoginErrorDialogBinding((MaterialCardView) rootView, closeIcon, okPopupLoginError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
