/*
 * Gives typed access to the twelve child views of the invite_friend_header layout. These are a
 * card, the EditTexts sendFriendName and sendFriendEmailto, the sendBtn TextView, the info image,
 * the title, and matching error and success containers with their texts and close areas. inflate
 * produces the view tree, and bind fills every field in the order the fields are declared. Any
 * missing view stops binding with a NullPointerException that names it. No field is nullable, so
 * code holding an instance can use each view without null checks.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class InviteFriendHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final LinearLayout closeError;

  @NonNull
  public final LinearLayout closeSuccess;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final LinearLayout layError;

  @NonNull
  public final LinearLayout laySuccess;

  /**
   * Typed as TextView, so only TextView and View methods are reachable through this field.
   */
  @NonNull
  public final TextView sendBtn;

  /**
   * The binding stores only view references, never the entered text. Values must be read from
   * these EditTexts at the moment they are needed.
   */
  @NonNull
  public final EditText sendFriendEmailto;

  @NonNull
  public final EditText sendFriendName;

  @NonNull
  public final TextView titleBook;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSuccess;

  private InviteFriendHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card1,
      @NonNull LinearLayout closeError, @NonNull LinearLayout closeSuccess,
      @NonNull ImageView infoImg, @NonNull LinearLayout layError, @NonNull LinearLayout laySuccess,
      @NonNull TextView sendBtn, @NonNull EditText sendFriendEmailto,
      @NonNull EditText sendFriendName, @NonNull TextView titleBook, @NonNull TextView txtError,
      @NonNull TextView txtSuccess) {
    this.rootView = rootView;
    this.card1 = card1;
    this.closeError = closeError;
    this.closeSuccess = closeSuccess;
    this.infoImg = infoImg;
    this.layError = layError;
    this.laySuccess = laySuccess;
    this.sendBtn = sendBtn;
    this.sendFriendEmailto = sendFriendEmailto;
    this.sendFriendName = sendFriendName;
    this.titleBook = titleBook;
    this.txtError = txtError;
    this.txtSuccess = txtSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView when requested. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.invite_friend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID looked up last. For example, if card1 through send_btn are found but
    // send_friend_emailto is not, id equals R.id.send_friend_emailto when the block is left, and
    // that name goes into the exception message.
    int id;
    missingId: {
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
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

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.lay_error;
      LinearLayout layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }

      id = R.id.lay_success;
      LinearLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
      if (laySuccess == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_friend_emailto;
      EditText sendFriendEmailto = ViewBindings.findChildViewById(rootView, id);
      if (sendFriendEmailto == null) {
        break missingId;
      }

      id = R.id.send_friend_name;
      EditText sendFriendName = ViewBindings.findChildViewById(rootView, id);
      if (sendFriendName == null) {
        break missingId;
      }

      id = R.id.title_book;
      TextView titleBook = ViewBindings.findChildViewById(rootView, id);
      if (titleBook == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_success;
      TextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new InviteFriendHeaderBinding((LinearLayout) rootView, card1, closeError,
          closeSuccess, infoImg, layError, laySuccess, sendBtn, sendFriendEmailto, sendFriendName,
          titleBook, txtError, txtSuccess);
    }
    // Reached only through a break. The message is the fixed prefix followed by the resource name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
