/*
 * Binds the invoicing screen layout to typed fields. Under a LinearLayout root it holds two
 * RecyclerViews, an IsraelToolbar, a card and a title TextView. inflate builds the tree and calls
 * bind, which finds the five children in order and returns an object holding them in final fields.
 * If a child is missing, bind throws a NullPointerException naming the first one absent.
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

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class InvoicingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * categoryList and recyclerView are distinct lists under different IDs; binding one does not
   * stand in for the other.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final MaterialCardView mainInfoContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleWithInfo;

  private InvoicingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull IsraelToolbar israelToolbar,
      @NonNull MaterialCardView mainInfoContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleWithInfo) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.israelToolbar = israelToolbar;
    this.mainInfoContainer = mainInfoContainer;
    this.recyclerView = recyclerView;
    this.titleWithInfo = titleWithInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns this layout's own root for bind, while
    // parent still supplies its layout params. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.invoicing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a null result breaks out of the block, id still names the
    // view that was not found.
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      // The result is assigned to an IsraelToolbar variable, so the view under this ID must be
      // that class. A different view type with the same ID throws ClassCastException here rather
      // than a missing-view error.
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.main_info_container;
      MaterialCardView mainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_with_info;
      TextView titleWithInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleWithInfo == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five children are found, and throws
      // ClassCastException for a root of another type.
      return new InvoicingFragmentBinding((LinearLayout) rootView, categoryList, israelToolbar,
          mainInfoContainer, recyclerView, titleWithInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into a readable name, of the form package:id/entry. For
    // example, a missing title_with_info ends with that entry name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
