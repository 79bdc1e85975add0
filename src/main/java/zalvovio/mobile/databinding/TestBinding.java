/*
 * Binds the views of the R.layout.test layout to typed final fields, so callers can reach each
 * child without repeated id lookups. Callers get an instance through inflate, which inflates the
 * layout and passes its root to bind, or they call bind directly on a root they already have. bind
 * looks up every required child id in a fixed order and builds the binding only when all lookups
 * succeed. The first id that cannot be found stops the search and raises a NullPointerException
 * naming that id's resource. The included square channel item is wrapped in its own
 * SquareChannelItemBinding rather than held as a plain view.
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
import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.FadingEdgeLayout;
import zalvovio.mobile.ui.views.players.CustomPlayerView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds references only: every field is final and assigned once by the private constructor, so a
 * binding keeps pointing at the views present when bind ran. Re-inflating the layout needs a new
 * binding.
 */
public final class TestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout there, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MediaRouteButton castBtn;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout closeContainer;

  /**
   * Typed as the project's own CustomPlayerView, so code using this field gets that class's
   * members directly, without a cast.
   */
  @NonNull
  public final CustomPlayerView exoPlayerView;

  @NonNull
  public final LinearLayout googleCastContainer;

  /**
   * Not a View but a nested binding built from the view with id image_card_view. Reach the views
   * inside that included item through this object's own fields, and reach its root through its
   * getRoot.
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

  @NonNull
  public final RelativeLayout mainPlayerContainer;

  /**
   * GifImageView is an ImageView subclass from the gif library imported above, so animated
   * drawables can be set on this field as on any ImageView.
   */
  @NonNull
  public final GifImageView mediaBackwardSeek;

  /**
   * Declared as plain View, so only View members are reachable through this field without a cast.
   * The same holds for mediaForwardSeekReal and mediaRouteRealPlay.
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
   * PreviewTimeBar comes from the media3 variant of the previewseekbar library, so this field
   * exposes that library's time bar API rather than a platform SeekBar.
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
  public final MaterialCardView tvShowImageCardView;

  @NonNull
  public final ImageView tvShowImg;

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

  private TestBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull MediaRouteButton castBtn, @NonNull ImageView closeButton,
      @NonNull LinearLayout closeContainer, @NonNull CustomPlayerView exoPlayerView,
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
      @NonNull MaterialCardView tvShowImageCardView, @NonNull ImageView tvShowImg,
      @NonNull ImageView tvShowImgBlur, @NonNull LinearLayout tvShowPlay,
      @NonNull ImageView tvShowPlayPauseImg, @NonNull TextView tvShowRadioText,
      @NonNull RelativeLayout videoPlayerContainer) {
    // Plain one-to-one copies in declaration order, with no checks or side effects. A field added
    // to the class needs a matching parameter here, a lookup in bind, and a slot in bind's
    // constructor call.
    this.rootView = rootView;
    this.cardView = cardView;
    this.castBtn = castBtn;
    this.closeButton = closeButton;
    this.closeContainer = closeContainer;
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
    this.tvShowImageCardView = tvShowImageCardView;
    this.tvShowImg = tvShowImg;
    this.tvShowImgBlur = tvShowImgBlur;
    this.tvShowPlay = tvShowPlay;
    this.tvShowPlayPauseImg = tvShowPlayPauseImg;
    this.tvShowRadioText = tvShowRadioText;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so the root is never looked up by id.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With a null parent, LayoutInflater ignores
   * the layout_* attributes on the layout's top element, so use the three-argument form when the
   * container's layout params matter.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attachToRoot, because LayoutInflater.inflate with true returns the
    // parent instead of the layout's own root. Inflating detached and adding the view by hand
    // keeps root pointing at the layout's top element while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      // Added before bind runs, so the view is already in the parent even if bind then throws for
      // a missing id.
      parent.addView(root);
    }
    // Shares the lookup and validation path with callers who bind an already-inflated view.
    return bind(root);
  }

  /**
   * Accepts a view whose subtree already contains every required id; it does not inflate anything.
   * Example: a RecyclerView holder or a fragment's existing view can be passed here directly.
   */
  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before each lookup, so after a break it still
    // holds the id that failed, and the code below the block can name it in the error.
    int id;
    // Labeled block used as an early exit: each break skips the final return and falls through to
    // the throw, so a missing view can never reach the constructor.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. If both cast_btn and live_img
      // were absent, the error would name only cast_btn, and fixing that one would reveal the
      // next.
      id = R.id.cardView;
      // findChildViewById searches beneath rootView and returns null, not an exception, when the
      // id is absent; that null return is what each check below tests.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cast_btn;
      MediaRouteButton castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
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

      // Matched by id like the others, but fetched as a plain View, because the found view is the
      // root of an included layout, not a single widget this class types.
      id = R.id.image_card_view;
      View imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }
      // Runs before the img_blur lookup, so anything the nested bind throws surfaces before
      // img_blur and the ids after it are checked. Only the resulting binding, not the raw view,
      // is passed on to the constructor.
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

      id = R.id.main_player_container;
      RelativeLayout mainPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainPlayerContainer == null) {
        break missingId;
      }

      id = R.id.media_backward_seek;
      GifImageView mediaBackwardSeek = ViewBindings.findChildViewById(rootView, id);
      if (mediaBackwardSeek == null) {
        break missingId;
      }

      id = R.id.media_backward_seek_real;
      // Looked up as View because the field is declared as View; this check only confirms the id
      // exists, not what widget class it is.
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
      // The assignment relies on the generic return type of findChildViewById, so a view with this
      // id but of another class only fails at runtime with a ClassCastException, not through the
      // null check.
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

      // Odd id names such as textView12 are used exactly as they appear in R.id; renaming the id
      // in the layout requires renaming it here too.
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

      id = R.id.tv_show_image_card_view;
      MaterialCardView tvShowImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (tvShowImageCardView == null) {
        break missingId;
      }

      id = R.id.tv_show_img;
      ImageView tvShowImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShowImg == null) {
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

      id = R.id.video_player_container;
      RelativeLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-id error. The argument order must
      // match the constructor's parameter order, which the compiler checks only by type.
      // Same-typed views such as imgBlur and imgBlur2 could be swapped without any error.
      return new TestBinding((ConstraintLayout) rootView, cardView, castBtn, closeButton,
          closeContainer, exoPlayerView, googleCastContainer, binding_imageCardView, imgBlur,
          imgBlur2, imgBlurContainer, imgLogo, leftDuration, liveBlurContainer, liveCardView,
          liveImg, liveImgBlur, liveName, livePlay, livePlayPauseImg, liveRadioText, logoContainer,
          mainPlayerContainer, mediaBackwardSeek, mediaBackwardSeekReal, mediaCastProgress,
          mediaForwardSeek, mediaForwardSeekReal, mediaRouteControl, mediaRouteLoading,
          mediaRoutePlay, mediaRouteProgress, mediaRouteRealPlay, mediaRouteText,
          mediaSeekLeftContainer, mediaSeekLeftSec, mediaSeekRightContainer, mediaSeekRightSec,
          playAgain, playAgainText, playPauseImg, playRadioBtn, radioAnimation, radioText,
          textView12, totalDuration, tvShowBlurContainer, tvShowCardView, tvShowImageCardView,
          tvShowImg, tvShowImgBlur, tvShowPlay, tvShowPlayPauseImg, tvShowRadioText,
          videoPlayerContainer);
    }
    // Reached only by a break. getResourceName returns the full package:type/entry form, for
    // example "zalvovio.mobile:id/cast_btn" when cast_btn was missing, which is easier to trace
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a half-filled binding and the
    // @NonNull return contract holds. The message is the fixed prefix plus the resource name from
    // the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
