/*
 * Binds the cancel_download_dialog layout: a MaterialCardView root holding a cancel_btn TextView,
 * a close icon, a download_btn LinearLayout, a main container and two text views, textView2 and
 * video_name. inflate creates the tree and calls bind, which requires all six children. bind
 * throws a NullPointerException naming the first missing id, so a returned binding has every field
 * set.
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

public final class CancelDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView videoName;

  private CancelDownloadDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView closeIcon, @NonNull LinearLayout downloadBtn,
      @NonNull RelativeLayout mainContainer, @NonNull TextView textView2,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeIcon = closeIcon;
    this.downloadBtn = downloadBtn;
    this.mainContainer = mainContainer;
    this.textView2 = textView2;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached by addView instead,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDownloadDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancel_btn, close_icon, download_btn, main_container, textView2,
    // video_name, and id is reassigned before each. So if download_btn is missing, the error names
    // it and the last three are never searched.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.download_btn;
      LinearLayout downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // All six views are known to be non-null here; only the cast of the root to MaterialCardView
      // can still fail.
      return new CancelDownloadDialogBinding((MaterialCardView) rootView, cancelBtn, closeIcon,
          downloadBtn, mainContainer, textView2, videoName);
    }
    // The message uses the resource name of the failing id rather than its number, so the error
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
