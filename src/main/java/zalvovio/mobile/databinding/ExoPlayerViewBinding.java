/*
 * Gives typed, non-null access to the views of the exo_player_view layout. A caller either
 * inflates that layout into a parent with inflate, which then binds the parent, or hands an
 * existing view tree to bind. bind looks up all 27 child views by id in a fixed order and builds
 * the binding only when every one is found. The first absent id stops the lookup and is reported
 * by resource name in a NullPointerException. The private constructor only stores what bind found,
 * so each public field refers to a view inside the root's tree.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.SubtitleView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import zalvovio.mobile.R;

import pl.droidsonroids.gif.GifImageView;

public final class ExoPlayerViewBinding implements ViewBinding {
  /**
   * The view handed to bind. When the binding comes from inflate, this is the caller's parent, not
   * a view built from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field holds the descendant of rootView that bind found under the matching id.
   * bind throws before construction if any view is absent, so none of these fields is null.
   */
  @NonNull
  public final GifImageView backwardSeekButton;

  @NonNull
  public final MediaRouteButton castBtn;

  @NonNull
  public final ImageButton centerPlayButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout closeContainer;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final ProgressBar exoBuffering;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final PlayerControlView exoController;

  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final FrameLayout exoOverlaySmall;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final GifImageView forwardSeekButton;

  @NonNull
  public final LottieAnimationView gifPlayerImg;

  @NonNull
  public final LinearLayout googleCastContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView leftHalfBg;

  @NonNull
  public final TextView playerLostText1;

  @NonNull
  public final TextView playerLostText2;

  @NonNull
  public final ImageView rightHalfBg;

  @NonNull
  public final ConstraintLayout seekLeftContainer;

  @NonNull
  public final TextView seekLeftSec;

  @NonNull
  public final ConstraintLayout seekRightContainer;

  @NonNull
  public final TextView seekRightSec;

  /**
   * Parameters follow the field order, and bind passes its lookups in that same order.
   */
  private ExoPlayerViewBinding(@NonNull View rootView, @NonNull GifImageView backwardSeekButton,
      @NonNull MediaRouteButton castBtn, @NonNull ImageButton centerPlayButton,
      @NonNull ImageView closeButton, @NonNull LinearLayout closeContainer,
      @NonNull ImageView exoArtwork, @NonNull ProgressBar exoBuffering,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull PlayerControlView exoController,
      @NonNull View exoControllerPlaceholder, @NonNull FrameLayout exoOverlay,
      @NonNull FrameLayout exoOverlaySmall, @NonNull View exoShutter,
      @NonNull SubtitleView exoSubtitles, @NonNull GifImageView forwardSeekButton,
      @NonNull LottieAnimationView gifPlayerImg, @NonNull LinearLayout googleCastContainer,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView leftHalfBg,
      @NonNull TextView playerLostText1, @NonNull TextView playerLostText2,
      @NonNull ImageView rightHalfBg, @NonNull ConstraintLayout seekLeftContainer,
      @NonNull TextView seekLeftSec, @NonNull ConstraintLayout seekRightContainer,
      @NonNull TextView seekRightSec) {
    // All fields are final and assigned once here, so a binding keeps referring to the same view
    // objects for its whole life.
    this.rootView = rootView;
    this.backwardSeekButton = backwardSeekButton;
    this.castBtn = castBtn;
    this.centerPlayButton = centerPlayButton;
    this.closeButton = closeButton;
    this.closeContainer = closeContainer;
    this.exoArtwork = exoArtwork;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoController = exoController;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoOverlay = exoOverlay;
    this.exoOverlaySmall = exoOverlaySmall;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.forwardSeekButton = forwardSeekButton;
    this.gifPlayerImg = gifPlayerImg;
    this.googleCastContainer = googleCastContainer;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.leftHalfBg = leftHalfBg;
    this.playerLostText1 = playerLostText1;
    this.playerLostText2 = playerLostText2;
    this.rightHalfBg = rightHalfBg;
    this.seekLeftContainer = seekLeftContainer;
    this.seekLeftSec = seekLeftSec;
    this.seekRightContainer = seekRightContainer;
    this.seekRightSec = seekRightSec;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This overload always attaches the layout to parent and has no unattached form, so parent is
   * required.
   */
  @NonNull
  public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check makes a null parent fail at
    // once with the message "parent", instead of failing inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate adds the inflated views to parent. Its
    // return value is not needed because bind searches parent itself.
    inflater.inflate(R.layout.exo_player_view, parent);
    // The search covers everything under parent, so a child that parent already had with one of
    // these ids can be found ahead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerViewBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was not found.
    int id;
    // The labeled block gives one failure exit: any null lookup breaks to the reporting code below
    // it. Only a full pass reaches the return inside.
    missingId: {
      id = R.id.backward_seek_button;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException rather than being reported as missing.
      GifImageView backwardSeekButton = ViewBindings.findChildViewById(rootView, id);
      if (backwardSeekButton == null) {
        break missingId;
      }

      id = R.id.cast_btn;
      MediaRouteButton castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      id = R.id.center_play_button;
      ImageButton centerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (centerPlayButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_container;
      LinearLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      // The exo_* ids here are read from israeltv.mobile.R, while the others come from
      // zalvovio.mobile.R. Each constant must equal the id the inflated layout gives that view, or
      // the lookup returns null and bind throws.
      id = israeltv.mobile.R.id.exo_artwork;
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = israeltv.mobile.R.id.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = israeltv.mobile.R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = israeltv.mobile.R.id.exo_controller;
      PlayerControlView exoController = ViewBindings.findChildViewById(rootView, id);
      if (exoController == null) {
        break missingId;
      }

      id = israeltv.mobile.R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = israeltv.mobile.R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      // exo_overlay_small is read from zalvovio.mobile.R, unlike the exo_* ids around it.
      id = R.id.exo_overlay_small;
      FrameLayout exoOverlaySmall = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlaySmall == null) {
        break missingId;
      }

      id = israeltv.mobile.R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = israeltv.mobile.R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.forward_seek_button;
      GifImageView forwardSeekButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardSeekButton == null) {
        break missingId;
      }

      id = R.id.gif_player_img;
      LottieAnimationView gifPlayerImg = ViewBindings.findChildViewById(rootView, id);
      if (gifPlayerImg == null) {
        break missingId;
      }

      id = R.id.google_cast_container;
      LinearLayout googleCastContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleCastContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.left_half_bg;
      ImageView leftHalfBg = ViewBindings.findChildViewById(rootView, id);
      if (leftHalfBg == null) {
        break missingId;
      }

      id = R.id.player_lost_text1;
      TextView playerLostText1 = ViewBindings.findChildViewById(rootView, id);
      if (playerLostText1 == null) {
        break missingId;
      }

      id = R.id.player_lost_text2;
      TextView playerLostText2 = ViewBindings.findChildViewById(rootView, id);
      if (playerLostText2 == null) {
        break missingId;
      }

      id = R.id.right_half_bg;
      ImageView rightHalfBg = ViewBindings.findChildViewById(rootView, id);
      if (rightHalfBg == null) {
        break missingId;
      }

      id = R.id.seek_left_container;
      ConstraintLayout seekLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekLeftContainer == null) {
        break missingId;
      }

      id = R.id.seek_left_sec;
      TextView seekLeftSec = ViewBindings.findChildViewById(rootView, id);
      if (seekLeftSec == null) {
        break missingId;
      }

      id = R.id.seek_right_container;
      ConstraintLayout seekRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekRightContainer == null) {
        break missingId;
      }

      id = R.id.seek_right_sec;
      TextView seekRightSec = ViewBindings.findChildViewById(rootView, id);
      if (seekRightSec == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. Several arguments share a type, such
      // as the four TextViews and the two Guidelines, so a swapped pair would still compile. The
      // order must match the constructor's.
      return new ExoPlayerViewBinding(rootView, backwardSeekButton, castBtn, centerPlayButton,
          closeButton, closeContainer, exoArtwork, exoBuffering, exoContentFrame, exoController,
          exoControllerPlaceholder, exoOverlay, exoOverlaySmall, exoShutter, exoSubtitles,
          forwardSeekButton, gifPlayerImg, googleCastContainer, guideline, guideline2, leftHalfBg,
          playerLostText1, playerLostText2, rightHalfBg, seekLeftContainer, seekLeftSec,
          seekRightContainer, seekRightSec);
    }
    // getResourceName turns the int id into a package:type/entry name, so a layout without
    // seek_right_sec, for example, is reported by that name. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups after it never run. In a layout
    // missing two views, the second shows up only after the first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
