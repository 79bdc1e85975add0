/*
 * Gives typed access to nineteen child views of the schedule_item layout: text views, an animated
 * bell from the GIF library, an image button, a progress bar, and several RelativeLayout and
 * LinearLayout containers. inflate creates the tree under an optional parent and passes it to
 * bind, which resolves all nineteen children in a fixed order. No child here is optional, unlike
 * the two containers in the reminder popup, so a layout that lacks any one of them fails at bind
 * time with an exception naming it. No public field holds the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

import pl.droidsonroids.gif.GifImageView;

public final class ScheduleItemBinding implements ViewBinding {
  /**
   * This is the only reference to the root. getRoot() returns it, and no public field repeats it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alarmContainer;

  /**
   * The lookup result is assigned to a GifImageView, so the bell_img element must be of that
   * class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final GifImageView bellImg;

  @NonNull
  public final ImageView bellImg3;

  @NonNull
  public final TextView currTimeValue;

  @NonNull
  public final TextView descriptionValue;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final TextView fromToValue;

  @NonNull
  public final RelativeLayout fullContainer;

  @NonNull
  public final LinearLayout fullTextContainer;

  @NonNull
  public final TextView fullValue;

  @NonNull
  public final TextView genreValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final RelativeLayout openContainer;

  @NonNull
  public final ImageView openFullBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  private ScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alarmContainer, @NonNull GifImageView bellImg,
      @NonNull ImageView bellImg3, @NonNull TextView currTimeValue,
      @NonNull TextView descriptionValue, @NonNull TextView durationValue,
      @NonNull TextView fromToValue, @NonNull RelativeLayout fullContainer,
      @NonNull LinearLayout fullTextContainer, @NonNull TextView fullValue,
      @NonNull TextView genreValue, @NonNull TextView nameValue,
      @NonNull RelativeLayout openContainer, @NonNull ImageView openFullBtn,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressContainer,
      @NonNull TextView textView29, @NonNull TextView textView32, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.alarmContainer = alarmContainer;
    this.bellImg = bellImg;
    this.bellImg3 = bellImg3;
    this.currTimeValue = currTimeValue;
    this.descriptionValue = descriptionValue;
    this.durationValue = durationValue;
    this.fromToValue = fromToValue;
    this.fullContainer = fullContainer;
    this.fullTextContainer = fullTextContainer;
    this.fullValue = fullValue;
    this.genreValue = genreValue;
    this.nameValue = nameValue;
    this.openContainer = openContainer;
    this.openFullBtn = openFullBtn;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.textView29 = textView29;
    this.textView32 = textView32;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params for the root. Attaching
    // is done explicitly next, so bind gets the root and not parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break leaves id naming the first absent view.
    // Once one lookup fails, no later view is searched.
    missingId: {
      id = R.id.alarm_container;
      RelativeLayout alarmContainer = ViewBindings.findChildViewById(rootView, id);
      if (alarmContainer == null) {
        break missingId;
      }

      id = R.id.bell_img;
      GifImageView bellImg = ViewBindings.findChildViewById(rootView, id);
      if (bellImg == null) {
        break missingId;
      }

      id = R.id.bell_img3;
      ImageView bellImg3 = ViewBindings.findChildViewById(rootView, id);
      if (bellImg3 == null) {
        break missingId;
      }

      id = R.id.curr_time_value;
      TextView currTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (currTimeValue == null) {
        break missingId;
      }

      id = R.id.description_value;
      TextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
        break missingId;
      }

      id = R.id.duration_value;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.from_to_value;
      TextView fromToValue = ViewBindings.findChildViewById(rootView, id);
      if (fromToValue == null) {
        break missingId;
      }

      id = R.id.full_container;
      RelativeLayout fullContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.full_text_container;
      LinearLayout fullTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullTextContainer == null) {
        break missingId;
      }

      id = R.id.full_value;
      TextView fullValue = ViewBindings.findChildViewById(rootView, id);
      if (fullValue == null) {
        break missingId;
      }

      id = R.id.genre_value;
      TextView genreValue = ViewBindings.findChildViewById(rootView, id);
      if (genreValue == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.open_container;
      RelativeLayout openContainer = ViewBindings.findChildViewById(rootView, id);
      if (openContainer == null) {
        break missingId;
      }

      id = R.id.open_full_btn;
      ImageView openFullBtn = ViewBindings.findChildViewById(rootView, id);
      if (openFullBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned non-null, so every field of the
      // new binding is set.
      return new ScheduleItemBinding((LinearLayout) rootView, alarmContainer, bellImg, bellImg3,
          currTimeValue, descriptionValue, durationValue, fromToValue, fullContainer,
          fullTextContainer, fullValue, genreValue, nameValue, openContainer, openFullBtn,
          progressBar, progressContainer, textView29, textView32, textView34);
    }
    // Example: if the first twelve views are found but open_container is missing, the break
    // happens with id equal to R.id.open_container. The message is then the fixed prefix followed
    // by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
