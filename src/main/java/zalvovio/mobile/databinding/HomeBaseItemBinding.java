/*
 * Binds the home_base_item layout, which has a LinearLayout root holding a divider, a title text
 * view, a RecyclerView and a RelativeLayout header, to public fields. inflate expands the layout
 * and passes the root to bind. bind finds each child by ID and constructs the object only when all
 * four are present; otherwise it throws with the missing child's resource name.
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

public final class HomeBaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemTypeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topContainer;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private HomeBaseItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView itemTypeText, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemTypeText = itemTypeText;
    this.recyclerView = recyclerView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no container and therefore no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs only the root's layout parameters; addView below attaches the view and
    // fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.home_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBaseItemBinding bind(@NonNull View rootView) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException after the child lookups have passed.
      return new HomeBaseItemBinding((LinearLayout) rootView, divider, itemTypeText, recyclerView,
          topContainer);
    }
    // id holds the last ID tried, which is the one that was not found, so the message reports that
    // child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
