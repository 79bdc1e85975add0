/*
 * Binds the update_dialog layout to thirteen typed child views: eight text views, a ProgressBar, a
 * ConstraintLayout, a LinearLayout container, an ImageView and a LottieAnimationView. inflate
 * produces the tree from the layout resource and forwards its root to bind. bind resolves the
 * children by ID in a fixed order and builds the binding only when every one is present. The first
 * ID not found stops the lookups and is reported by name in a NullPointerException, so callers
 * never receive a binding with an absent view.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import zalvovio.mobile.R;

public final class UpdateDialogBinding implements ViewBinding {
  /**
   * The outer LinearLayout. updateContainer is a separate LinearLayout found below this root,
   * since the ID lookup does not match the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadingText;

  @NonNull
  public final TextView logOutBtn;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final ImageView spinnerImageView;

  /**
   * Typed as LottieAnimationView while spinnerImageView is a plain ImageView. The class of the
   * view carrying each ID must match these field types, or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView spinnerImageView2;

  @NonNull
  public final TextView stayBtn;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout updateContainer;

  @NonNull
  public final TextView updateNewVersion;

  @NonNull
  public final TextView updateOldVersion;

  /**
   * Private; reached only from bind once all thirteen children are found, so every field is
   * non-null.
   */
  private UpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadingText, @NonNull TextView logOutBtn,
      @NonNull ProgressBar progressBar2, @NonNull ConstraintLayout progressContainer,
      @NonNull TextView progressValue, @NonNull ImageView spinnerImageView,
      @NonNull LottieAnimationView spinnerImageView2, @NonNull TextView stayBtn,
      @NonNull TextView textView31, @NonNull TextView textView5,
      @NonNull LinearLayout updateContainer, @NonNull TextView updateNewVersion,
      @NonNull TextView updateOldVersion) {
    this.rootView = rootView;
    this.downloadingText = downloadingText;
    this.logOutBtn = logOutBtn;
    this.progressBar2 = progressBar2;
    this.progressContainer = progressContainer;
    this.progressValue = progressValue;
    this.spinnerImageView = spinnerImageView;
    this.spinnerImageView2 = spinnerImageView2;
    this.stayBtn = stayBtn;
    this.textView31 = textView31;
    this.textView5 = textView5;
    this.updateContainer = updateContainer;
    this.updateNewVersion = updateNewVersion;
    this.updateOldVersion = updateOldVersion;
  }

  /**
   * Returns the root as LinearLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the dialog's root rather than parent.
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if progress_container is absent, id is R.id.progress_container when the block
    // is left, the nine later lookups are skipped, and the exception names that ID.
    missingId: {
      id = R.id.downloading_text;
      TextView downloadingText = ViewBindings.findChildViewById(rootView, id);
      if (downloadingText == null) {
        break missingId;
      }

      id = R.id.log_out_btn;
      TextView logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_container;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.spinnerImageView;
      ImageView spinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImageView == null) {
        break missingId;
      }

      id = R.id.spinnerImageView2;
      LottieAnimationView spinnerImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImageView2 == null) {
        break missingId;
      }

      id = R.id.stay_btn;
      TextView stayBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayBtn == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.update_container;
      LinearLayout updateContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateContainer == null) {
        break missingId;
      }

      id = R.id.update_new_version;
      TextView updateNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateNewVersion == null) {
        break missingId;
      }

      id = R.id.update_old_version;
      TextView updateOldVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateOldVersion == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast fails if the layout's root is not a
      // LinearLayout.
      return new UpdateDialogBinding((LinearLayout) rootView, downloadingText, logOutBtn,
          progressBar2, progressContainer, progressValue, spinnerImageView, spinnerImageView2,
          stayBtn, textView31, textView5, updateContainer, updateNewVersion, updateOldVersion);
    }
    // id holds the ID of the lookup that broke out, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
