/*
 * Binds the try_again_dialog layout to typed fields. The layout is a ConstraintLayout root holding
 * two LinearLayout containers, an image and three text views. inflate creates the view tree and
 * delegates to bind, which can also be used on an existing tree of that layout. bind looks up the
 * six children in declaration order and returns a binding only when all of them exist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class TryAgainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, unlike the cancelBtn TextView of TimePopupBinding; both resolve
   * R.id.cancel_btn, each within its own layout.
   */
  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final LinearLayout manageDevices;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvVodText;

  private TryAgainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelBtn, @NonNull ImageView imageView15,
      @NonNull LinearLayout manageDevices, @NonNull TextView textView23,
      @NonNull TextView textView5, @NonNull TextView tvVodText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.imageView15 = imageView15;
    this.manageDevices = manageDevices;
    this.textView23 = textView23;
    this.textView5 = textView5;
    this.tvVodText = tvVodText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryAgainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryAgainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attachToParent true calls addView on
    // parent, so it must then be non-null.
    View root = inflater.inflate(R.layout.try_again_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryAgainDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any null lookup the break skips the constructor and falls to the throw with id still set
    // to that view.
    missingId: {
      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.manage_devices;
      LinearLayout manageDevices = ViewBindings.findChildViewById(rootView, id);
      if (manageDevices == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_vod_text;
      TextView tvVodText = ViewBindings.findChildViewById(rootView, id);
      if (tvVodText == null) {
        break missingId;
      }

      // The root is cast here, only after all lookups succeed; a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new TryAgainDialogBinding((ConstraintLayout) rootView, cancelBtn, imageView15,
          manageDevices, textView23, textView5, tvVodText);
    }
    // Converts the id to its resource name for the message; getResourceName itself throws if the
    // id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
