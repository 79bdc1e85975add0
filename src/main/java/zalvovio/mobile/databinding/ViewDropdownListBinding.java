/*
 * Inflates the dropdown list layout and exposes its single RecyclerView. Both inflate overloads
 * finish in bind, which requires that RecyclerView under the root and throws, naming its ID, when
 * it is absent.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class ViewDropdownListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dropdownRecyclerView;

  private ViewDropdownListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dropdownRecyclerView) {
    this.rootView = rootView;
    this.dropdownRecyclerView = dropdownRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. If attachToParent is true, parent
    // must not be null before addView.
    View root = inflater.inflate(R.layout.view_dropdown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropdownRecyclerView;
      RecyclerView dropdownRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ViewDropdownListBinding((LinearLayout) rootView, dropdownRecyclerView);
    }
    // Only one ID is checked, so reaching this line means dropdownRecyclerView was not found, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
