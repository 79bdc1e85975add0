/*
 * Binds the download_dialog layout, whose root is a MaterialCardView, to twelve typed child views.
 * inflate builds the tree from R.layout.download_dialog and forwards it to bind. bind resolves the
 * children in the alphabetical order of their ids and constructs the binding only after all twelve
 * are found. The first absent id stops the search and is reported in a NullPointerException, so a
 * layout edit that drops or renames one of these ids fails at bind time rather than when the field
 * is used.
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

public final class DownloadDialogBinding implements ViewBinding {
  /**
   * The root is typed as MaterialCardView, so getRoot returns the card itself without a cast on
   * the caller's side.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView availableTitle;

  @NonNull
  public final TextView availableValue;

  /**
   * Here cancel_btn is a TextView, while the max-limit binding types the same id as a
   * LinearLayout; the types follow each layout, so code must not assume one type for a shared id
   * name.
   */
  @NonNull
  public final TextView cancelBtn;

  /**
   * Likewise close_icon is an ImageView in this layout but a MaterialCardView in the device item
   * layout.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final TextView fileValue;

  @NonNull
  public final LinearLayout infoSizeContainer;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView notEnoughTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView videoName;

  /**
   * Thirteen parameters, eight of them TextViews, so the order must follow the field list exactly;
   * a swap compiles but binds the wrong view.
   */
  private DownloadDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView availableTitle, @NonNull TextView availableValue,
      @NonNull TextView cancelBtn, @NonNull ImageView closeIcon,
      @NonNull LinearLayout downloadBtn, @NonNull TextView fileTitle, @NonNull TextView fileValue,
      @NonNull LinearLayout infoSizeContainer, @NonNull RelativeLayout mainContainer,
      @NonNull TextView notEnoughTitle, @NonNull TextView textView2, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.availableTitle = availableTitle;
    this.availableValue = availableValue;
    this.cancelBtn = cancelBtn;
    this.closeIcon = closeIcon;
    this.downloadBtn = downloadBtn;
    this.fileTitle = fileTitle;
    this.fileValue = fileValue;
    this.infoSizeContainer = infoSizeContainer;
    this.mainContainer = mainContainer;
    this.notEnoughTitle = notEnoughTitle;
    this.textView2 = textView2;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the card rather than the parent that inflate would
    // otherwise return; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it identifies the first view not found.
    // Checks stop there and no binding is created.
    missingId: {
      id = R.id.available_title;
      TextView availableTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableTitle == null) {
        break missingId;
      }

      id = R.id.available_value;
      TextView availableValue = ViewBindings.findChildViewById(rootView, id);
      if (availableValue == null) {
        break missingId;
      }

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

      id = R.id.file_title;
      TextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.file_value;
      TextView fileValue = ViewBindings.findChildViewById(rootView, id);
      if (fileValue == null) {
        break missingId;
      }

      id = R.id.info_size_container;
      LinearLayout infoSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoSizeContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.not_enough_title;
      TextView notEnoughTitle = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughTitle == null) {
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

      // Throws ClassCastException if the root of the bound tree is not a MaterialCardView.
      return new DownloadDialogBinding((MaterialCardView) rootView, availableTitle, availableValue,
          cancelBtn, closeIcon, downloadBtn, fileTitle, fileValue, infoSizeContainer,
          mainContainer, notEnoughTitle, textView2, videoName);
    }
    // For example, if not_enough_title is absent, the nine earlier lookups succeed and id equals
    // R.id.not_enough_title when the block is left. getResourceName turns that id into its
    // package:id/not_enough_title form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
