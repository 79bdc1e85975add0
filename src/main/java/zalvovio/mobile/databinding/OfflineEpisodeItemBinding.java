/*
 * Holds typed references to the sixteen required views of the offline_episode_item layout under
 * its LinearLayout root. Each inflate overload builds the tree from that layout, without attaching
 * it during inflation, and hands it to bind. bind looks up every ID in a fixed order and stops at
 * the first one that is absent, throwing with its resource name. Otherwise it passes all the views
 * to the private constructor. The fields are final and set once, so a binding keeps referring to
 * the views it was built with.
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

import pl.droidsonroids.gif.GifImageView;

public final class OfflineEpisodeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a looked-up child, so the root has no
   * ID requirement of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final ImageView donwloadedIcon;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final LinearLayout favDeleteContainer;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final GifImageView imageView8;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final RelativeLayout mainLiveContainer;

  @NonNull
  public final ConstraintLayout movieImageContainer;

  @NonNull
  public final ImageView offlineCancel;

  @NonNull
  public final RelativeLayout offlineContainer;

  @NonNull
  public final ProgressBar offlineProgress;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final RelativeLayout totalviewChildFavoritesEpisodeslist;

  @NonNull
  public final ImageView tvShowImage;

  @NonNull
  public final TextView tvshowName;

  /**
   * Called only from bind, after every lookup has produced a non-null view; it stores the
   * arguments without further checks.
   */
  private OfflineEpisodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView baseCardView, @NonNull ImageView donwloadedIcon,
      @NonNull TextView episodeName, @NonNull LinearLayout favDeleteContainer,
      @NonNull TextView fileSize, @NonNull GifImageView imageView8,
      @NonNull LinearLayout mContainer, @NonNull RelativeLayout mainLiveContainer,
      @NonNull ConstraintLayout movieImageContainer, @NonNull ImageView offlineCancel,
      @NonNull RelativeLayout offlineContainer, @NonNull ProgressBar offlineProgress,
      @NonNull RelativeLayout progressContainer,
      @NonNull RelativeLayout totalviewChildFavoritesEpisodeslist, @NonNull ImageView tvShowImage,
      @NonNull TextView tvshowName) {
    this.rootView = rootView;
    this.baseCardView = baseCardView;
    this.donwloadedIcon = donwloadedIcon;
    this.episodeName = episodeName;
    this.favDeleteContainer = favDeleteContainer;
    this.fileSize = fileSize;
    this.imageView8 = imageView8;
    this.mContainer = mContainer;
    this.mainLiveContainer = mainLiveContainer;
    this.movieImageContainer = movieImageContainer;
    this.offlineCancel = offlineCancel;
    this.offlineContainer = offlineContainer;
    this.offlineProgress = offlineProgress;
    this.progressContainer = progressContainer;
    this.totalviewChildFavoritesEpisodeslist = totalviewChildFavoritesEpisodeslist;
    this.tvShowImage = tvShowImage;
    this.tvshowName = tvshowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives callers the root LinearLayout, the view to attach or return when showing this item.
    return rootView;
  }

  @NonNull
  public static OfflineEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create LayoutParams for it from the root's
    // attributes. Attaching is left to the step below, so bind receives the inflated root instead
    // of the parent.
    View root = inflater.inflate(R.layout.offline_episode_item, parent, false);
    // Requires a non-null parent when true; the one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineEpisodeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view.
    // Falling out of the block therefore means failure, and a successful bind returns from inside
    // it. Because the sixteen IDs are checked in order, a tree missing both offline_cancel and
    // tvshow_name reports only offline_cancel.
    missingId: {
      id = R.id.base_card_view;
      // A view found under this ID that is not a MaterialCardView fails the implicit cast on this
      // assignment with ClassCastException, not with the missing-ID exception.
      MaterialCardView baseCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseCardView == null) {
        break missingId;
      }

      id = R.id.donwloaded_icon;
      ImageView donwloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (donwloadedIcon == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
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

      id = R.id.imageView8;
      GifImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.m_container;
      LinearLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.main_live_container;
      RelativeLayout mainLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveContainer == null) {
        break missingId;
      }

      id = R.id.movie_image_container;
      // The view under movie_image_container must be an androidx ConstraintLayout, for the same
      // reason.
      ConstraintLayout movieImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieImageContainer == null) {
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

      id = R.id.progress_container;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.totalview_child_favorites_episodeslist;
      RelativeLayout totalviewChildFavoritesEpisodeslist = ViewBindings.findChildViewById(rootView, id);
      if (totalviewChildFavoritesEpisodeslist == null) {
        break missingId;
      }

      id = R.id.tv_show_image;
      ImageView tvShowImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShowImage == null) {
        break missingId;
      }

      id = R.id.tvshow_name;
      TextView tvshowName = ViewBindings.findChildViewById(rootView, id);
      if (tvshowName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // passes every ID check and then fails with ClassCastException.
      return new OfflineEpisodeItemBinding((LinearLayout) rootView, baseCardView, donwloadedIcon,
          episodeName, favDeleteContainer, fileSize, imageView8, mContainer, mainLiveContainer,
          movieImageContainer, offlineCancel, offlineContainer, offlineProgress, progressContainer,
          totalviewChildFavoritesEpisodeslist, tvShowImage, tvshowName);
    }
    // getResourceName converts the numeric id held since the break into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means no binding with a missing view is ever returned, so callers
    // need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
