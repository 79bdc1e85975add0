/*
 * Gives typed access to the seven named views of the devices_max_limit layout, which sit under a
 * ConstraintLayout root. Inflation goes through inflate, which hands the tree to bind. bind looks
 * up the seven children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws, naming the first absent id.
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

public final class DevicesMaxLimitBinding implements ViewBinding {
  /**
   * Root of the layout, private and exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's type must match the view class in the layout; a mismatch shows up in bind as a
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final TextView footerText;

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

  private DevicesMaxLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelBtn, @NonNull TextView footerText,
      @NonNull ImageView imageView15, @NonNull LinearLayout manageDevices,
      @NonNull TextView textView23, @NonNull TextView textView5, @NonNull TextView tvVodText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.footerText = footerText;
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
  public static DevicesMaxLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesMaxLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own top view; with attachToRoot
    // true, inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.devices_max_limit, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesMaxLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id first, so a break carries the id of the view that was not found out of
    // the block. Later lookups and the constructor are skipped.
    missingId: {
      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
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

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // even after all seven children were found.
      return new DevicesMaxLimitBinding((ConstraintLayout) rootView, cancelBtn, footerText,
          imageView15, manageDevices, textView23, textView5, tvVodText);
    }
    // For example, with only the footer text absent, the cancel_btn lookup succeeds and
    // footer_text breaks out with id equal to R.id.footer_text. The five remaining lookups never
    // run, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
