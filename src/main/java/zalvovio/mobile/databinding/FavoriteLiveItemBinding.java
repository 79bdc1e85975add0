/*
 * Gives typed access to the favorite_live_item layout, whose root is a LinearLayout. The inflate
 * overloads build the layout, optionally add it to a parent, and pass its root to bind. bind finds
 * five child views by id in a fixed order and builds the binding only if all exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class FavoriteLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemTypeText;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RelativeLayout topContainer;

  private FavoriteLiveItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView itemTypeText, @NonNull RecyclerView liveRecyclerView,
      @NonNull TextView sizeText, @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemTypeText = itemTypeText;
    this.liveRecyclerView = liveRecyclerView;
    this.sizeText = sizeText;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is decided here. With attachToParent true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.favorite_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteLiveItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. For example, a layout lacking live_recycler_view
    // stops after divider and item_type_text were found, and the error names live_recycler_view.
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

      id = R.id.live_recycler_view;
      RecyclerView liveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerView == null) {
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

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException, and it does so only after all five lookups have succeeded.
      return new FavoriteLiveItemBinding((LinearLayout) rootView, divider, itemTypeText,
          liveRecyclerView, sizeText, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
