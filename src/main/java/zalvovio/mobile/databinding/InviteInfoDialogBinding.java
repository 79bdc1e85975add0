/*
 * Binds the invite info dialog layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up five required child views under a MaterialCardView root and wraps
 * them in an object whose fields are final. A caller can also call bind directly on a view already
 * inflated from this layout. Both paths end in bind, so a missing child fails the same way either
 * way.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class InviteInfoDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView textView6;

  private InviteInfoDialogBinding(@NonNull MaterialCardView rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout headerView, @NonNull ImageView imageView12,
      @NonNull RelativeLayout mainContainer, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.headerView = headerView;
    this.imageView12 = imageView12;
    this.mainContainer = mainContainer;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params from parent
    // while still returning the layout's own root, which bind needs. Attaching is then done by
    // hand below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.invite_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out of the block,
    // so id names the first missing view. For example, with close_btn present and header_view
    // absent, the message names header_view and no later lookups run.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // This cast runs only after all five children are found; a root of another type throws
      // ClassCastException here.
      return new InviteInfoDialogBinding((MaterialCardView) rootView, closeBtn, headerView,
          imageView12, mainContainer, textView6);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
