/*
 * Holds typed references to the views of the time_popup layout so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind. They can also call bind directly on a view tree already built from that layout.
 * bind resolves every required child by id in a fixed order and either returns a fully filled
 * binding or throws, so no field of a returned instance is null. The root LinearLayout is exposed
 * both through getRoot and through basView, which point to the same object.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class TimePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout basView;

  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout continueWatch;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ConstraintLayout liveImageContainer;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageView movieImg;

  @NonNull
  public final ProgressBar offlineProgress;

  @NonNull
  public final TextView playFromBegin;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoName;

  private TimePopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout basView,
      @NonNull MaterialCardView baseCardView, @NonNull TextView cancelBtn,
      @NonNull ImageView closeIcon, @NonNull LinearLayout continueWatch,
      @NonNull TextView currentTime, @NonNull ConstraintLayout liveImageContainer,
      @NonNull RelativeLayout mainContainer, @NonNull ImageView movieImg,
      @NonNull ProgressBar offlineProgress, @NonNull TextView playFromBegin,
      @NonNull TextView textView2, @NonNull TextView totalTime, @NonNull ImageView videoImg,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.basView = basView;
    this.baseCardView = baseCardView;
    this.cancelBtn = cancelBtn;
    this.closeIcon = closeIcon;
    this.continueWatch = continueWatch;
    this.currentTime = currentTime;
    this.liveImageContainer = liveImageContainer;
    this.mainContainer = mainContainer;
    this.movieImg = movieImg;
    this.offlineProgress = offlineProgress;
    this.playFromBegin = playFromBegin;
    this.textView2 = textView2;
    this.totalTime = totalTime;
    this.videoImg = videoImg;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is built detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // adding the view; the add below happens only when asked. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.time_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the block, id still names the first missing view in this fixed order.
    missingId: {
      // Cast rather than looked up: the root of time_popup is expected to be a LinearLayout, and a
      // root of another type fails here with a ClassCastException before any lookup runs.
      LinearLayout basView = (LinearLayout) rootView;

      id = R.id.base_card_view;
      // findChildViewById searches the views below the root, so an id set on the root itself would
      // not be found here.
      MaterialCardView baseCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseCardView == null) {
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

      id = R.id.continue_watch;
      LinearLayout continueWatch = ViewBindings.findChildViewById(rootView, id);
      if (continueWatch == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.live_image_container;
      ConstraintLayout liveImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveImageContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.movie_img;
      ImageView movieImg = ViewBindings.findChildViewById(rootView, id);
      if (movieImg == null) {
        break missingId;
      }

      id = R.id.offline_progress;
      ProgressBar offlineProgress = ViewBindings.findChildViewById(rootView, id);
      if (offlineProgress == null) {
        break missingId;
      }

      id = R.id.play_from_begin;
      TextView playFromBegin = ViewBindings.findChildViewById(rootView, id);
      if (playFromBegin == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      return new TimePopupBinding((LinearLayout) rootView, basView, baseCardView, cancelBtn,
          closeIcon, continueWatch, currentTime, liveImageContainer, mainContainer, movieImg,
          offlineProgress, playFromBegin, textView2, totalTime, videoImg, videoName);
    }
    // Reached only through a break; the numeric id is turned into its resource name, for example a
    // missing cancel_btn is reported in the package:id/cancel_btn form, which points at the layout
    // entry. getResourceName throws its own exception if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
