/*
 * Exposes the ListView and the IsraelToolbar of the invite_friend_fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind checks invite_friendlist and then
 * israel_toolbar, and throws NullPointerException carrying the resource name of the first one
 * absent. An instance exists only if both views were found.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class InviteFriendFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView inviteFriendlist;

  @NonNull
  public final IsraelToolbar israelToolbar;

  private InviteFriendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView inviteFriendlist, @NonNull IsraelToolbar israelToolbar) {
    this.rootView = rootView;
    this.inviteFriendlist = inviteFriendlist;
    this.israelToolbar = israelToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no parent-derived layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. A true attachToParent is handled by the addView
    // call below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_friend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block only by break, after a lookup returned null, or by the return at
    // its end. The exception code below therefore runs only on failure.
    missingId: {
      id = R.id.invite_friendlist;
      ListView inviteFriendlist = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendlist == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      return new InviteFriendFragmentBinding((ConstraintLayout) rootView, inviteFriendlist,
          israelToolbar);
    }
    // id still holds the failed lookup's ID; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
