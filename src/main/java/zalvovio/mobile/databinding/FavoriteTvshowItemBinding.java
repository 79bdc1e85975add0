/*
 * Connects the favorite_tvshow_item layout to typed view fields. inflate expands the layout and
 * hands its root to bind, which finds each required child by ID and passes them all to the private
 * constructor. The root must be a LinearLayout that contains a divider, two text views, a
 * RelativeLayout header and a RecyclerView. If any child is absent, binding stops with an
 * exception naming its resource ID, so a caller gets either a fully populated object or nothing.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class FavoriteTvshowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemTypeText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final RecyclerView tvShowRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FavoriteTvshowItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView itemTypeText, @NonNull TextView sizeText,
      @NonNull RelativeLayout topContainer, @NonNull RecyclerView tvShowRecyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemTypeText = itemTypeText;
    this.sizeText = sizeText;
    this.topContainer = topContainer;
    this.tvShowRecyclerView = tvShowRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteTvshowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteTvshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while
    // attaching is done by hand below. Passing attachToParent true with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.favorite_tvshow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteTvshowItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_type_text;
      TextView itemTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeText == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_show_recycler_view;
      RecyclerView tvShowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a root of any other type
      // throws ClassCastException here instead of reaching the constructor.
      return new FavoriteTvshowItemBinding((LinearLayout) rootView, divider, itemTypeText, sizeText,
          topContainer, tvShowRecyclerView);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example, a
    // layout lacking size_text produces a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
