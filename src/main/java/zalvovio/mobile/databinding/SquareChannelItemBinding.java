/*
 * Binds the square_channel_item layout, whose root is a MaterialCardView, to typed fields for a
 * LottieAnimationView, two layout containers, an ImageView and the card itself. Both inflate
 * overloads end in bind, which looks up five descendants by ID and takes the sixth field straight
 * from the root. An instance exists only when every lookup succeeded; otherwise the first missing
 * ID is reported in an exception.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class SquareChannelItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView activeImg;

  /**
   * The same object as rootView, so this field and getRoot() are two names for one card.
   */
  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final ConstraintLayout childContainer;

  @NonNull
  public final LinearLayout favDeleteContainer;

  @NonNull
  public final RelativeLayout mainLiveContainer;

  @NonNull
  public final ImageView squareImage;

  private SquareChannelItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView activeImg, @NonNull MaterialCardView baseCardView,
      @NonNull ConstraintLayout childContainer, @NonNull LinearLayout favDeleteContainer,
      @NonNull RelativeLayout mainLiveContainer, @NonNull ImageView squareImage) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.baseCardView = baseCardView;
    this.childContainer = childContainer;
    this.favDeleteContainer = favDeleteContainer;
    this.mainLiveContainer = mainLiveContainer;
    this.squareImage = squareImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's own layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is attached below when asked, so
    // the card itself is bound.
    View root = inflater.inflate(R.layout.square_channel_item, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareChannelItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id first, so a break leaves the failing ID there for the
    // message.
    missingId: {
      id = R.id.active_img;
      LottieAnimationView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root card cannot be found by ID; it
      // is cast instead. A root of another type throws a ClassCastException here, before the
      // remaining lookups run and without the missing-view message.
      MaterialCardView baseCardView = (MaterialCardView) rootView;

      id = R.id.child_container;
      ConstraintLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.fav_delete_container;
      LinearLayout favDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favDeleteContainer == null) {
        break missingId;
      }

      id = R.id.main_live_container;
      RelativeLayout mainLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveContainer == null) {
        break missingId;
      }

      id = R.id.square_image;
      ImageView squareImage = ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }

      // baseCardView and the first argument are the same object, so the constructor receives the
      // root twice.
      return new SquareChannelItemBinding((MaterialCardView) rootView, activeImg, baseCardView,
          childContainer, favDeleteContainer, mainLiveContainer, squareImage);
    }
    // For example, a layout lacking fav_delete_container passes active_img and child_container,
    // breaks with id set to R.id.fav_delete_container, and the message ends with that name. A
    // failed root cast is never reported this way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
