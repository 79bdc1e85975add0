/*
 * Inflates a VOD sub-category row and holds its category name label and nested RecyclerView. bind
 * requires both views under the root. It throws, naming the first missing ID, before any binding
 * is built.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class VodSubCatMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  /**
   * Looked up by the sub_cat_list ID. Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView subCatList;

  private VodSubCatMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull RecyclerView subCatList) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.subCatList = subCatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodSubCatMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodSubCatMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root. Attaching, when asked for, uses
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.vod_sub_cat_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodSubCatMainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // category_name is checked before sub_cat_list, so if both are absent the error names
      // category_name.
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.sub_cat_list;
      RecyclerView subCatList = ViewBindings.findChildViewById(rootView, id);
      if (subCatList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VodSubCatMainItemBinding((LinearLayout) rootView, categoryName, subCatList);
    }
    // id still holds whichever of the two IDs failed, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
