/*
 * Gives typed access to the seven child views of the play_next_dialog layout, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind, which finds each child by id in
 * order and only then constructs the binding. As a result, every public field is set once and is
 * non-null. If any id is absent, bind throws instead of returning.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class PlayNextDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout playNextEpisode;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvVodText;

  /**
   * Private, so that only bind can create an instance, and only after all seven lookups have
   * succeeded.
   */
  private PlayNextDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cancelBtn,
      @NonNull TextView episodeName, @NonNull Guideline guideline3, @NonNull ImageView mainImage,
      @NonNull LinearLayout playNextEpisode, @NonNull TextView textView5,
      @NonNull TextView tvVodText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.episodeName = episodeName;
    this.guideline3 = guideline3;
    this.mainImage = mainImage;
    this.playNextEpisode = playNextEpisode;
    this.textView5 = textView5;
    this.tvVodText = tvVodText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayNextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayNextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent separately decides whether
    // addView runs, and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.play_next_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayNextDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is updated before each search, so on a null result the break leaves it holding the
    // missing view's id. For example, a missing guideline3 is reported as guideline3 even though
    // cancel_btn and episode_name were already found.
    missingId: {
      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // The Guideline is looked up like any other child and must be present in the layout for bind
      // to succeed.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.play_next_episode;
      LinearLayout playNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (playNextEpisode == null) {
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

      // The cast requires the inflated root to be a FrameLayout.
      return new PlayNextDialogBinding((FrameLayout) rootView, cancelBtn, episodeName, guideline3,
          mainImage, playNextEpisode, textView5, tvVodText);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
