/*
 * Connects the views of the tv_player_header layout to typed fields so callers use them without
 * repeated id lookups. The inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind looks up each required view under that root in a fixed order and builds
 * the instance through the private constructor. If any lookup finds nothing, no instance is
 * returned; bind throws with the resource name of the first missing id. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.CustomDropdownTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances exist only through bind, directly or via inflate, so every public field is set to a
 * view that was found under the root.
 */
public final class TvPlayerHeaderBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, cast to ConstraintLayout; getRoot hands it back
   * for placing the whole header on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView castNotAvailable;

  @NonNull
  public final ImageView channelIconVodTvshowVideoplay;

  @NonNull
  public final TextView channelnameVodTvshowVideoplay;

  @NonNull
  public final LinearLayout choosingContainer;

  /**
   * Found by id among the root's descendants, so it is a separate ConstraintLayout from the one
   * held in rootView, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView downloadVideo;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final RelativeLayout firstLineContainer;

  @NonNull
  public final LinearLayout headerInfo;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final GifImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout listCardView;

  @NonNull
  public final ProgressBar offlineProgress;

  @NonNull
  public final CustomDropdownTextView pageTitle;

  @NonNull
  public final RecyclerView pickItemList;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final CustomDropdownTextView seasonTitle;

  @NonNull
  public final ImageView sortingBtn;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvShowDescription;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView uploadDateVodTvshowVideoplay;

  /**
   * Private so that only bind can supply the views, after each one has been checked for null.
   */
  private TvPlayerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView castNotAvailable, @NonNull ImageView channelIconVodTvshowVideoplay,
      @NonNull TextView channelnameVodTvshowVideoplay, @NonNull LinearLayout choosingContainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView downloadVideo,
      @NonNull TextView durationValue, @NonNull RelativeLayout favoriteContainer,
      @NonNull ImageView favoriteIcon, @NonNull TextView fileSize,
      @NonNull RelativeLayout firstLineContainer, @NonNull LinearLayout headerInfo,
      @NonNull LinearLayout headerView, @NonNull GifImageView imageView8,
      @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout listCardView,
      @NonNull ProgressBar offlineProgress, @NonNull CustomDropdownTextView pageTitle,
      @NonNull RecyclerView pickItemList, @NonNull RelativeLayout progressContainer,
      @NonNull RelativeLayout relativeLayout3, @NonNull CustomDropdownTextView seasonTitle,
      @NonNull ImageView sortingBtn, @NonNull TextView textView29, @NonNull TextView tvShowDescription,
      @NonNull TextView tvShowName, @NonNull TextView uploadDateVodTvshowVideoplay) {
    this.rootView = rootView;
    this.castNotAvailable = castNotAvailable;
    this.channelIconVodTvshowVideoplay = channelIconVodTvshowVideoplay;
    this.channelnameVodTvshowVideoplay = channelnameVodTvshowVideoplay;
    this.choosingContainer = choosingContainer;
    this.constraintLayout = constraintLayout;
    this.downloadVideo = downloadVideo;
    this.durationValue = durationValue;
    this.favoriteContainer = favoriteContainer;
    this.favoriteIcon = favoriteIcon;
    this.fileSize = fileSize;
    this.firstLineContainer = firstLineContainer;
    this.headerInfo = headerInfo;
    this.headerView = headerView;
    this.imageView8 = imageView8;
    this.linearLayout4 = linearLayout4;
    this.listCardView = listCardView;
    this.offlineProgress = offlineProgress;
    this.pageTitle = pageTitle;
    this.pickItemList = pickItemList;
    this.progressContainer = progressContainer;
    this.relativeLayout3 = relativeLayout3;
    this.seasonTitle = seasonTitle;
    this.sortingBtn = sortingBtn;
    this.textView29 = textView29;
    this.tvShowDescription = tvShowDescription;
    this.tvShowName = tvShowName;
    this.uploadDateVodTvshowVideoplay = uploadDateVodTvshowVideoplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not a copy; adding it to a parent places every bound view
    // along with it.
    return rootView;
  }

  @NonNull
  public static TvPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root's size
    // attributes from, and nothing is attached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is always the layout's
    // own root rather than the parent; passing parent still lets the inflater build layout params
    // from the root's size attributes.
    View root = inflater.inflate(R.layout.tv_player_header, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups on the freshly inflated tree, so a layout lacking a required id fails
    // here rather than later at first use.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for example by a list adapter or a fragment; rootView must
   * be a ConstraintLayout holding every required id, or the cast or the missing-view check fails.
   */
  @NonNull
  public static TvPlayerHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup writes its id before searching and breaks out on null, so after the block id
    // names the view that was missing; the return inside the block is reached only when all
    // lookups succeed.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure; if both cast_not_available and
      // file_size were absent, only cast_not_available would be reported.
      id = R.id.cast_not_available;
      // findChildViewById searches the root's descendants and skips the root itself, and it
      // returns the type of the variable it is assigned to.
      TextView castNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (castNotAvailable == null) {
        // Leaving the labeled block skips every later lookup and the constructor call and goes
        // straight to the exception below.
        break missingId;
      }

      id = R.id.channel_icon_vod_tvshow_videoplay;
      ImageView channelIconVodTvshowVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (channelIconVodTvshowVideoplay == null) {
        break missingId;
      }

      id = R.id.channelname_vod_tvshow_videoplay;
      TextView channelnameVodTvshowVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (channelnameVodTvshowVideoplay == null) {
        break missingId;
      }

      id = R.id.choosing_container;
      LinearLayout choosingContainer = ViewBindings.findChildViewById(rootView, id);
      if (choosingContainer == null) {
        break missingId;
      }

      // Found under the root; if its id matched only the root view, this lookup would return null
      // and bind would fail.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.download_video;
      ImageView downloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      id = R.id.duration_value;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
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

      id = R.id.header_info;
      LinearLayout headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      GifImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.list_card_view;
      RelativeLayout listCardView = ViewBindings.findChildViewById(rootView, id);
      if (listCardView == null) {
        break missingId;
      }

      id = R.id.offline_progress;
      ProgressBar offlineProgress = ViewBindings.findChildViewById(rootView, id);
      if (offlineProgress == null) {
        break missingId;
      }

      id = R.id.page_title;
      CustomDropdownTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pick_item_list;
      RecyclerView pickItemList = ViewBindings.findChildViewById(rootView, id);
      if (pickItemList == null) {
        break missingId;
      }

      id = R.id.progress_container;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.season_title;
      CustomDropdownTextView seasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonTitle == null) {
        break missingId;
      }

      id = R.id.sorting_btn;
      ImageView sortingBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortingBtn == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tv_show_description;
      TextView tvShowDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDescription == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.upload_date_vod_tvshow_videoplay;
      TextView uploadDateVodTvshowVideoplay = ViewBindings.findChildViewById(rootView, id);
      if (uploadDateVodTvshowVideoplay == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every id was found.
      return new TvPlayerHeaderBinding((ConstraintLayout) rootView, castNotAvailable,
          channelIconVodTvshowVideoplay, channelnameVodTvshowVideoplay, choosingContainer,
          constraintLayout, downloadVideo, durationValue, favoriteContainer, favoriteIcon,
          fileSize, firstLineContainer, headerInfo, headerView, imageView8, linearLayout4,
          listCardView, offlineProgress, pageTitle, pickItemList, progressContainer, relativeLayout3,
          seasonTitle, sortingBtn, textView29, tvShowDescription, tvShowName,
          uploadDateVodTvshowVideoplay);
    }
    // Turns the numeric id into its full resource name, such as the package, type and entry name,
    // so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown in place of a binding, so callers
    // never get an instance with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
