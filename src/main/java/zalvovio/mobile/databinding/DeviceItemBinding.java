/*
 * Binds twenty named views of the device_item layout to typed final fields under a
 * ConstraintLayout root. The inflate overloads create the tree from R.layout.device_item and pass
 * it to bind. bind resolves nineteen children by id in a fixed order, takes the root itself as the
 * container, and only then constructs the binding. Nothing is looked up later: once built, every
 * field refers to a view in that one tree.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.swipe.SwipeRevealLayout;

public final class DeviceItemBinding implements ViewBinding {
  /**
   * Private handle on the root, returned by getRoot; it is the same object as deviceItemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final LinearLayout baseContentContainer;

  @NonNull
  public final LinearLayout baseDeleteContainer;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final ImageView clockImg2;

  @NonNull
  public final MaterialCardView closeIcon;

  @NonNull
  public final TextView currentDeviceText;

  @NonNull
  public final TextView dateUsing;

  @NonNull
  public final TextView dateUsing2;

  @NonNull
  public final MaterialCardView deleteContainer;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Same object as rootView. bind casts the root rather than searching for it, so this public
   * field exposes the root under its layout id name.
   */
  @NonNull
  public final ConstraintLayout deviceItemContainer;

  @NonNull
  public final ImageView deviceLogo;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView faqCategoryName;

  @NonNull
  public final ImageView flafImg;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final FrameLayout mainBg;

  /**
   * Typed as the app's SwipeRevealLayout. If the view with this id is of another class, the
   * assignment of the generic lookup result in bind throws ClassCastException instead of yielding
   * null.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Receives views that are already resolved and does no checks of its own; its only caller is
   * bind. Many parameters share a type, so swapping two ImageViews or TextViews in the argument
   * list would still compile but bind the wrong views.
   */
  private DeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView baseCardView, @NonNull LinearLayout baseContentContainer,
      @NonNull LinearLayout baseDeleteContainer, @NonNull ImageView clockImg,
      @NonNull ImageView clockImg2, @NonNull MaterialCardView closeIcon,
      @NonNull TextView currentDeviceText, @NonNull TextView dateUsing,
      @NonNull TextView dateUsing2, @NonNull MaterialCardView deleteContainer,
      @NonNull ImageView deleteIcon, @NonNull ConstraintLayout deviceItemContainer,
      @NonNull ImageView deviceLogo, @NonNull TextView deviceName,
      @NonNull TextView faqCategoryName, @NonNull ImageView flafImg,
      @NonNull ImageView imageView22, @NonNull TextView locationText,
      @NonNull FrameLayout mainBg, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.baseCardView = baseCardView;
    this.baseContentContainer = baseContentContainer;
    this.baseDeleteContainer = baseDeleteContainer;
    this.clockImg = clockImg;
    this.clockImg2 = clockImg2;
    this.closeIcon = closeIcon;
    this.currentDeviceText = currentDeviceText;
    this.dateUsing = dateUsing;
    this.dateUsing2 = dateUsing2;
    this.deleteContainer = deleteContainer;
    this.deleteIcon = deleteIcon;
    this.deviceItemContainer = deviceItemContainer;
    this.deviceLogo = deviceLogo;
    this.deviceName = deviceName;
    this.faqCategoryName = faqCategoryName;
    this.flafImg = flafImg;
    this.imageView22 = imageView22;
    this.locationText = locationText;
    this.mainBg = mainBg;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root carries no container layout parameters; useful
   * when the caller attaches it itself.
   */
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own ConstraintLayout; with
    // true, inflate would return the parent and bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after any break it names the first absent view and the
    // remaining lookups are skipped. If rootView is not a ViewGroup, findChildViewById finds
    // nothing, so the first lookup fails and base_card_view is reported.
    missingId: {
      id = R.id.base_card_view;
      // A view that matches the id but is not a MaterialCardView fails with ClassCastException on
      // this assignment, not with the missing-view exception.
      MaterialCardView baseCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseCardView == null) {
        break missingId;
      }

      id = R.id.base_content_container;
      LinearLayout baseContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContentContainer == null) {
        break missingId;
      }

      id = R.id.base_delete_container;
      LinearLayout baseDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDeleteContainer == null) {
        break missingId;
      }

      id = R.id.clock_img;
      ImageView clockImg = ViewBindings.findChildViewById(rootView, id);
      if (clockImg == null) {
        break missingId;
      }

      id = R.id.clock_img2;
      ImageView clockImg2 = ViewBindings.findChildViewById(rootView, id);
      if (clockImg2 == null) {
        break missingId;
      }

      id = R.id.close_icon;
      MaterialCardView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.current_device_text;
      TextView currentDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (currentDeviceText == null) {
        break missingId;
      }

      id = R.id.date_using;
      TextView dateUsing = ViewBindings.findChildViewById(rootView, id);
      if (dateUsing == null) {
        break missingId;
      }

      id = R.id.date_using2;
      TextView dateUsing2 = ViewBindings.findChildViewById(rootView, id);
      if (dateUsing2 == null) {
        break missingId;
      }

      id = R.id.delete_container;
      MaterialCardView deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The container is the root itself. findChildViewById searches only below the root, so the
      // container comes from a cast. The cast throws ClassCastException here, after eleven lookups
      // have already succeeded, if the root is not a ConstraintLayout.
      ConstraintLayout deviceItemContainer = (ConstraintLayout) rootView;

      id = R.id.device_logo;
      ImageView deviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (deviceLogo == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.faq_category_name;
      TextView faqCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (faqCategoryName == null) {
        break missingId;
      }

      id = R.id.flaf_img;
      ImageView flafImg = ViewBindings.findChildViewById(rootView, id);
      if (flafImg == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.main_bg;
      FrameLayout mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as deviceItemContainer; the order of
      // the remaining arguments follows the constructor's parameter list.
      return new DeviceItemBinding((ConstraintLayout) rootView, baseCardView, baseContentContainer,
          baseDeleteContainer, clockImg, clockImg2, closeIcon, currentDeviceText, dateUsing,
          dateUsing2, deleteContainer, deleteIcon, deviceItemContainer, deviceLogo, deviceName,
          faqCategoryName, flafImg, imageView22, locationText, mainBg, swipeLayout);
    }
    // For example, if all lookups succeed up to swipe_layout and that one returns null, id holds
    // R.id.swipe_layout and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
