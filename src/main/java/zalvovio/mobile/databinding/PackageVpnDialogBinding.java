/*
 * Binds the package_vpn_dialog layout, whose MaterialCardView root holds a close icon, a
 * RelativeLayout container, a message text and one more text. inflate builds the view tree and
 * passes its root to bind. bind looks up the four child ids in order and either returns an
 * instance with all of them set or throws a NullPointerException naming the first id it could not
 * find.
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

/**
 * Every field is final and non-null after bind. getRoot returns the card that bind was given.
 */
public final class PackageVpnDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView okPopupVpnMessage;

  @NonNull
  public final TextView text1;

  private PackageVpnDialogBinding(@NonNull MaterialCardView rootView, @NonNull ImageView closeIcon,
      @NonNull RelativeLayout mainContainer, @NonNull TextView okPopupVpnMessage,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.mainContainer = mainContainer;
    this.okPopupVpnMessage = okPopupVpnMessage;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageVpnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageVpnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the root itself is returned for binding. parent only
    // supplies layout params, and the next step attaches the root when asked.
    View root = inflater.inflate(R.layout.package_vpn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageVpnDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block carries the first missing id to
    // the throw below. No later id is checked.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.ok_popup_vpn_message;
      TextView okPopupVpnMessage = ViewBindings.findChildViewById(rootView, id);
      if (okPopupVpnMessage == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a MaterialCardView.
      return new PackageVpnDialogBinding((MaterialCardView) rootView, closeIcon, mainContainer,
          okPopupVpnMessage, text1);
    }
    // Converts the failed numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
