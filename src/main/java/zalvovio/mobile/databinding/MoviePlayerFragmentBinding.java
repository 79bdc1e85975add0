/*
 * Holds typed references to the views of the movie_player_fragment layout, so callers reach them
 * without looking each one up. Either inflate overload builds the view tree from that layout and
 * passes it to bind. bind finds each required child by ID and hands all of them, with the root, to
 * the private constructor. bind can also be called on a tree inflated elsewhere, as long as its
 * root is a RelativeLayout that contains every ID it checks. Once built, the instance only stores
 * the references and does not observe or change the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.mini.PlayerDraggingView;

import pl.droidsonroids.gif.GifImageView;

public final class MoviePlayerFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind fills it with the same object it also exposes
   * as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView castNotAvailable;

  @NonNull
  public final TextView channelnameVodMovieVideoplay;

  @NonNull
  public final TextView descriptionVodMovieVideoplay;

  @NonNull
  public final View divideView;

  @NonNull
  public final ImageView downloadVideo;

  @NonNull
  public final TextView durationVodMovieVideoplay;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final RelativeLayout firstLineContainer;

  @NonNull
  public final NestedScrollView framelayoutBottomView;

  @NonNull
  public final TextView genreVodMovieVideoplay;

  @NonNull
  public final GifImageView imageView8;

  @NonNull
  public final LinearLayout layDetail;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView movieList;

  @NonNull
  public final ProgressBar offlineProgress;

  @NonNull
  public final ImageView photoBg;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so there
   * is no separate ID check for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout secondLineContainer;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView whatsnextVodMovieVideoplay;

  @NonNull
  public final View whiteMaskView;

  @NonNull
  public final TextView yearVodMovieVideoplay;

  /**
   * The view found under youtube_view must be a PlayerDraggingView or a subclass, or the typed
   * assignment in bind throws ClassCastException before this field is ever set.
   */
  @NonNull
  public final PlayerDraggingView youtubeView;

  /**
   * Only bind calls this, after every lookup has produced a non-null view. It stores the arguments
   * without further checks, so the non-null guarantee on the fields rests on the checks in bind.
   */
  private MoviePlayerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView castNotAvailable, @NonNull TextView channelnameVodMovieVideoplay,
      @NonNull TextView descriptionVodMovieVideoplay, @NonNull View divideView,
      @NonNull ImageView downloadVideo, @NonNull TextView durationVodMovieVideoplay,
      @NonNull RelativeLayout favoriteContainer, @NonNull ImageView favoriteIcon,
      @NonNull TextView fileSize, @NonNull RelativeLayout firstLineContainer,
      @NonNull NestedScrollView framelayoutBottomView, @NonNull TextView genreVodMovieVideoplay,
      @NonNull GifImageView imageView8, @NonNull LinearLayout layDetail,
      @NonNull LinearLayout layList, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView movieList, @NonNull ProgressBar offlineProgress,
      @NonNull ImageView photoBg, @NonNull RelativeLayout progressContainer,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout secondLineContainer, @NonNull TextView textView29,
      @NonNull TextView whatsnextVodMovieVideoplay, @NonNull View whiteMaskView,
      @NonNull TextView yearVodMovieVideoplay, @NonNull PlayerDraggingView youtubeView) {
    this.rootView = rootView;
    this.castNotAvailable = castNotAvailable;
    this.channelnameVodMovieVideoplay = channelnameVodMovieVideoplay;
    this.descriptionVodMovieVideoplay = descriptionVodMovieVideoplay;
    this.divideView = divideView;
    this.downloadVideo = downloadVideo;
    this.durationVodMovieVideoplay = durationVodMovieVideoplay;
    this.favoriteContainer = favoriteContainer;
    this.favoriteIcon = favoriteIcon;
    this.fileSize = fileSize;
    this.firstLineContainer = firstLineContainer;
    this.framelayoutBottomView = framelayoutBottomView;
    this.genreVodMovieVideoplay = genreVodMovieVideoplay;
    this.imageView8 = imageView8;
    this.layDetail = layDetail;
    this.layList = layList;
    this.linearLayout4 = linearLayout4;
    this.movieList = movieList;
    this.offlineProgress = offlineProgress;
    this.photoBg = photoBg;
    this.progressContainer = progressContainer;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.secondLineContainer = secondLineContainer;
    this.textView29 = textView29;
    this.whatsnextVodMovieVideoplay = whatsnextVodMovieVideoplay;
    this.whiteMaskView = whiteMaskView;
    this.yearVodMovieVideoplay = yearVodMovieVideoplay;
    this.youtubeView = youtubeView;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, the top of the bound tree, for
   * callers that must attach or return it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root's layout_
    // attributes, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling LayoutInflater not to attach lets it build LayoutParams of the
    // parent's type from the root's attributes. Attaching is then done by hand below, so bind
    // always gets the inflated root itself and not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.movie_player_fragment, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes null
    // and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs in a fixed order and sets id before each lookup, so when a lookup
   * returns null the break leaves id naming the first missing view. Success returns from inside
   * the labelled block, so code after the block runs only on failure. For example, if
   * favorite_container is absent, the first six lookups succeed, the seventh breaks with id equal
   * to R.id.favorite_container, and the exception names that entry.
   */
  @NonNull
  public static MoviePlayerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cast_not_available;
      // findChildViewById returns null rather than throwing when nothing under rootView has the
      // ID. Its generic result is cast to the declared local type, so a view of the wrong class
      // under a known ID fails here with ClassCastException instead of the missing-ID exception.
      TextView castNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (castNotAvailable == null) {
        break missingId;
      }

      id = R.id.channelname_vod_movie_videoplay;
      TextView channelnameVodMovieVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (channelnameVodMovieVideoplay == null) {
        break missingId;
      }

      id = R.id.description_vod_movie_videoplay;
      TextView descriptionVodMovieVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (descriptionVodMovieVideoplay == null) {
        break missingId;
      }

      id = R.id.divide_view;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.download_video;
      ImageView downloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      id = R.id.duration_vod_movie_videoplay;
      TextView durationVodMovieVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (durationVodMovieVideoplay == null) {
        break missingId;
      }

      id = R.id.favorite_container;
      RelativeLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.first_line_container;
      RelativeLayout firstLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstLineContainer == null) {
        break missingId;
      }

      id = R.id.framelayout_bottom_view;
      NestedScrollView framelayoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutBottomView == null) {
        break missingId;
      }

      id = R.id.genre_vod_movie_videoplay;
      TextView genreVodMovieVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (genreVodMovieVideoplay == null) {
        break missingId;
      }

      id = R.id.imageView8;
      GifImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.lay_detail;
      LinearLayout layDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDetail == null) {
        break missingId;
      }

      id = R.id.lay_list;
      LinearLayout layList = ViewBindings.findChildViewById(rootView, id);
      if (layList == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.movie_list;
      RecyclerView movieList = ViewBindings.findChildViewById(rootView, id);
      if (movieList == null) {
        break missingId;
      }

      id = R.id.offline_progress;
      ProgressBar offlineProgress = ViewBindings.findChildViewById(rootView, id);
      if (offlineProgress == null) {
        break missingId;
      }

      id = R.id.photo_bg;
      ImageView photoBg = ViewBindings.findChildViewById(rootView, id);
      if (photoBg == null) {
        break missingId;
      }

      id = R.id.progress_container;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so a root that is not a RelativeLayout throws
      // ClassCastException at this point, even if IDs checked later are also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.second_line_container;
      LinearLayout secondLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondLineContainer == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.whatsnext_vod_movie_videoplay;
      TextView whatsnextVodMovieVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (whatsnextVodMovieVideoplay == null) {
        break missingId;
      }

      id = R.id.white_mask_view;
      View whiteMaskView = ViewBindings.findChildViewById(rootView, id);
      if (whiteMaskView == null) {
        break missingId;
      }

      id = R.id.year_vod_movie_videoplay;
      TextView yearVodMovieVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (yearVodMovieVideoplay == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      PlayerDraggingView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // The root is cast again here; this cast cannot fail, because the same cast already
      // succeeded for rootLayout.
      return new MoviePlayerFragmentBinding((RelativeLayout) rootView, castNotAvailable,
          channelnameVodMovieVideoplay, descriptionVodMovieVideoplay, divideView, downloadVideo,
          durationVodMovieVideoplay, favoriteContainer, favoriteIcon, fileSize, firstLineContainer,
          framelayoutBottomView, genreVodMovieVideoplay, imageView8, layDetail, layList,
          linearLayout4, movieList, offlineProgress, photoBg, progressContainer, relativeLayout2,
          rootLayout, secondLineContainer, textView29, whatsnextVodMovieVideoplay, whiteMaskView,
          yearVodMovieVideoplay, youtubeView);
    }
    // Reached only through a break: getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the missing view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding, and a layout variant lacking any of these IDs makes binding fail outright.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
