/*
 * Collects typed references to the text views, icons and containers of the reminder_popup layout,
 * plus a nested binding for its square image, in one pass over the tree. inflate creates the tree
 * under an optional parent and hands it to bind. bind checks fifteen required views in a fixed
 * order and stops at the first one missing. Two containers are looked up without a check and may
 * stay null, so callers must null-check contentContainer and titleContainer but can rely on every
 * other field.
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

public final class ReminderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  /**
   * This is the same object as the root, which bind casts to produce it.
   */
  @NonNull
  public final LinearLayout basView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Null when the inflated layout has no content_container, because bind stores whatever the
   * lookup returns.
   */
  @Nullable
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView durationLongTime;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView recordName;

  /**
   * Holds a binding for the square_image subtree rather than a plain view, so that subtree's
   * children are reached through this field.
   */
  @NonNull
  public final SquareChannelItemBinding squareImage;

  @NonNull
  public final TextView switchChannel;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeText2;

  /**
   * Like contentContainer, this is null whenever title_container is missing from the inflated
   * layout.
   */
  @Nullable
  public final RelativeLayout titleContainer;

  private ReminderPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarmIcon,
      @NonNull LinearLayout basView, @NonNull TextView cancelBtn, @NonNull TextView channelName,
      @NonNull ImageView closeIcon, @Nullable LinearLayout contentContainer,
      @NonNull TextView descriptionText, @NonNull TextView durationLongTime,
      @NonNull TextView durationTime, @NonNull LinearLayout linearContainer,
      @NonNull RelativeLayout mainContainer, @NonNull TextView recordName,
      @NonNull SquareChannelItemBinding squareImage, @NonNull TextView switchChannel,
      @NonNull TextView textView2, @NonNull TextView timeText, @NonNull TextView timeText2,
      @Nullable RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.basView = basView;
    this.cancelBtn = cancelBtn;
    this.channelName = channelName;
    this.closeIcon = closeIcon;
    this.contentContainer = contentContainer;
    this.descriptionText = descriptionText;
    this.durationLongTime = durationLongTime;
    this.durationTime = durationTime;
    this.linearContainer = linearContainer;
    this.mainContainer = mainContainer;
    this.recordName = recordName;
    this.squareImage = squareImage;
    this.switchChannel = switchChannel;
    this.textView2 = textView2;
    this.timeText = timeText;
    this.timeText2 = timeText2;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the view being searched for, so breaking out of this block leaves it
    // pointing at the first missing required view.
    missingId: {
      id = R.id.alarm_icon;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      // This cast runs only after alarm_icon has been found. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      LinearLayout basView = (LinearLayout) rootView;

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.duration_long_time;
      TextView durationLongTime = ViewBindings.findChildViewById(rootView, id);
      if (durationLongTime == null) {
        break missingId;
      }

      id = R.id.duration_time;
      TextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.record_name;
      TextView recordName = ViewBindings.findChildViewById(rootView, id);
      if (recordName == null) {
        break missingId;
      }

      // square_image must first exist as a view before it is wrapped, so when it is absent its own
      // id is reported and the nested bind never runs.
      id = R.id.square_image;
      View squareImage = ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }
      // If SquareChannelItemBinding.bind fails, its exception propagates from this call instead of
      // going through the message below.
      SquareChannelItemBinding binding_squareImage = SquareChannelItemBinding.bind(squareImage);

      id = R.id.switch_channel;
      TextView switchChannel = ViewBindings.findChildViewById(rootView, id);
      if (switchChannel == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_text2;
      TextView timeText2 = ViewBindings.findChildViewById(rootView, id);
      if (timeText2 == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);

      // The two optional containers are passed on as found and may be null. Every other argument
      // is non-null at this point.
      return new ReminderPopupBinding((LinearLayout) rootView, alarmIcon, basView, cancelBtn,
          channelName, closeIcon, contentContainer, descriptionText, durationLongTime, durationTime,
          linearContainer, mainContainer, recordName, binding_squareImage, switchChannel, textView2,
          timeText, timeText2, titleContainer);
    }
    // Example: if alarm_icon through description_text are present but duration_long_time is
    // absent, the break leaves id at R.id.duration_long_time, and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
