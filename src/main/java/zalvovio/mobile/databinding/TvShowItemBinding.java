/*
 * Connects the views of the tv_show_item layout, including a nested square_image layout that has
 * its own binding, to typed fields. inflate builds the view tree and passes it to bind, which
 * looks up each required view in order and throws with the resource name of the first one it
 * cannot find. The root, a LinearLayout, is exposed both through getRoot and as the mainContainer
 * field. The nested square_image view is wrapped by SquareChannelItemBinding.bind before this
 * binding is built.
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

/**
 * Instances come only from bind, so every field holds a view or nested binding that was found
 * under the root.
 */
public final class TvShowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final LinearLayout deleteContainer;

  /**
   * The root view itself, not a child; it is the same object that getRoot returns.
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
  public final TextView secondLineInfo;

  /**
   * Holds a nested binding for the included square_image layout rather than a View; its own views
   * are reached through this object.
   */
  @NonNull
  public final SquareChannelItemBinding squareImage;

  @NonNull
  public final RelativeLayout totalviewChildFavoritesEpisodeslist;

  @NonNull
  public final ImageView tvShowImage;

  @NonNull
  public final TextView tvShowName;

  private TvShowItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView baseCardView, @NonNull LinearLayout deleteContainer,
      @NonNull LinearLayout mainContainer, @NonNull RelativeLayout mainLiveContainer,
      @NonNull ConstraintLayout movieImageContainer, @NonNull ProgressBar progressBar2,
      @NonNull TextView secondLineInfo, @NonNull SquareChannelItemBinding squareImage,
      @NonNull RelativeLayout totalviewChildFavoritesEpisodeslist, @NonNull ImageView tvShowImage,
      @NonNull TextView tvShowName) {
    this.rootView = rootView;
    this.baseCardView = baseCardView;
    this.deleteContainer = deleteContainer;
    this.mainContainer = mainContainer;
    this.mainLiveContainer = mainLiveContainer;
    this.movieImageContainer = movieImageContainer;
    this.progressBar2 = progressBar2;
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
  public static TvShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built from the root's size attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the returned view is the item root; attaching happens
    // below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tv_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvShowItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id records the id being looked up before each search, so a break reports the view that
    // caused it.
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

      // mainContainer is the root, so no lookup or null check is needed and id is left unchanged;
      // rootView must be a LinearLayout or this cast throws ClassCastException.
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

      id = R.id.second_line_info;
      TextView secondLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondLineInfo == null) {
        break missingId;
      }

      id = R.id.square_image;
      // Looked up as a plain View because it is the root of an included layout; its type is not
      // checked here.
      View squareImage = ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above and does its own lookups inside the
      // included layout.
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

      // mainContainer and the root argument are the same LinearLayout, passed twice so that
      // getRoot and the field both reach it.
      return new TvShowItemBinding((LinearLayout) rootView, baseCardView, deleteContainer,
          mainContainer, mainLiveContainer, movieImageContainer, progressBar2, secondLineInfo,
          binding_squareImage, totalviewChildFavoritesEpisodeslist, tvShowImage, tvShowName);
    }
    // Reached only by a break; the resource name of the last id that was set identifies the
    // missing view, for example tv_show_image if that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
