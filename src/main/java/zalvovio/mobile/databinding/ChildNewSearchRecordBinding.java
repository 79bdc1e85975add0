/*
 * Binds the views of the child_new_search_record layout, whose root is a MaterialCardView, to
 * typed fields. The inflate overloads build the tree and pass its root to bind. bind finds each
 * required child by id in a fixed order and hands them to the private constructor. The first
 * missing child ends the search with a NullPointerException that names its resource id.
 * baseCardView is not looked up; it is the root itself, so it and getRoot return the same card.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind, and every field is final and non-null once construction finishes.
 */
public final class ChildNewSearchRecordBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final GifImageView activeImg;

  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final TextView childNewSearchRecordResult;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ConstraintLayout liveImageContainer;

  @NonNull
  public final RelativeLayout mainLiveContainer;

  @NonNull
  public final ImageView radioImage;

  @NonNull
  public final LinearLayout textChannel;

  /**
   * Stores its arguments only. bind passes them by position, so the parameters of the same type,
   * such as the two ImageViews or two LinearLayouts, must stay in the same order as the fields, or
   * widgets get swapped.
   */
  private ChildNewSearchRecordBinding(@NonNull MaterialCardView rootView,
      @NonNull GifImageView activeImg, @NonNull MaterialCardView baseCardView,
      @NonNull RelativeLayout childContainer, @NonNull TextView childNewSearchRecordResult,
      @NonNull LinearLayout closeBtn, @NonNull ImageView liveImage,
      @NonNull ConstraintLayout liveImageContainer, @NonNull RelativeLayout mainLiveContainer,
      @NonNull ImageView radioImage, @NonNull LinearLayout textChannel) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.baseCardView = baseCardView;
    this.childContainer = childContainer;
    this.childNewSearchRecordResult = childNewSearchRecordResult;
    this.closeBtn = closeBtn;
    this.liveImage = liveImage;
    this.liveImageContainer = liveImageContainer;
    this.mainLiveContainer = mainLiveContainer;
    this.radioImage = radioImage;
    this.textChannel = textChannel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildNewSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildNewSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card itself, not the parent. The parent only
    // provides layout params, and the addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.child_new_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildNewSearchRecordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.active_img;
      // If a view with this id exists but is not a GifImageView, the assignment fails with
      // ClassCastException rather than reaching the missing-id branch.
      GifImageView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      // The root is reused rather than searched for; if the root is not a MaterialCardView, this
      // cast throws ClassCastException.
      MaterialCardView baseCardView = (MaterialCardView) rootView;

      id = R.id.child_container;
      RelativeLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.child_new_search_record_result;
      TextView childNewSearchRecordResult = ViewBindings.findChildViewById(rootView, id);
      if (childNewSearchRecordResult == null) {
        break missingId;
      }

      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      id = R.id.text_channel;
      LinearLayout textChannel = ViewBindings.findChildViewById(rootView, id);
      if (textChannel == null) {
        break missingId;
      }

      // Reaching here means all nine id lookups succeeded. The binding then holds ten non-null
      // widget fields plus the root, and baseCardView and rootView are one object.
      return new ChildNewSearchRecordBinding((MaterialCardView) rootView, activeImg, baseCardView,
          childContainer, childNewSearchRecordResult, closeBtn, liveImage, liveImageContainer,
          mainLiveContainer, radioImage, textChannel);
    }
    // Only a break reaches this point, so id still holds the failed lookup. getResourceName turns
    // it into package:type/name form; for example, a missing close_btn gives
    // zalvovio.mobile:id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
