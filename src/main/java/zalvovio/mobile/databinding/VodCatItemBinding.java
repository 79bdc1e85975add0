/*
 * Inflates a VOD category item layout, rooted at a RelativeLayout, and keeps references to its
 * card, image, name label, see-all label and container. bind looks up five child IDs in order and
 * stops at the first missing one. It reuses the root as totalviewChildVodMainpage, so that field
 * and getRoot return the same view. Callers can either inflate the layout under a parent or bind a
 * view that is already inflated.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class VodCatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageChildVodMainpage;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView nameChildVodMainpage;

  @NonNull
  public final TextView seeAll;

  /**
   * Same object as rootView. It is the layout root, so bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout totalviewChildVodMainpage;

  private VodCatItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView imageChildVodMainpage, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView nameChildVodMainpage, @NonNull TextView seeAll,
      @NonNull RelativeLayout totalviewChildVodMainpage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageChildVodMainpage = imageChildVodMainpage;
    this.mainContainer = mainContainer;
    this.nameChildVodMainpage = nameChildVodMainpage;
    this.seeAll = seeAll;
    this.totalviewChildVodMainpage = totalviewChildVodMainpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching, when
    // requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.vod_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodCatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first null decides which ID the exception reports.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_child_vod_mainpage;
      ImageView imageChildVodMainpage = ViewBindings.findChildViewById(rootView, id);
      if (imageChildVodMainpage == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.name_child_vod_mainpage;
      TextView nameChildVodMainpage = ViewBindings.findChildViewById(rootView, id);
      if (nameChildVodMainpage == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it cannot be missing. Like the cast below,
      // it needs a RelativeLayout root.
      RelativeLayout totalviewChildVodMainpage = (RelativeLayout) rootView;

      return new VodCatItemBinding((RelativeLayout) rootView, cardView, imageChildVodMainpage,
          mainContainer, nameChildVodMainpage, seeAll, totalviewChildVodMainpage);
    }
    // Example: with card_view present but image_child_vod_mainpage absent, the second check breaks
    // out, and the message names image_child_vod_mainpage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
