/*
 * Binds the live_item layout, a MaterialCardView root holding a Lottie animation view, two images,
 * a progress bar, three text views and several nested containers, and exposes each one as a final
 * field. inflate creates the view tree and passes it to bind. bind looks up twelve children by id
 * in a fixed order and builds the binding only when all of them are present; otherwise it throws,
 * naming the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class LiveItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView activeImg;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final LinearLayout favDeleteContainer;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ConstraintLayout liveImageContainer;

  @NonNull
  public final ProgressBar liveProgress;

  @NonNull
  public final RelativeLayout mainLiveContainer;

  @NonNull
  public final ImageView radioImage;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final LinearLayout textChannel;

  private LiveItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView activeImg, @NonNull MaterialCardView baseCardView,
      @NonNull TextView channelName, @NonNull RelativeLayout childContainer,
      @NonNull LinearLayout favDeleteContainer, @NonNull ImageView liveImage,
      @NonNull ConstraintLayout liveImageContainer, @NonNull ProgressBar liveProgress,
      @NonNull RelativeLayout mainLiveContainer, @NonNull ImageView radioImage,
      @NonNull TextView showName, @NonNull TextView showTime, @NonNull LinearLayout textChannel) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.baseCardView = baseCardView;
    this.channelName = channelName;
    this.childContainer = childContainer;
    this.favDeleteContainer = favDeleteContainer;
    this.liveImage = liveImage;
    this.liveImageContainer = liveImageContainer;
    this.liveProgress = liveProgress;
    this.mainLiveContainer = mainLiveContainer;
    this.radioImage = radioImage;
    this.showName = showName;
    this.showTime = showTime;
    this.textChannel = textChannel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching the root's children. A null result breaks out of this
    // block with id still naming that view, so the search stops at the first gap. For example, if
    // active_img and channel_name are found but child_container is not, the exception names
    // child_container and no later id is checked.
    missingId: {
      id = R.id.active_img;
      LottieAnimationView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a MaterialCardView fails
      // with ClassCastException before the remaining lookups.
      MaterialCardView baseCardView = (MaterialCardView) rootView;

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.child_container;
      RelativeLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.fav_delete_container;
      LinearLayout favDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favDeleteContainer == null) {
        break missingId;
      }

      id = R.id.live_image;
      ImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.live_image_container;
      ConstraintLayout liveImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveImageContainer == null) {
        break missingId;
      }

      id = R.id.live_progress;
      ProgressBar liveProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveProgress == null) {
        break missingId;
      }

      id = R.id.main_live_container;
      RelativeLayout mainLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveContainer == null) {
        break missingId;
      }

      id = R.id.radio_image;
      ImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.show_time;
      TextView showTime = ViewBindings.findChildViewById(rootView, id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.text_channel;
      LinearLayout textChannel = ViewBindings.findChildViewById(rootView, id);
      if (textChannel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as baseCardView, so both fields refer to the
      // card.
      return new LiveItemBinding((MaterialCardView) rootView, activeImg, baseCardView, channelName,
          childContainer, favDeleteContainer, liveImage, liveImageContainer, liveProgress,
          mainLiveContainer, radioImage, showName, showTime, textChannel);
    }
    // Reached only through a break; the resource name makes the message readable, where the raw
    // integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
