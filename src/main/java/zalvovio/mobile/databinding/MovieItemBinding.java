/*
 * Gives typed, non-null references to the views of the movie_item layout, mixing platform widgets
 * with LottieAnimationView, GifImageView and MaterialCardView. The two inflate methods end in
 * bind, which looks up each child id in a fixed order and calls the private constructor only when
 * all are present. Unlike the other lookups, mainView is not searched for: it is the root view
 * itself, so it and the private root field hold the same object. A missing child id makes bind
 * throw a NullPointerException naming the first absent id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each field's declared type must match the view class the layout uses at that id; a mismatch
 * fails at the assignment inside bind with ClassCastException.
 */
public final class MovieItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the same object as mainView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView activeImg;

  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView donwloadedIcon;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final LinearLayout favDeleteContainer;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GifImageView imageView8;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RelativeLayout mainLiveContainer;

  /**
   * Not a separate child: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final ConstraintLayout movieImageContainer;

  @NonNull
  public final RelativeLayout movieMainContainer;

  @NonNull
  public final ImageView offlineCancel;

  @NonNull
  public final RelativeLayout offlineContainer;

  @NonNull
  public final ProgressBar offlineProgress;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind after every lookup succeeded, so no argument here is null.
   */
  private MovieItemBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView activeImg,
      @NonNull MaterialCardView baseCardView, @NonNull TextView descriptionText,
      @NonNull ImageView donwloadedIcon, @NonNull ImageView eyeImage,
      @NonNull LinearLayout favDeleteContainer, @NonNull TextView fileSize,
      @NonNull ImageView imageView, @NonNull GifImageView imageView8,
      @NonNull LinearLayout infoContainer, @NonNull RelativeLayout mainLiveContainer,
      @NonNull RelativeLayout mainView, @NonNull ImageView movieImage,
      @NonNull ConstraintLayout movieImageContainer, @NonNull RelativeLayout movieMainContainer,
      @NonNull ImageView offlineCancel, @NonNull RelativeLayout offlineContainer,
      @NonNull ProgressBar offlineProgress, @NonNull ProgressBar progressBar2,
      @NonNull RelativeLayout progressContainer, @NonNull TextView seeAll,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.baseCardView = baseCardView;
    this.descriptionText = descriptionText;
    this.donwloadedIcon = donwloadedIcon;
    this.eyeImage = eyeImage;
    this.favDeleteContainer = favDeleteContainer;
    this.fileSize = fileSize;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.infoContainer = infoContainer;
    this.mainLiveContainer = mainLiveContainer;
    this.mainView = mainView;
    this.movieImage = movieImage;
    this.movieImageContainer = movieImageContainer;
    this.movieMainContainer = movieMainContainer;
    this.offlineCancel = offlineCancel;
    this.offlineContainer = offlineContainer;
    this.offlineProgress = offlineProgress;
    this.progressBar2 = progressBar2;
    this.progressContainer = progressContainer;
    this.seeAll = seeAll;
    this.titleText = titleText;
  }

  /**
   * Returns the RelativeLayout root, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout root, not the parent; parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Any break leaves id at the lookup that failed and jumps to the throw below. For example, if
    // movie_image is missing, id is R.id.movie_image there, and the eleven earlier lookups are
    // thrown away.
    missingId: {
      id = R.id.active_img;
      LottieAnimationView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      id = R.id.base_card_view;
      MaterialCardView baseCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseCardView == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.donwloaded_icon;
      ImageView donwloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (donwloadedIcon == null) {
        break missingId;
      }

      id = R.id.eye_image;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.fav_delete_container;
      LinearLayout favDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favDeleteContainer == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      GifImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.main_live_container;
      RelativeLayout mainLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveContainer == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast rather than
      // looked up. A root that is not a RelativeLayout fails here with ClassCastException, before
      // the ids below are checked, yet only after the ones above passed.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.movie_image;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movie_image_container;
      ConstraintLayout movieImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieImageContainer == null) {
        break missingId;
      }

      id = R.id.movie_main_container;
      RelativeLayout movieMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieMainContainer == null) {
        break missingId;
      }

      id = R.id.offline_cancel;
      ImageView offlineCancel = ViewBindings.findChildViewById(rootView, id);
      if (offlineCancel == null) {
        break missingId;
      }

      id = R.id.offline_container;
      RelativeLayout offlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineContainer == null) {
        break missingId;
      }

      id = R.id.offline_progress;
      ProgressBar offlineProgress = ViewBindings.findChildViewById(rootView, id);
      if (offlineProgress == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_container;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This repeats the cast made for mainView, which has already succeeded by this point.
      return new MovieItemBinding((RelativeLayout) rootView, activeImg, baseCardView,
          descriptionText, donwloadedIcon, eyeImage, favDeleteContainer, fileSize, imageView,
          imageView8, infoContainer, mainLiveContainer, mainView, movieImage, movieImageContainer,
          movieMainContainer, offlineCancel, offlineContainer, offlineProgress, progressBar2,
          progressContainer, seeAll, titleText);
    }
    // getResourceName gives the readable package:type/entry name for the failing id instead of its
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
