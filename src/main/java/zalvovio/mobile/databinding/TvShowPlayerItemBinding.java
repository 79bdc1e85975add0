/*
 * Binds the tv_show_player_item layout to typed fields. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind finds eleven child views by ID and
 * passes them, with the root, to the private constructor. Because bind is the only path to the
 * constructor, every instance holds non-null references to all eleven children, and getRoot
 * returns the LinearLayout at the top. When a child ID is absent, bind throws NullPointerException
 * naming that ID instead of returning a partial binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class TvShowPlayerItemBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. bind casts the passed view to LinearLayout, so a
   * root of any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView activeImg;

  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final TextView descriptionChildVodTvshowVideoplay;

  @NonNull
  public final TextView durationVodTvshowVideoplay;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout movieImageContainer;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnailImageVodTvshowVideoplay;

  @NonNull
  public final TextView titleChildVodTvshowVideoplay;

  @NonNull
  public final ConstraintLayout totalviewChildVodTvshowVideoplay;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after
   * every argument has been checked for null. The fields are final and never reassigned.
   */
  private TvShowPlayerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView activeImg, @NonNull MaterialCardView baseCardView,
      @NonNull TextView descriptionChildVodTvshowVideoplay,
      @NonNull TextView durationVodTvshowVideoplay, @NonNull ImageView eyeImage,
      @NonNull LinearLayout linearLayout6, @NonNull ConstraintLayout movieImageContainer,
      @NonNull ImageView playIcon, @NonNull ImageView thumbnailImageVodTvshowVideoplay,
      @NonNull TextView titleChildVodTvshowVideoplay,
      @NonNull ConstraintLayout totalviewChildVodTvshowVideoplay) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.baseCardView = baseCardView;
    this.descriptionChildVodTvshowVideoplay = descriptionChildVodTvshowVideoplay;
    this.durationVodTvshowVideoplay = durationVodTvshowVideoplay;
    this.eyeImage = eyeImage;
    this.linearLayout6 = linearLayout6;
    this.movieImageContainer = movieImageContainer;
    this.playIcon = playIcon;
    this.thumbnailImageVodTvshowVideoplay = thumbnailImageVodTvshowVideoplay;
    this.titleChildVodTvshowVideoplay = titleChildVodTvshowVideoplay;
    this.totalviewChildVodTvshowVideoplay = totalviewChildVodTvshowVideoplay;
  }

  /**
   * Returns LinearLayout rather than View, which narrows the ViewBinding return type so callers
   * can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvShowPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvShowPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent, and bind needs that root. parent is still passed so the root's layout params are
    // built for that container.
    View root = inflater.inflate(R.layout.tv_show_player_item, parent, false);
    // Attaching is done by hand after inflation through parent.addView, so passing true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvShowPlayerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if active_img is found but base_card_view is not, id equals R.id.base_card_view at
    // the break and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.active_img;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them has that ID.
      LottieAnimationView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      id = R.id.base_card_view;
      MaterialCardView baseCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseCardView == null) {
        break missingId;
      }

      id = R.id.description_child_vod_tvshow_videoplay;
      TextView descriptionChildVodTvshowVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (descriptionChildVodTvshowVideoplay == null) {
        break missingId;
      }

      id = R.id.duration_vod_tvshow_videoplay;
      TextView durationVodTvshowVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (durationVodTvshowVideoplay == null) {
        break missingId;
      }

      id = R.id.eye_image;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.movie_image_container;
      ConstraintLayout movieImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieImageContainer == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_vod_tvshow_videoplay;
      ImageView thumbnailImageVodTvshowVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageVodTvshowVideoplay == null) {
        break missingId;
      }

      id = R.id.title_child_vod_tvshow_videoplay;
      TextView titleChildVodTvshowVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (titleChildVodTvshowVideoplay == null) {
        break missingId;
      }

      id = R.id.totalview_child_vod_tvshow_videoplay;
      ConstraintLayout totalviewChildVodTvshowVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (totalviewChildVodTvshowVideoplay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast is the one check on the
      // root's own type.
      return new TvShowPlayerItemBinding((LinearLayout) rootView, activeImg, baseCardView,
          descriptionChildVodTvshowVideoplay, durationVodTvshowVideoplay, eyeImage, linearLayout6,
          movieImageContainer, playIcon, thumbnailImageVodTvshowVideoplay,
          titleChildVodTvshowVideoplay, totalviewChildVodTvshowVideoplay);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "zalvovio.mobile:id/active_img". That name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after the block was left by a break, so id names the first absent view and
    // never a later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
