/*
 * Binds the live_record_list_item layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the view tree and hands its root to bind. bind looks up eleven required children by id,
 * among them a LottieAnimationView and a nested ConstraintLayout, and passes them to the private
 * constructor. If any is missing, bind throws a NullPointerException naming the first absent id,
 * so no instance is created with a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class LiveRecordListItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, not ConstraintLayout. bind casts the given view to this type, so the
   * layout's root element must remain a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library, so it can play animations loaded through that
   * library instead of showing only a static drawable.
   */
  @NonNull
  public final LottieAnimationView activeImg;

  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnailImageChildLoadRecordlist;

  /**
   * A ConstraintLayout found among the root's children. It is a child here, not the root, which is
   * why its type differs from getRoot's.
   */
  @NonNull
  public final ConstraintLayout totalviewChildLoadRecordlist;

  @NonNull
  public final TextView tvScheduleEpgDescriptionChildLoadRecordlist;

  @NonNull
  public final TextView tvScheduleEpgDurationChildLoadRecordlist;

  @NonNull
  public final TextView tvScheduleEpgTimeChildLoadRecordlist;

  @NonNull
  public final TextView tvScheduleEpgTitleChildLoadRecordlist;

  private LiveRecordListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView activeImg, @NonNull MaterialCardView baseCardView,
      @NonNull ImageView eyeImage, @NonNull LinearLayout linearLayout7, @NonNull ImageView playIcon,
      @NonNull ImageView thumbnailImageChildLoadRecordlist,
      @NonNull ConstraintLayout totalviewChildLoadRecordlist,
      @NonNull TextView tvScheduleEpgDescriptionChildLoadRecordlist,
      @NonNull TextView tvScheduleEpgDurationChildLoadRecordlist,
      @NonNull TextView tvScheduleEpgTimeChildLoadRecordlist,
      @NonNull TextView tvScheduleEpgTitleChildLoadRecordlist) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.baseCardView = baseCardView;
    this.eyeImage = eyeImage;
    this.linearLayout7 = linearLayout7;
    this.playIcon = playIcon;
    this.thumbnailImageChildLoadRecordlist = thumbnailImageChildLoadRecordlist;
    this.totalviewChildLoadRecordlist = totalviewChildLoadRecordlist;
    this.tvScheduleEpgDescriptionChildLoadRecordlist = tvScheduleEpgDescriptionChildLoadRecordlist;
    this.tvScheduleEpgDurationChildLoadRecordlist = tvScheduleEpgDurationChildLoadRecordlist;
    this.tvScheduleEpgTimeChildLoadRecordlist = tvScheduleEpgTimeChildLoadRecordlist;
    this.tvScheduleEpgTitleChildLoadRecordlist = tvScheduleEpgTitleChildLoadRecordlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot give the root layout params from a container, and the
   * returned view is not attached anywhere.
   */
  @NonNull
  public static LiveRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the container's layout params without attaching the view.
    // Attaching, if requested, happens separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.live_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecordListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // If play_icon is missing, the first four lookups succeed and id is left at R.id.play_icon.
    // The break then skips the return, and the message carries that id's resource name.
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

      id = R.id.eye_image;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_child_load_recordlist;
      ImageView thumbnailImageChildLoadRecordlist = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageChildLoadRecordlist == null) {
        break missingId;
      }

      id = R.id.totalview_child_load_recordlist;
      ConstraintLayout totalviewChildLoadRecordlist = ViewBindings.findChildViewById(rootView, id);
      if (totalviewChildLoadRecordlist == null) {
        break missingId;
      }

      id = R.id.tv_schedule_epg_description_child_load_recordlist;
      TextView tvScheduleEpgDescriptionChildLoadRecordlist = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEpgDescriptionChildLoadRecordlist == null) {
        break missingId;
      }

      id = R.id.tv_schedule_epg_duration_child_load_recordlist;
      TextView tvScheduleEpgDurationChildLoadRecordlist = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEpgDurationChildLoadRecordlist == null) {
        break missingId;
      }

      id = R.id.tv_schedule_epg_time_child_load_recordlist;
      TextView tvScheduleEpgTimeChildLoadRecordlist = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEpgTimeChildLoadRecordlist == null) {
        break missingId;
      }

      id = R.id.tv_schedule_epg_title_child_load_recordlist;
      TextView tvScheduleEpgTitleChildLoadRecordlist = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEpgTitleChildLoadRecordlist == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after all eleven lookups. A root of another type
      // therefore throws ClassCastException instead of the missing-view exception.
      return new LiveRecordListItemBinding((RelativeLayout) rootView, activeImg, baseCardView,
          eyeImage, linearLayout7, playIcon, thumbnailImageChildLoadRecordlist,
          totalviewChildLoadRecordlist, tvScheduleEpgDescriptionChildLoadRecordlist,
          tvScheduleEpgDurationChildLoadRecordlist, tvScheduleEpgTimeChildLoadRecordlist,
          tvScheduleEpgTitleChildLoadRecordlist);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
