/*
 * Binds the israel_tv_player layout to typed references. inflate builds the view tree from
 * R.layout.israel_tv_player and passes its root to bind. bind looks up every required child by
 * resource ID in a fixed order and hands the results to the private constructor. Once construction
 * succeeds, every public field is final and non-null, so callers reach views directly instead of
 * calling findViewById. The root RelativeLayout serves twice, as getRoot's result and as
 * mainPlayerContainer. The child under image_card_view is wrapped in a nested
 * SquareChannelItemBinding. A missing view aborts binding with a NullPointerException naming the
 * first absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rubensousa.previewseekbar.media3.PreviewTimeBar;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.FadingEdgeLayout;
import zalvovio.mobile.ui.views.players.CustomPlayerView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one reference per required view in a single inflated tree. Instances exist only through
 * bind or inflate because the constructor is private. Since every field is final, a binding stays
 * tied to the tree it was built from.
 */
public final class IsraelTvPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout; bind
   * passes the same object that it also stores as mainPlayerContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MediaRouteButton castBtn;

  @NonNull
  public final ImageView closeButton1;

  @NonNull
  public final ImageView closeButton2;

  @NonNull
  public final LinearLayout closeContainer1;

  @NonNull
  public final LinearLayout closeContainer2;

  @NonNull
  public final CustomPlayerView exoPlayerView;

  @NonNull
  public final LinearLayout googleCastContainer;

  /**
   * Unlike the other fields this is a binding, not a view: bind finds the child under
   * image_card_view as a plain View and passes it to SquareChannelItemBinding.bind, so callers get
   * that class's binding for the subtree rather than the View itself.
   */
  @NonNull
  public final SquareChannelItemBinding imageCardView;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView imgBlur2;

  @NonNull
  public final FadingEdgeLayout imgBlurContainer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView leftDuration;

  @NonNull
  public final FadingEdgeLayout liveBlurContainer;

  @NonNull
  public final CardView liveCardView;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final ImageView liveImgBlur;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final LinearLayout livePlay;

  @NonNull
  public final ImageView livePlayPauseImg;

  @NonNull
  public final TextView liveRadioText;

  @NonNull
  public final FadingEdgeLayout logoContainer;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching its
   * children for it, so any property set through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout mainPlayerContainer;

  @NonNull
  public final GifImageView mediaBackwardSeek;

  /**
   * Declared as plain View, as are mediaForwardSeekReal and mediaRouteRealPlay, so bind accepts
   * whatever view class sits under that ID and only checks that it exists; callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View mediaBackwardSeekReal;

  @NonNull
  public final LinearLayout mediaCastProgress;

  @NonNull
  public final GifImageView mediaForwardSeek;

  @NonNull
  public final View mediaForwardSeekReal;

  @NonNull
  public final RelativeLayout mediaRouteControl;

  @NonNull
  public final ProgressBar mediaRouteLoading;

  @NonNull
  public final ImageView mediaRoutePlay;

  /**
   * Typed as the media3 PreviewTimeBar from the previewseekbar library, so the layout must place
   * that class, or a subclass, under media_route_progress for bind's assignment to succeed.
   */
  @NonNull
  public final PreviewTimeBar mediaRouteProgress;

  @NonNull
  public final View mediaRouteRealPlay;

  @NonNull
  public final TextView mediaRouteText;

  @NonNull
  public final ConstraintLayout mediaSeekLeftContainer;

  @NonNull
  public final TextView mediaSeekLeftSec;

  @NonNull
  public final ConstraintLayout mediaSeekRightContainer;

  @NonNull
  public final TextView mediaSeekRightSec;

  @NonNull
  public final LinearLayout playAgain;

  @NonNull
  public final TextView playAgainText;

  @NonNull
  public final ImageView playPauseImg;

  @NonNull
  public final LinearLayout playRadioBtn;

  @NonNull
  public final GifImageView radioAnimation;

  @NonNull
  public final TextView radioText;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final FadingEdgeLayout tvShowBlurContainer;

  @NonNull
  public final CardView tvShowCardView;

  @NonNull
  public final ImageView tvShowImgBlur;

  @NonNull
  public final LinearLayout tvShowPlay;

  @NonNull
  public final ImageView tvShowPlayPauseImg;

  @NonNull
  public final TextView tvShowRadioText;

  @NonNull
  public final RelativeLayout videoPlayerContainer;

  /**
   * Only bind calls this, after every lookup has returned non-null, so nothing is checked here.
   * The argument order must match the call in bind exactly: many parameters share a type, so a
   * swap would still compile but wire the wrong view to a field.
   */
  private IsraelTvPlayerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull MediaRouteButton castBtn, @NonNull ImageView closeButton1,
      @NonNull ImageView closeButton2, @NonNull LinearLayout closeContainer1,
      @NonNull LinearLayout closeContainer2, @NonNull CustomPlayerView exoPlayerView,
      @NonNull LinearLayout googleCastContainer, @NonNull SquareChannelItemBinding imageCardView,
      @NonNull ImageView imgBlur, @NonNull ImageView imgBlur2,
      @NonNull FadingEdgeLayout imgBlurContainer, @NonNull ImageView imgLogo,
      @NonNull TextView leftDuration, @NonNull FadingEdgeLayout liveBlurContainer,
      @NonNull CardView liveCardView, @NonNull ImageView liveImg, @NonNull ImageView liveImgBlur,
      @NonNull TextView liveName, @NonNull LinearLayout livePlay,
      @NonNull ImageView livePlayPauseImg, @NonNull TextView liveRadioText,
      @NonNull FadingEdgeLayout logoContainer, @NonNull RelativeLayout mainPlayerContainer,
      @NonNull GifImageView mediaBackwardSeek, @NonNull View mediaBackwardSeekReal,
      @NonNull LinearLayout mediaCastProgress, @NonNull GifImageView mediaForwardSeek,
      @NonNull View mediaForwardSeekReal, @NonNull RelativeLayout mediaRouteControl,
      @NonNull ProgressBar mediaRouteLoading, @NonNull ImageView mediaRoutePlay,
      @NonNull PreviewTimeBar mediaRouteProgress, @NonNull View mediaRouteRealPlay,
      @NonNull TextView mediaRouteText, @NonNull ConstraintLayout mediaSeekLeftContainer,
      @NonNull TextView mediaSeekLeftSec, @NonNull ConstraintLayout mediaSeekRightContainer,
      @NonNull TextView mediaSeekRightSec, @NonNull LinearLayout playAgain,
      @NonNull TextView playAgainText, @NonNull ImageView playPauseImg,
      @NonNull LinearLayout playRadioBtn, @NonNull GifImageView radioAnimation,
      @NonNull TextView radioText, @NonNull TextView textView12, @NonNull TextView totalDuration,
      @NonNull FadingEdgeLayout tvShowBlurContainer, @NonNull CardView tvShowCardView,
      @NonNull ImageView tvShowImgBlur, @NonNull LinearLayout tvShowPlay,
      @NonNull ImageView tvShowPlayPauseImg, @NonNull TextView tvShowRadioText,
      @NonNull RelativeLayout videoPlayerContainer) {
    // Plain assignment of every argument with no checks; because each field is final, this is the
    // only place any of them can be set.
    this.rootView = rootView;
    this.cardView = cardView;
    this.castBtn = castBtn;
    this.closeButton1 = closeButton1;
    this.closeButton2 = closeButton2;
    this.closeContainer1 = closeContainer1;
    this.closeContainer2 = closeContainer2;
    this.exoPlayerView = exoPlayerView;
    this.googleCastContainer = googleCastContainer;
    this.imageCardView = imageCardView;
    this.imgBlur = imgBlur;
    this.imgBlur2 = imgBlur2;
    this.imgBlurContainer = imgBlurContainer;
    this.imgLogo = imgLogo;
    this.leftDuration = leftDuration;
    this.liveBlurContainer = liveBlurContainer;
    this.liveCardView = liveCardView;
    this.liveImg = liveImg;
    this.liveImgBlur = liveImgBlur;
    this.liveName = liveName;
    this.livePlay = livePlay;
    this.livePlayPauseImg = livePlayPauseImg;
    this.liveRadioText = liveRadioText;
    this.logoContainer = logoContainer;
    this.mainPlayerContainer = mainPlayerContainer;
    this.mediaBackwardSeek = mediaBackwardSeek;
    this.mediaBackwardSeekReal = mediaBackwardSeekReal;
    this.mediaCastProgress = mediaCastProgress;
    this.mediaForwardSeek = mediaForwardSeek;
    this.mediaForwardSeekReal = mediaForwardSeekReal;
    this.mediaRouteControl = mediaRouteControl;
    this.mediaRouteLoading = mediaRouteLoading;
    this.mediaRoutePlay = mediaRoutePlay;
    this.mediaRouteProgress = mediaRouteProgress;
    this.mediaRouteRealPlay = mediaRouteRealPlay;
    this.mediaRouteText = mediaRouteText;
    this.mediaSeekLeftContainer = mediaSeekLeftContainer;
    this.mediaSeekLeftSec = mediaSeekLeftSec;
    this.mediaSeekRightContainer = mediaSeekRightContainer;
    this.mediaSeekRightSec = mediaSeekRightSec;
    this.playAgain = playAgain;
    this.playAgainText = playAgainText;
    this.playPauseImg = playPauseImg;
    this.playRadioBtn = playRadioBtn;
    this.radioAnimation = radioAnimation;
    this.radioText = radioText;
    this.textView12 = textView12;
    this.totalDuration = totalDuration;
    this.tvShowBlurContainer = tvShowBlurContainer;
    this.tvShowCardView = tvShowCardView;
    this.tvShowImgBlur = tvShowImgBlur;
    this.tvShowPlay = tvShowPlay;
    this.tvShowPlayPauseImg = tvShowPlayPauseImg;
    this.tvShowRadioText = tvShowRadioText;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type, giving callers the
   * root without a cast; it is the same object as mainPlayerContainer.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static IsraelTvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Accepts a null parent only when attachToParent is false; with true and a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static IsraelTvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent, which is what bind needs; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.israel_tv_player, parent, false);
    // Attaching by hand after inflation gives the same end result as letting the inflater attach,
    // while keeping root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required view is missing the exception is thrown
    // with the tree already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and which holds every ID searched below,
   * whether it was inflated here or elsewhere. Reaching the mainPlayerContainer cast with a root
   * of another class throws a ClassCastException. A missing child throws a NullPointerException.
   */
  @NonNull
  public static IsraelTvPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // The labeled block lets each failed check jump straight to the error path after it, with id
    // still holding the ID just searched for. The block can only be left by such a break, because
    // it otherwise ends in a return.
    missingId: {
      // Lookup order decides which ID is reported when several are missing. For example, if both
      // cast_btn and img_blur were absent, id would be R.id.cast_btn at the first break and
      // img_blur would never be searched.
      id = R.id.cardView;
      // findChildViewById is generic, so each assignment also casts the found view to the
      // variable's type; a different class under the ID throws a ClassCastException here rather
      // than breaking to missingId.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cast_btn;
      MediaRouteButton castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      id = R.id.close_button1;
      ImageView closeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (closeButton1 == null) {
        break missingId;
      }

      id = R.id.close_button2;
      ImageView closeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (closeButton2 == null) {
        break missingId;
      }

      id = R.id.close_container1;
      LinearLayout closeContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer1 == null) {
        break missingId;
      }

      id = R.id.close_container2;
      LinearLayout closeContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer2 == null) {
        break missingId;
      }

      id = R.id.exo_player_view;
      CustomPlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.google_cast_container;
      LinearLayout googleCastContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleCastContainer == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      // Found as a plain View because its field holds a binding rather than a view; the null check
      // guards the child before it reaches the nested bind.
      View imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }
      // Any exception from SquareChannelItemBinding.bind propagates out of this method directly
      // rather than through the missingId path, so its message comes from that class.
      SquareChannelItemBinding binding_imageCardView = SquareChannelItemBinding.bind(imageCardView);

      id = R.id.img_blur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.img_blur2;
      ImageView imgBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur2 == null) {
        break missingId;
      }

      id = R.id.img_blur_container;
      FadingEdgeLayout imgBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurContainer == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.left_duration;
      TextView leftDuration = ViewBindings.findChildViewById(rootView, id);
      if (leftDuration == null) {
        break missingId;
      }

      id = R.id.live_blur_container;
      FadingEdgeLayout liveBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveBlurContainer == null) {
        break missingId;
      }

      id = R.id.live_cardView;
      CardView liveCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveCardView == null) {
        break missingId;
      }

      id = R.id.live_img;
      ImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_img_blur;
      ImageView liveImgBlur = ViewBindings.findChildViewById(rootView, id);
      if (liveImgBlur == null) {
        break missingId;
      }

      id = R.id.live_name;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.live_play;
      LinearLayout livePlay = ViewBindings.findChildViewById(rootView, id);
      if (livePlay == null) {
        break missingId;
      }

      id = R.id.live_play_pause_img;
      ImageView livePlayPauseImg = ViewBindings.findChildViewById(rootView, id);
      if (livePlayPauseImg == null) {
        break missingId;
      }

      id = R.id.live_radio_text;
      TextView liveRadioText = ViewBindings.findChildViewById(rootView, id);
      if (liveRadioText == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FadingEdgeLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      // The root itself is used, cast to RelativeLayout, instead of a child search. id is not
      // updated here, which is harmless because every later check sets id before it can break.
      RelativeLayout mainPlayerContainer = (RelativeLayout) rootView;

      id = R.id.media_backward_seek;
      GifImageView mediaBackwardSeek = ViewBindings.findChildViewById(rootView, id);
      if (mediaBackwardSeek == null) {
        break missingId;
      }

      id = R.id.media_backward_seek_real;
      View mediaBackwardSeekReal = ViewBindings.findChildViewById(rootView, id);
      if (mediaBackwardSeekReal == null) {
        break missingId;
      }

      id = R.id.media_cast_progress;
      LinearLayout mediaCastProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastProgress == null) {
        break missingId;
      }

      id = R.id.media_forward_seek;
      GifImageView mediaForwardSeek = ViewBindings.findChildViewById(rootView, id);
      if (mediaForwardSeek == null) {
        break missingId;
      }

      id = R.id.media_forward_seek_real;
      View mediaForwardSeekReal = ViewBindings.findChildViewById(rootView, id);
      if (mediaForwardSeekReal == null) {
        break missingId;
      }

      id = R.id.media_route_control;
      RelativeLayout mediaRouteControl = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteControl == null) {
        break missingId;
      }

      id = R.id.media_route_loading;
      ProgressBar mediaRouteLoading = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteLoading == null) {
        break missingId;
      }

      id = R.id.media_route_play;
      ImageView mediaRoutePlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaRoutePlay == null) {
        break missingId;
      }

      id = R.id.media_route_progress;
      PreviewTimeBar mediaRouteProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteProgress == null) {
        break missingId;
      }

      id = R.id.media_route_real_play;
      View mediaRouteRealPlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteRealPlay == null) {
        break missingId;
      }

      id = R.id.media_route_text;
      TextView mediaRouteText = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteText == null) {
        break missingId;
      }

      id = R.id.media_seek_left_container;
      ConstraintLayout mediaSeekLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekLeftContainer == null) {
        break missingId;
      }

      id = R.id.media_seek_left_sec;
      TextView mediaSeekLeftSec = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekLeftSec == null) {
        break missingId;
      }

      id = R.id.media_seek_right_container;
      ConstraintLayout mediaSeekRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekRightContainer == null) {
        break missingId;
      }

      id = R.id.media_seek_right_sec;
      TextView mediaSeekRightSec = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekRightSec == null) {
        break missingId;
      }

      id = R.id.play_again;
      LinearLayout playAgain = ViewBindings.findChildViewById(rootView, id);
      if (playAgain == null) {
        break missingId;
      }

      id = R.id.play_again_text;
      TextView playAgainText = ViewBindings.findChildViewById(rootView, id);
      if (playAgainText == null) {
        break missingId;
      }

      id = R.id.play_pause_img;
      ImageView playPauseImg = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImg == null) {
        break missingId;
      }

      id = R.id.play_radio_btn;
      LinearLayout playRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (playRadioBtn == null) {
        break missingId;
      }

      id = R.id.radio_animation;
      GifImageView radioAnimation = ViewBindings.findChildViewById(rootView, id);
      if (radioAnimation == null) {
        break missingId;
      }

      id = R.id.radio_text;
      TextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.total_duration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.tv_show_blur_container;
      FadingEdgeLayout tvShowBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBlurContainer == null) {
        break missingId;
      }

      id = R.id.tv_show_cardView;
      CardView tvShowCardView = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCardView == null) {
        break missingId;
      }

      id = R.id.tv_show_img_blur;
      ImageView tvShowImgBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvShowImgBlur == null) {
        break missingId;
      }

      id = R.id.tv_show_play;
      LinearLayout tvShowPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPlay == null) {
        break missingId;
      }

      id = R.id.tv_show_play_pause_img;
      ImageView tvShowPlayPauseImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPlayPauseImg == null) {
        break missingId;
      }

      id = R.id.tv_show_radio_text;
      TextView tvShowRadioText = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRadioText == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup above found its view.
      id = R.id.video_player_container;
      RelativeLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument, so it and mainPlayerContainer
      // end up as the same object.
      return new IsraelTvPlayerBinding((RelativeLayout) rootView, cardView, castBtn, closeButton1,
          closeButton2, closeContainer1, closeContainer2, exoPlayerView, googleCastContainer,
          binding_imageCardView, imgBlur, imgBlur2, imgBlurContainer, imgLogo, leftDuration,
          liveBlurContainer, liveCardView, liveImg, liveImgBlur, liveName, livePlay,
          livePlayPauseImg, liveRadioText, logoContainer, mainPlayerContainer, mediaBackwardSeek,
          mediaBackwardSeekReal, mediaCastProgress, mediaForwardSeek, mediaForwardSeekReal,
          mediaRouteControl, mediaRouteLoading, mediaRoutePlay, mediaRouteProgress,
          mediaRouteRealPlay, mediaRouteText, mediaSeekLeftContainer, mediaSeekLeftSec,
          mediaSeekRightContainer, mediaSeekRightSec, playAgain, playAgainText, playPauseImg,
          playRadioBtn, radioAnimation, radioText, textView12, totalDuration, tvShowBlurContainer,
          tvShowCardView, tvShowImgBlur, tvShowPlay, tvShowPlayPauseImg, tvShowRadioText,
          videoPlayerContainer);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a package:type/entry
    // string, for example one ending in id/cast_btn when that view was missing, so the error names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException and no partial binding is returned, so
    // code wrapping bind in try-catch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
