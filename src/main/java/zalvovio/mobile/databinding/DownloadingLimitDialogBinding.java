/*
 * Inflates or wraps the downloading_limit_dialog layout, whose root is a card holding a cancel
 * text, a close icon and a video name. Every path ends in bind. bind looks up cancel_btn,
 * close_icon and video_name in that order and returns a binding only when all three exist.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

/**
 * Binding for R.layout.downloading_limit_dialog, whose root is a MaterialCardView. Every field is
 * non-null once bind returns.
 */
public final class DownloadingLimitDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView videoName;

  private DownloadingLimitDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView closeIcon, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeIcon = closeIcon;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes are not turned into LayoutParams until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the card get the parent's LayoutParams. Adding
    // happens only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.downloading_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingLimitDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still set to it. For example, a layout lacking close_icon
    // throws with that id's resource name, and video_name is never searched.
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

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; another root type throws ClassCastException.
      return new DownloadingLimitDialogBinding((MaterialCardView) rootView, cancelBtn, closeIcon,
          videoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
