/*
 * Binds the item_dropdown_textview layout. inflate builds the view tree, and bind pulls out an
 * ImageView under selected_icon and a TextView under text_dropdown_item. The root LinearLayout is
 * stored both as the private root and as rootLayout.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class ItemDropdownTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than searching its children.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView textDropdownItem;

  private ItemDropdownTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView selectedIcon,
      @NonNull TextView textDropdownItem) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.selectedIcon = selectedIcon;
    this.textDropdownItem = textDropdownItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null because addView is called on it;
   * inflation itself never attaches, so root is always the layout's own root view.
   */
  @NonNull
  public static ItemDropdownTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownTextviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with a
      // ClassCastException before missing children are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // If both children are missing, only selected_icon is reported, because its check runs
      // first.
      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.text_dropdown_item;
      TextView textDropdownItem = ViewBindings.findChildViewById(rootView, id);
      if (textDropdownItem == null) {
        break missingId;
      }

      return new ItemDropdownTextviewBinding((LinearLayout) rootView, rootLayout, selectedIcon,
          textDropdownItem);
    }
    // Reached only through a break, with id holding the child ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
