/*
 * Binds the gradient_channel_item layout, which has a RelativeLayout root containing a
 * GifImageView, a nested RelativeLayout, a LinearLayout and a SquareImageView, to public fields.
 * inflate expands the layout and passes the root to bind. bind finds each child by ID, reuses the
 * root for mainLiveContainer and builds the object through the private constructor. A missing
 * child makes bind throw with that child's resource name instead of returning a partial object.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.SquareImageView;

import pl.droidsonroids.gif.GifImageView;

public final class GradientChannelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView activeImg;

  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final LinearLayout closeBtn;

  /**
   * The same object as getRoot returns, because bind assigns it from the root view rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout mainLiveContainer;

  @NonNull
  public final SquareImageView squareImage;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private GradientChannelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView activeImg, @NonNull RelativeLayout childContainer,
      @NonNull LinearLayout closeBtn, @NonNull RelativeLayout mainLiveContainer,
      @NonNull SquareImageView squareImage) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.childContainer = childContainer;
    this.closeBtn = closeBtn;
    this.mainLiveContainer = mainLiveContainer;
    this.squareImage = squareImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the item is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gradient_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientChannelItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.active_img;
      GifImageView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      id = R.id.child_container;
      RelativeLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, and id is not updated. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mainLiveContainer = (RelativeLayout) rootView;

      id = R.id.square_image;
      SquareImageView squareImage = ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }

      return new GradientChannelItemBinding((RelativeLayout) rootView, activeImg, childContainer,
          closeBtn, mainLiveContainer, squareImage);
    }
    // id holds the ID of the failed lookup, so the message names exactly the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
