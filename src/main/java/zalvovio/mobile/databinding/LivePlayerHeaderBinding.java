/*
 * Binds the inflated live_player_header layout to typed fields. The inflate overloads build the
 * view tree from R.layout.live_player_header and pass its root to bind. bind looks up each child
 * by id, binds the included channel item through its own binding class, and hands all results to
 * the private constructor. When a required id cannot be found, bind throws a NullPointerException
 * naming it and returns nothing. An instance holds only final references, so it keeps no state
 * that could change after binding.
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

public final class LivePlayerHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout in bind's return statement. A layout whose
   * root is of another type therefore fails with ClassCastException there, after all lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView castNotAvailable;

  /**
   * Holds the binding of the included channel item rather than a View. bind builds it from the
   * child with id channel_item, so its own fields are reached through this object.
   */
  @NonNull
  public final GradientChannelItemBinding channelItem;

  @NonNull
  public final LinearLayout curTimeContainer;

  /**
   * Declared as plain View, not a narrower widget type, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View currentTimeFragmentLivechannels;

  @NonNull
  public final TextView dateFragmentLivechannels;

  @NonNull
  public final TextView dayFragmentLivechannels;

  @NonNull
  public final TextView descriptionFragmentLivechannels;

  @NonNull
  public final RelativeLayout downContainer;

  @NonNull
  public final ImageView downloadVideo;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView genreFragmentLivechannels;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed as GifImageView from the android-gif-drawable library, so it can show animated GIF
   * drawables as well as ordinary images.
   */
  @NonNull
  public final GifImageView imageView8;

  @NonNull
  public final LinearLayout linearHeaderLiveLayout;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView nameFragmentLivechannels;

  @NonNull
  public final ProgressBar offlineProgress;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final ImageView scheduleImg;

  @NonNull
  public final TextView showtimeFragmentLivechannels;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView295;

  @NonNull
  public final TextView timeFragmentLivechannels;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView titleFragmentLivechannels;

  /**
   * Only bind calls this, and only once every lookup has passed its null check. It stores the
   * references as given and does no checks of its own.
   */
  private LivePlayerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView castNotAvailable, @NonNull GradientChannelItemBinding channelItem,
      @NonNull LinearLayout curTimeContainer, @NonNull View currentTimeFragmentLivechannels,
      @NonNull TextView dateFragmentLivechannels, @NonNull TextView dayFragmentLivechannels,
      @NonNull TextView descriptionFragmentLivechannels, @NonNull RelativeLayout downContainer,
      @NonNull ImageView downloadVideo, @NonNull LinearLayout durationContainer,
      @NonNull TextView durationValue, @NonNull RelativeLayout favoriteContainer,
      @NonNull ImageView favoriteIcon, @NonNull TextView fileSize,
      @NonNull TextView genreFragmentLivechannels, @NonNull ImageView imageView4,
      @NonNull GifImageView imageView8, @NonNull LinearLayout linearHeaderLiveLayout,
      @NonNull LinearLayout linearLayout8, @NonNull MaterialCardView materialCardView,
      @NonNull LinearLayout nameContainer, @NonNull TextView nameFragmentLivechannels,
      @NonNull ProgressBar offlineProgress, @NonNull RelativeLayout progressContainer,
      @NonNull ImageView scheduleImg, @NonNull TextView showtimeFragmentLivechannels,
      @NonNull TextView textView29, @NonNull TextView textView295,
      @NonNull TextView timeFragmentLivechannels, @NonNull ImageView timeIcon,
      @NonNull TextView titleFragmentLivechannels) {
    this.rootView = rootView;
    this.castNotAvailable = castNotAvailable;
    this.channelItem = channelItem;
    this.curTimeContainer = curTimeContainer;
    this.currentTimeFragmentLivechannels = currentTimeFragmentLivechannels;
    this.dateFragmentLivechannels = dateFragmentLivechannels;
    this.dayFragmentLivechannels = dayFragmentLivechannels;
    this.descriptionFragmentLivechannels = descriptionFragmentLivechannels;
    this.downContainer = downContainer;
    this.downloadVideo = downloadVideo;
    this.durationContainer = durationContainer;
    this.durationValue = durationValue;
    this.favoriteContainer = favoriteContainer;
    this.favoriteIcon = favoriteIcon;
    this.fileSize = fileSize;
    this.genreFragmentLivechannels = genreFragmentLivechannels;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.linearHeaderLiveLayout = linearHeaderLiveLayout;
    this.linearLayout8 = linearLayout8;
    this.materialCardView = materialCardView;
    this.nameContainer = nameContainer;
    this.nameFragmentLivechannels = nameFragmentLivechannels;
    this.offlineProgress = offlineProgress;
    this.progressContainer = progressContainer;
    this.scheduleImg = scheduleImg;
    this.showtimeFragmentLivechannels = showtimeFragmentLivechannels;
    this.textView29 = textView29;
    this.textView295 = textView295;
    this.timeFragmentLivechannels = timeFragmentLivechannels;
    this.timeIcon = timeIcon;
    this.titleFragmentLivechannels = titleFragmentLivechannels;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout through a covariant
   * override of ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no layout params from a container and is never
   * attached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LivePlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. The result's getRoot is the inflated view, already added to
   * parent when attachToParent is true.
   */
  @NonNull
  public static LivePlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from that container,
    // while false keeps the view detached until the step below.
    View root = inflater.inflate(R.layout.live_player_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView runs on null. The
    // one-argument overload always passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already contains this layout's children, for example one inflated
   * elsewhere. rootView must hold every required id and be a ConstraintLayout, or an exception is
   * thrown.
   */
  @NonNull
  public static LivePlayerHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A labelled block: break missingId skips the return and falls through to the exception, with
    // id holding the lookup that failed. If date_fragment_livechannels is absent, the first four
    // lookups succeed, id is left at R.id.date_fragment_livechannels, and the message names it.
    missingId: {
      id = R.id.cast_not_available;
      TextView castNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (castNotAvailable == null) {
        break missingId;
      }

      id = R.id.channel_item;
      View channelItem = ViewBindings.findChildViewById(rootView, id);
      if (channelItem == null) {
        break missingId;
      }
      // The nested binding is built immediately after its root is found, before the later ids are
      // checked. It is therefore created even when a later required view turns out to be missing,
      // and is then thrown away.
      GradientChannelItemBinding binding_channelItem = GradientChannelItemBinding.bind(channelItem);

      id = R.id.cur_time_container;
      LinearLayout curTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (curTimeContainer == null) {
        break missingId;
      }

      id = R.id.current_time_fragment_livechannels;
      View currentTimeFragmentLivechannels = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeFragmentLivechannels == null) {
        break missingId;
      }

      id = R.id.date_fragment_livechannels;
      TextView dateFragmentLivechannels = ViewBindings.findChildViewById(rootView, id);
      if (dateFragmentLivechannels == null) {
        break missingId;
      }

      id = R.id.day_fragment_livechannels;
      TextView dayFragmentLivechannels = ViewBindings.findChildViewById(rootView, id);
      if (dayFragmentLivechannels == null) {
        break missingId;
      }

      id = R.id.description_fragment_livechannels;
      TextView descriptionFragmentLivechannels = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFragmentLivechannels == null) {
        break missingId;
      }

      id = R.id.down_container;
      RelativeLayout downContainer = ViewBindings.findChildViewById(rootView, id);
      if (downContainer == null) {
        break missingId;
      }

      id = R.id.download_video;
      ImageView downloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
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

      id = R.id.genre_fragment_livechannels;
      TextView genreFragmentLivechannels = ViewBindings.findChildViewById(rootView, id);
      if (genreFragmentLivechannels == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      GifImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linear_header_live_layout;
      LinearLayout linearHeaderLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderLiveLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.name_fragment_livechannels;
      TextView nameFragmentLivechannels = ViewBindings.findChildViewById(rootView, id);
      if (nameFragmentLivechannels == null) {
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

      id = R.id.schedule_img;
      ImageView scheduleImg = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImg == null) {
        break missingId;
      }

      id = R.id.showtime_fragment_livechannels;
      TextView showtimeFragmentLivechannels = ViewBindings.findChildViewById(rootView, id);
      if (showtimeFragmentLivechannels == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView295;
      TextView textView295 = ViewBindings.findChildViewById(rootView, id);
      if (textView295 == null) {
        break missingId;
      }

      id = R.id.time_fragment_livechannels;
      TextView timeFragmentLivechannels = ViewBindings.findChildViewById(rootView, id);
      if (timeFragmentLivechannels == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.title_fragment_livechannels;
      TextView titleFragmentLivechannels = ViewBindings.findChildViewById(rootView, id);
      if (titleFragmentLivechannels == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. Arguments follow the constructor's parameter
      // order, so swapping two arguments of the same type would still compile but wire the wrong
      // views to the fields.
      return new LivePlayerHeaderBinding((ConstraintLayout) rootView, castNotAvailable,
          binding_channelItem, curTimeContainer, currentTimeFragmentLivechannels,
          dateFragmentLivechannels, dayFragmentLivechannels, descriptionFragmentLivechannels,
          downContainer, downloadVideo, durationContainer, durationValue, favoriteContainer,
          favoriteIcon, fileSize, genreFragmentLivechannels, imageView4, imageView8,
          linearHeaderLiveLayout, linearLayout8, materialCardView, nameContainer,
          nameFragmentLivechannels, offlineProgress, progressContainer, scheduleImg,
          showtimeFragmentLivechannels, textView29, textView295, timeFragmentLivechannels, timeIcon,
          titleFragmentLivechannels);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind and so out of both inflate overloads after inflation. When attachToParent
    // was true, the half-bound view stays added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
