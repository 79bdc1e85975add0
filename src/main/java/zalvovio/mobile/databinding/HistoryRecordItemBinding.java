/*
 * Binds the history_record_item layout to public fields. The layout has a LinearLayout root
 * containing a card, containers, a progress bar, text and image views, and an included layout
 * under square_image. inflate expands the layout and hands the root to bind. bind looks up each
 * child by ID, reuses the root for mainContainer, and turns the included view into a
 * SquareChannelItemBinding before calling the private constructor. Any missing child ends binding
 * with an exception naming its ID, so a returned object has every field set.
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

public final class HistoryRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final LinearLayout deleteContainer;

  /**
   * The same object as getRoot returns, because bind assigns it by casting the root rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout mainLiveContainer;

  @NonNull
  public final ConstraintLayout movieImageContainer;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView secondLineInfo;

  /**
   * Holds a SquareChannelItemBinding built from the view found under square_image, not that view
   * itself.
   */
  @NonNull
  public final SquareChannelItemBinding squareImage;

  @NonNull
  public final RelativeLayout totalviewChildFavoritesEpisodeslist;

  @NonNull
  public final ImageView tvShowImage;

  @NonNull
  public final TextView tvShowName;

  /**
   * Private, so callers reach it only through bind, after every lookup and the nested bind have
   * succeeded.
   */
  private HistoryRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView baseCardView, @NonNull LinearLayout deleteContainer,
      @NonNull LinearLayout mainContainer, @NonNull RelativeLayout mainLiveContainer,
      @NonNull ConstraintLayout movieImageContainer, @NonNull ProgressBar progressBar2,
      @NonNull TextView recordTime, @NonNull TextView secondLineInfo,
      @NonNull SquareChannelItemBinding squareImage,
      @NonNull RelativeLayout totalviewChildFavoritesEpisodeslist, @NonNull ImageView tvShowImage,
      @NonNull TextView tvShowName) {
    this.rootView = rootView;
    this.baseCardView = baseCardView;
    this.deleteContainer = deleteContainer;
    this.mainContainer = mainContainer;
    this.mainLiveContainer = mainLiveContainer;
    this.movieImageContainer = movieImageContainer;
    this.progressBar2 = progressBar2;
    this.recordTime = recordTime;
    this.secondLineInfo = secondLineInfo;
    this.squareImage = squareImage;
    this.totalviewChildFavoritesEpisodeslist = totalviewChildFavoritesEpisodeslist;
    this.tvShowImage = tvShowImage;
    this.tvShowName = tvShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.history_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRecordItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.base_card_view;
      MaterialCardView baseCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseCardView == null) {
        break missingId;
      }

      id = R.id.delete_container;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      // Cast directly instead of looked up, so id keeps its previous value. A root of another type
      // throws ClassCastException here.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.main_live_container;
      RelativeLayout mainLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveContainer == null) {
        break missingId;
      }

      id = R.id.movie_image_container;
      ConstraintLayout movieImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieImageContainer == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.second_line_info;
      TextView secondLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondLineInfo == null) {
        break missingId;
      }

      id = R.id.square_image;
      // Fetched as a plain View because it only serves as the root passed to
      // SquareChannelItemBinding.bind below.
      View squareImage = ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged and ends this method before the
      // remaining lookups, so it does not pass through the missingId message below.
      SquareChannelItemBinding binding_squareImage = SquareChannelItemBinding.bind(squareImage);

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

      id = R.id.tv_show_name;
      TextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      return new HistoryRecordItemBinding((LinearLayout) rootView, baseCardView, deleteContainer,
          mainContainer, mainLiveContainer, movieImageContainer, progressBar2, recordTime,
          secondLineInfo, binding_squareImage, totalviewChildFavoritesEpisodeslist, tvShowImage,
          tvShowName);
    }
    // Only a break reaches this line, so id names the failed lookup. For example, a layout lacking
    // record_time produces a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
