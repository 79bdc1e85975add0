/*
 * Binds the delete-device dialog layout: inflate creates the view tree from the layout resource,
 * and bind finds six child views by id before calling the private constructor. Every field is set
 * once and is non-null on any instance. The first absent id stops the lookups, and bind throws a
 * NullPointerException naming it.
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

import zalvovio.mobile.R;

/**
 * Use the static factory methods to create instances.
 */
public final class DeleteDeviceDialogBinding implements ViewBinding {
  /**
   * LinearLayout root. getRoot returns it, and bind casts to this type only after all six lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceLogo;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView logOutBtn;

  @NonNull
  public final TextView stayBtn;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  /**
   * Private and free of checks, because bind has already confirmed every argument is non-null.
   */
  private DeleteDeviceDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceLogo,
      @NonNull TextView deviceName, @NonNull TextView logOutBtn, @NonNull TextView stayBtn,
      @NonNull TextView textView24, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.deviceLogo = deviceLogo;
    this.deviceName = deviceName;
    this.logOutBtn = logOutBtn;
    this.stayBtn = stayBtn;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. Attaching is done by
    // the addView below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already built from this layout. The ids are searched under rootView in the
   * order below, and the first one not found ends the method.
   */
  @NonNull
  public static DeleteDeviceDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the last one tried so a missing view can be named.
    int id;
    missingId: {
      // Example: if device_logo, device_name and log_out_btn are found but stay_btn is absent, id
      // holds R.id.stay_btn at the break, and textView24 and textView25 are never looked up.
      id = R.id.device_logo;
      ImageView deviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (deviceLogo == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.log_out_btn;
      TextView logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.stay_btn;
      TextView stayBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayBtn == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // Reached only after six non-null lookups. A root of another type fails the LinearLayout
      // cast here with a ClassCastException.
      return new DeleteDeviceDialogBinding((LinearLayout) rootView, deviceLogo, deviceName,
          logOutBtn, stayBtn, textView24, textView25);
    }
    // Resolves the failed id to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
