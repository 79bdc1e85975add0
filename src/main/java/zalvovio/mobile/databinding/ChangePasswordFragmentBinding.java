/*
 * Binds the views of the change_password_fragment layout to typed fields, so callers reach each
 * widget without repeated findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by id and passes them all to the
 * private constructor, and a caller that already holds an inflated root can call bind directly.
 * The first child that cannot be found stops the lookup and raises a NullPointerException naming
 * its id, so a returned binding has every field set. The root is cast to LinearLayout, and
 * mainLayout refers to that same root object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import zalvovio.mobile.R;

/**
 * Holds one reference per required widget. Instances come only from bind, since the constructor is
 * private, and every field is final, so a binding never changes after creation.
 */
public final class ChangePasswordFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind sets it to the same object as
   * mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final LinearLayout closeError;

  @NonNull
  public final LinearLayout closeSuccess;

  @NonNull
  public final TextInputEditText confirmNewPassword;

  @NonNull
  public final TextView layConfirmError;

  @NonNull
  public final LinearLayout layError;

  @NonNull
  public final TextView layNewError;

  @NonNull
  public final TextView layOldError;

  @NonNull
  public final LinearLayout laySpaceTop;

  @NonNull
  public final LinearLayout laySuccess;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final TextView txtSuccess;

  @NonNull
  public final LinearLayout unclickedView;

  /**
   * Only stores its arguments, because all the null checks happen in bind before this runs. bind
   * passes the arguments by position, so swapping two parameters of the same type, such as the
   * three TextInputEditText fields, would still compile but would bind the wrong widgets.
   */
  private ChangePasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnChange,
      @NonNull ImageView btnClose, @NonNull TextView btnForgotPassword,
      @NonNull LinearLayout closeError, @NonNull LinearLayout closeSuccess,
      @NonNull TextInputEditText confirmNewPassword, @NonNull TextView layConfirmError,
      @NonNull LinearLayout layError, @NonNull TextView layNewError, @NonNull TextView layOldError,
      @NonNull LinearLayout laySpaceTop, @NonNull LinearLayout laySuccess,
      @NonNull LinearLayout mainLayout, @NonNull ImageView mainLogo,
      @NonNull TextInputEditText newPassword, @NonNull TextInputEditText oldPassword,
      @NonNull TextView txtSuccess, @NonNull LinearLayout unclickedView) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnClose = btnClose;
    this.btnForgotPassword = btnForgotPassword;
    this.closeError = closeError;
    this.closeSuccess = closeSuccess;
    this.confirmNewPassword = confirmNewPassword;
    this.layConfirmError = layConfirmError;
    this.layError = layError;
    this.layNewError = layNewError;
    this.layOldError = layOldError;
    this.laySpaceTop = laySpaceTop;
    this.laySuccess = laySuccess;
    this.mainLayout = mainLayout;
    this.mainLogo = mainLogo;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.txtSuccess = txtSuccess;
    this.unclickedView = unclickedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so it returns the layout's own root rather than the
    // parent, and bind always works on that root. The parent, when given, only supplies layout
    // params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_change;
      // Lookups run in field order and stop at the first miss. If both btn_close and txt_success
      // were absent, the exception would name btn_close, since it is checked earlier.
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.close_error;
      LinearLayout closeError = ViewBindings.findChildViewById(rootView, id);
      if (closeError == null) {
        break missingId;
      }

      id = R.id.close_success;
      LinearLayout closeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (closeSuccess == null) {
        break missingId;
      }

      id = R.id.confirm_new_password;
      TextInputEditText confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.lay_confirm_error;
      TextView layConfirmError = ViewBindings.findChildViewById(rootView, id);
      if (layConfirmError == null) {
        break missingId;
      }

      id = R.id.lay_error;
      LinearLayout layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }

      id = R.id.lay_new_error;
      TextView layNewError = ViewBindings.findChildViewById(rootView, id);
      if (layNewError == null) {
        break missingId;
      }

      id = R.id.lay_old_error;
      TextView layOldError = ViewBindings.findChildViewById(rootView, id);
      if (layOldError == null) {
        break missingId;
      }

      id = R.id.lay_space_top;
      LinearLayout laySpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (laySpaceTop == null) {
        break missingId;
      }

      id = R.id.lay_success;
      LinearLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
      if (laySuccess == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as mainLayout. If the layout's root is not a
      // LinearLayout, this cast throws ClassCastException instead of the NullPointerException
      // below.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.main_logo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.txt_success;
      TextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      id = R.id.unclicked_view;
      LinearLayout unclickedView = ViewBindings.findChildViewById(rootView, id);
      if (unclickedView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. The same cast
      // rootView is passed both as rootView and as mainLayout.
      return new ChangePasswordFragmentBinding((LinearLayout) rootView, btnChange, btnClose,
          btnForgotPassword, closeError, closeSuccess, confirmNewPassword, layConfirmError,
          layError, layNewError, layOldError, laySpaceTop, laySuccess, mainLayout, mainLogo,
          newPassword, oldPassword, txtSuccess, unclickedView);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a readable form such as "zalvovio.mobile:id/btn_change" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
