/*
 * Binds the reminder_item layout, holding its LinearLayout root and eleven children as final
 * non-null fields. One child, square_image, is wrapped in a nested SquareChannelItemBinding rather
 * than kept as a plain view. inflate builds the tree and passes it to bind, and bind can also wrap
 * an existing tree. bind searches eleven ids in a fixed order and throws naming the first one
 * missing, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class ReminderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView guideTime;

  @NonNull
  public final RelativeLayout guidepageGuidelistItemLayoutFrameContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView showDescription;

  @NonNull
  public final TextView showName;

  /**
   * Holds a nested binding rather than a View: bind wraps the square_image child with
   * SquareChannelItemBinding.bind, so that child's own views are reached through this field.
   */
  @NonNull
  public final SquareChannelItemBinding squareImage;

  /**
   * Private, so instances come only from bind after every lookup, including the nested bind, has
   * succeeded.
   */
  private ReminderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView channelName,
      @NonNull ImageView clockIcon, @NonNull ImageView closeIcon, @NonNull TextView durationText,
      @NonNull TextView guideTime,
      @NonNull RelativeLayout guidepageGuidelistItemLayoutFrameContainer,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout8,
      @NonNull TextView showDescription, @NonNull TextView showName,
      @NonNull SquareChannelItemBinding squareImage) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.clockIcon = clockIcon;
    this.closeIcon = closeIcon;
    this.durationText = durationText;
    this.guideTime = guideTime;
    this.guidepageGuidelistItemLayoutFrameContainer = guidepageGuidelistItemLayoutFrameContainer;
    this.imageView2 = imageView2;
    this.linearLayout8 = linearLayout8;
    this.showDescription = showDescription;
    this.showName = showName;
    this.squareImage = squareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams, and attachToRoot false keeps the returned view as the
    // item's own root. The separate addView runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break carries the failing id to the throw. For
    // example, if channel_name through guide_time are found but
    // guidepage_guidelist_item_layout_frame_container is missing, the remaining six ids are never
    // searched and the message names that container.
    missingId: {
      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.guide_time;
      TextView guideTime = ViewBindings.findChildViewById(rootView, id);
      if (guideTime == null) {
        break missingId;
      }

      id = R.id.guidepage_guidelist_item_layout_frame_container;
      RelativeLayout guidepageGuidelistItemLayoutFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (guidepageGuidelistItemLayoutFrameContainer == null) {
        break missingId;
      }

      // imageView2 and linearLayout8 are required like the others, so removing either id from the
      // layout makes bind throw.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.show_description;
      TextView showDescription = ViewBindings.findChildViewById(rootView, id);
      if (showDescription == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.square_image;
      // Typed as a plain View because it is only handed to SquareChannelItemBinding.bind, which
      // looks up that subtree's children itself.
      View squareImage = ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }
      // Runs only after square_image was found. No catch surrounds it, so any exception
      // SquareChannelItemBinding.bind throws propagates unchanged and does not go through the
      // missing-id message below.
      SquareChannelItemBinding bindingSquareImage = SquareChannelItemBinding.bind(squareImage);

      // The cast requires the item's root to be a LinearLayout, or it throws ClassCastException.
      return new ReminderItemBinding((LinearLayout) rootView, channelName, clockIcon, closeIcon,
          durationText, guideTime, guidepageGuidelistItemLayoutFrameContainer, imageView2,
          linearLayout8, showDescription, showName, bindingSquareImage);
    }
    // Example message: "Missing required view with ID: zalvovio.mobile:id/square_image".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id from this layout's eleven lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
