/*
 * Gives typed access to the views of the search_main_item layout. inflate builds the tree from
 * that layout and hands its root to bind. bind collects each child by id and the private
 * constructor stores them next to the root. The first absent id stops bind with a
 * NullPointerException naming it, so a returned binding has all fields set.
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

public final class SearchMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemNumberText;

  @NonNull
  public final TextView itemTypeText;

  /**
   * A list nested inside this item; bind only locates it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView searchListItem;

  @NonNull
  public final RelativeLayout topContainer;

  private SearchMainItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView itemNumberText, @NonNull TextView itemTypeText,
      @NonNull RecyclerView searchListItem, @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemNumberText = itemNumberText;
    this.itemTypeText = itemTypeText;
    this.searchListItem = searchListItem;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tree; the caller must add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.search_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_number_text;
      TextView itemNumberText = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberText == null) {
        break missingId;
      }

      id = R.id.item_type_text;
      TextView itemTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeText == null) {
        break missingId;
      }

      id = R.id.search_list_item;
      RecyclerView searchListItem = ViewBindings.findChildViewById(rootView, id);
      if (searchListItem == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child has
      // been found.
      return new SearchMainItemBinding((LinearLayout) rootView, divider, itemNumberText,
          itemTypeText, searchListItem, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
