/*
 * Gives typed access to the views of the search_child_record layout. inflate builds the view tree
 * from that layout resource and hands its root to bind. bind looks up each required child by id
 * and passes them all, with the root, to the private constructor. Callers then reach the views
 * through final fields instead of repeated id lookups. If a child is absent, bind throws a
 * NullPointerException naming that id, so a binding it returns has every field set.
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

public final class SearchChildRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how the ViewBinding contract hands out the
   * top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final TextView fullDate;

  @NonNull
  public final ImageView imageEpisode;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final MaterialCardView maincardView;

  @NonNull
  public final ConstraintLayout movieImageContainer;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView timeRecord;

  /**
   * Refers to the root view itself, not to a child found below it.
   */
  @NonNull
  public final LinearLayout totalviewChildHomeEpisodeslist;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private SearchChildRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView channelName,
      @NonNull TextView durationTime, @NonNull ImageView eyeImage, @NonNull TextView fullDate,
      @NonNull ImageView imageEpisode, @NonNull RelativeLayout mainContainer,
      @NonNull MaterialCardView maincardView, @NonNull ConstraintLayout movieImageContainer,
      @NonNull TextView showName, @NonNull TextView timeRecord,
      @NonNull LinearLayout totalviewChildHomeEpisodeslist) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.durationTime = durationTime;
    this.eyeImage = eyeImage;
    this.fullDate = fullDate;
    this.imageEpisode = imageEpisode;
    this.mainContainer = mainContainer;
    this.maincardView = maincardView;
    this.movieImageContainer = movieImageContainer;
    this.showName = showName;
    this.timeRecord = timeRecord;
    this.totalviewChildHomeEpisodeslist = totalviewChildHomeEpisodeslist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout parameters from a
    // container and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // parameters from it, while attaching is left to the next step. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.search_child_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static SearchChildRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.duration_time;
      TextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.eye_image;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.full_date;
      TextView fullDate = ViewBindings.findChildViewById(rootView, id);
      if (fullDate == null) {
        break missingId;
      }

      id = R.id.image_episode;
      ImageView imageEpisode = ViewBindings.findChildViewById(rootView, id);
      if (imageEpisode == null) {
        break missingId;
      }

      id = R.id.main_container;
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

      // Taken by casting the root, once all lookups have passed; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout totalviewChildHomeEpisodeslist = (LinearLayout) rootView;

      return new SearchChildRecordBinding((LinearLayout) rootView, channelName, durationTime,
          eyeImage, fullDate, imageEpisode, mainContainer, maincardView, movieImageContainer,
          showName, timeRecord, totalviewChildHomeEpisodeslist);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. If
    // time_record is absent, the message ends in id/time_record.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding; a layout lacking any required child fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
