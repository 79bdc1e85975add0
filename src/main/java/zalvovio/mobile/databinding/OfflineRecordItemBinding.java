/*
 * Holds typed references to the views of the offline_record_item layout: a LinearLayout root
 * containing a card, several texts, image views, a GIF view, a progress bar and a set of
 * containers. Callers get an instance from inflate, which inflates the layout and passes its root
 * to bind, or call bind directly on a view already inflated from that layout. bind looks up all
 * eighteen child ids in a fixed order. It either builds the instance with every view or throws,
 * naming the first id it could not find. All fields are final, so each instance stays tied to the
 * one view tree it was bound to.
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

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Once bind
 * returns, each public field is a non-null child of that root.
 */
public final class OfflineRecordItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView donwloadedIcon;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final LinearLayout favDeleteContainer;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fullDate;

  @NonNull
  public final GifImageView imageView8;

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
  public final TextView showName;

  @NonNull
  public final TextView timeRecord;

  @NonNull
  public final RelativeLayout totalviewChildFavoritesEpisodeslist;

  @NonNull
  public final ImageView tvShowImage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private OfflineRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView baseCardView, @NonNull TextView channelName,
      @NonNull ImageView donwloadedIcon, @NonNull TextView durationTime,
      @NonNull LinearLayout favDeleteContainer, @NonNull TextView fileSize,
      @NonNull TextView fullDate, @NonNull GifImageView imageView8,
      @NonNull RelativeLayout mainLiveContainer, @NonNull ConstraintLayout movieImageContainer,
      @NonNull ImageView offlineCancel, @NonNull RelativeLayout offlineContainer,
      @NonNull ProgressBar offlineProgress, @NonNull RelativeLayout progressContainer,
      @NonNull TextView showName, @NonNull TextView timeRecord,
      @NonNull RelativeLayout totalviewChildFavoritesEpisodeslist, @NonNull ImageView tvShowImage) {
    this.rootView = rootView;
    this.baseCardView = baseCardView;
    this.channelName = channelName;
    this.donwloadedIcon = donwloadedIcon;
    this.durationTime = durationTime;
    this.favDeleteContainer = favDeleteContainer;
    this.fileSize = fileSize;
    this.fullDate = fullDate;
    this.imageView8 = imageView8;
    this.mainLiveContainer = mainLiveContainer;
    this.movieImageContainer = movieImageContainer;
    this.offlineCancel = offlineCancel;
    this.offlineContainer = offlineContainer;
    this.offlineProgress = offlineProgress;
    this.progressContainer = progressContainer;
    this.showName = showName;
    this.timeRecord = timeRecord;
    this.totalviewChildFavoritesEpisodeslist = totalviewChildFavoritesEpisodeslist;
    this.tvShowImage = tvShowImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static OfflineRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout root rather than parent.
    // parent is used only to build the root's layout params from its layout_ attributes, and
    // attaching, if asked for, is done by the next step instead.
    View root = inflater.inflate(R.layout.offline_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent, so if a view is missing, the exception
    // comes with the root already attached.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of offline_record_item. If it is not a LinearLayout, the cast
   * at the end throws ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static OfflineRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup stores its id before searching, and a failed lookup breaks out
    // with id still set, so the code after the block reports exactly which view was missing. For
    // example, if channel_name is absent, id holds R.id.channel_name and the sixteen later lookups
    // are skipped.
    missingId: {
      id = R.id.base_card_view;
      // findChildViewById returns null when no view below rootView has this id. The generic result
      // is cast to the declared type on assignment, so a view of another class with this id throws
      // ClassCastException rather than breaking out.
      MaterialCardView baseCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseCardView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.donwloaded_icon;
      ImageView donwloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (donwloadedIcon == null) {
        break missingId;
      }

      id = R.id.duration_time;
      TextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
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

      id = R.id.full_date;
      TextView fullDate = ViewBindings.findChildViewById(rootView, id);
      if (fullDate == null) {
        break missingId;
      }

      id = R.id.imageView8;
      GifImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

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

      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.time_record;
      TextView timeRecord = ViewBindings.findChildViewById(rootView, id);
      if (timeRecord == null) {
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

      // Reached only when all eighteen lookups returned non-null, which is what lets every field
      // be declared NonNull.
      return new OfflineRecordItemBinding((LinearLayout) rootView, baseCardView, channelName,
          donwloadedIcon, durationTime, favDeleteContainer, fileSize, fullDate, imageView8,
          mainLiveContainer, movieImageContainer, offlineCancel, offlineContainer, offlineProgress,
          progressContainer, showName, timeRecord, totalviewChildFavoritesEpisodeslist,
          tvShowImage);
    }
    // Turns the numeric id into its package:type/entry resource name, so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout and this class disagree about which views exist. It is raised as
    // NullPointerException, not as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
