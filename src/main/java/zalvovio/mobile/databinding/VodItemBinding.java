/*
 * Inflates a VOD row layout and holds its category name label, see-all label and nested
 * RecyclerView. bind requires all three under the root and builds the binding only when each one
 * is found. Otherwise it throws, naming the first ID that was missing.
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

public final class VodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final RecyclerView subCatList;

  private VodItemBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryName,
      @NonNull TextView seeAll, @NonNull RecyclerView subCatList) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.seeAll = seeAll;
    this.subCatList = subCatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. If attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.vod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order: category_name, then see_all, then sub_cat_list. A failure skips the
      // remaining lookups.
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.sub_cat_list;
      RecyclerView subCatList = ViewBindings.findChildViewById(rootView, id);
      if (subCatList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VodItemBinding((LinearLayout) rootView, categoryName, seeAll, subCatList);
    }
    // Example: if sub_cat_list is the only absent view, both label checks pass, id is left at
    // R.id.sub_cat_list, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
