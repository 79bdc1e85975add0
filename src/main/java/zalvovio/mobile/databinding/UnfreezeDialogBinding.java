/*
 * Binds the unfreeze_dialog layout, whose root is a MaterialCardView, to eleven typed child views,
 * among them an RtlEditText and a TextInputLayout. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves each child by ID in a fixed order and only then calls the
 * private constructor. The first ID not found stops the lookups and is reported in a
 * NullPointerException, so no instance exists with a missing field.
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
import com.google.android.material.textfield.TextInputLayout;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.RtlEditText;

public final class UnfreezeDialogBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it typed as MaterialCardView and bind casts to that type,
   * so a root of another type fails at that cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView doneImage;

  /**
   * Typed as the app's RtlEditText; a view of another class carrying the et_password ID makes bind
   * throw ClassCastException at the lookup.
   */
  @NonNull
  public final RtlEditText etPassword;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView okPopupFreeze;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind creates instances, after each view has been found.
   */
  private UnfreezeDialogBinding(@NonNull MaterialCardView rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView doneImage, @NonNull RtlEditText etPassword,
      @NonNull TextView forgotPassword, @NonNull ImageView imageView12,
      @NonNull RelativeLayout mainContainer, @NonNull TextView okPopupFreeze,
      @NonNull TextInputLayout passwordTil, @NonNull TextView passwordTitle,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.doneImage = doneImage;
    this.etPassword = etPassword;
    this.forgotPassword = forgotPassword;
    this.imageView12 = imageView12;
    this.mainContainer = mainContainer;
    this.okPopupFreeze = okPopupFreeze;
    this.passwordTil = passwordTil;
    this.passwordTitle = passwordTitle;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Narrows the return type to MaterialCardView so card methods need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnfreezeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the card root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnfreezeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself and not parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.unfreeze_dialog, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnfreezeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if close_icon and done_image resolve but et_password does not, id is
    // R.id.et_password at the break and the eight remaining lookups never run.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.done_image;
      ImageView doneImage = ViewBindings.findChildViewById(rootView, id);
      if (doneImage == null) {
        break missingId;
      }

      id = R.id.et_password;
      RtlEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.ok_popup_freeze;
      TextView okPopupFreeze = ViewBindings.findChildViewById(rootView, id);
      if (okPopupFreeze == null) {
        break missingId;
      }

      id = R.id.password_til;
      TextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null.
      return new UnfreezeDialogBinding((MaterialCardView) rootView, closeIcon, doneImage, etPassword,
          forgotPassword, imageView12, mainContainer, okPopupFreeze, passwordTil, passwordTitle,
          subtitleText, titleText);
    }
    // getResourceName turns the integer ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
