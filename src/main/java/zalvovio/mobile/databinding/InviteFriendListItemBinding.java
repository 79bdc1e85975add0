/*
 * Binds the invite_friend_list_item layout: a LinearLayout root holding a MaterialCardView and
 * TextViews with the IDs created_date, email, freind_status, friend_uniquekey and name. bind looks
 * each view up in declaration order, stops at the first one missing and throws
 * NullPointerException with its resource name. Each inflate call creates a new view tree, so every
 * binding instance owns views that no other instance shares.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class InviteFriendListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView freindStatus;

  @NonNull
  public final TextView friendUniquekey;

  @NonNull
  public final TextView name;

  private InviteFriendListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card1, @NonNull TextView createdDate, @NonNull TextView email,
      @NonNull TextView freindStatus, @NonNull TextView friendUniquekey, @NonNull TextView name) {
    this.rootView = rootView;
    this.card1 = card1;
    this.createdDate = createdDate;
    this.email = email;
    this.freindStatus = freindStatus;
    this.friendUniquekey = friendUniquekey;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached. With attachToParent true it is then added to parent, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.invite_friend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this block on null. The exception after the block is thrown
    // only on that path.
    missingId: {
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The ID is used exactly as spelled here and must match the layout's ID, or this lookup
      // returns null and binding fails.
      id = R.id.freind_status;
      TextView freindStatus = ViewBindings.findChildViewById(rootView, id);
      if (freindStatus == null) {
        break missingId;
      }

      id = R.id.friend_uniquekey;
      TextView friendUniquekey = ViewBindings.findChildViewById(rootView, id);
      if (friendUniquekey == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Built only after all six children are found. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new InviteFriendListItemBinding((LinearLayout) rootView, card1, createdDate, email,
          freindStatus, friendUniquekey, name);
    }
    // The message carries the resource name of the first child that could not be found, not its
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
