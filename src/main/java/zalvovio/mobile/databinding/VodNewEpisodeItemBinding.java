/*
 * Inflates a VOD new-episode item layout, rooted at a LinearLayout, and keeps references to its
 * title and description texts, its two images, its card and three nested containers. bind looks up
 * eight child IDs in a fixed order and throws on the first one missing. The root is then reused as
 * totalviewChildHomeEpisodeslist. All fields are final and are filled only through the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class VodNewEpisodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final ImageView imageEpisode;

  /**
   * A child found by the m_container ID, so it is a separate view from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout mContainer;

  /**
   * In this layout, main_container is bound as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final MaterialCardView maincardView;

  @NonNull
  public final ConstraintLayout movieImageContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Same object as rootView and the value getRoot returns. bind assigns it from the root without a
   * lookup.
   */
  @NonNull
  public final LinearLayout totalviewChildHomeEpisodeslist;

  private VodNewEpisodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView eyeImage,
      @NonNull ImageView imageEpisode, @NonNull LinearLayout mContainer,
      @NonNull RelativeLayout mainContainer, @NonNull MaterialCardView maincardView,
      @NonNull ConstraintLayout movieImageContainer, @NonNull TextView titleText,
      @NonNull LinearLayout totalviewChildHomeEpisodeslist) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.eyeImage = eyeImage;
    this.imageEpisode = imageEpisode;
    this.mContainer = mContainer;
    this.mainContainer = mainContainer;
    this.maincardView = maincardView;
    this.movieImageContainer = movieImageContainer;
    this.titleText = titleText;
    this.totalviewChildHomeEpisodeslist = totalviewChildHomeEpisodeslist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodNewEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodNewEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on the layout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.vod_new_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodNewEpisodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups run in this order, and a null at any step skips the rest and goes to the
      // throw below.
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.eye_image;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.image_episode;
      ImageView imageEpisode = ViewBindings.findChildViewById(rootView, id);
      if (imageEpisode == null) {
        break missingId;
      }

      id = R.id.m_container;
      LinearLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      // findChildViewById takes its result type from this variable, so a view of another type at
      // this ID throws ClassCastException instead of being bound.
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.maincard_view;
      MaterialCardView maincardView = ViewBindings.findChildViewById(rootView, id);
      if (maincardView == null) {
        break missingId;
      }

      id = R.id.movie_image_container;
      ConstraintLayout movieImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieImageContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. It, and the constructor argument below,
      // require a LinearLayout root.
      LinearLayout totalviewChildHomeEpisodeslist = (LinearLayout) rootView;

      return new VodNewEpisodeItemBinding((LinearLayout) rootView, descriptionText, eyeImage,
          imageEpisode, mContainer, mainContainer, maincardView, movieImageContainer, titleText,
          totalviewChildHomeEpisodeslist);
    }
    // Example: if description_text and eye_image are found but image_episode is not, the third
    // check breaks out, and the message names image_episode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
