/*
 * Gives typed access to the favorite_movie_item layout, whose root is a LinearLayout. Either
 * inflate overload builds the layout and hands its root to bind, which resolves five child views
 * by id. If any is absent, bind throws a NullPointerException carrying that view's resource name
 * instead of returning a binding.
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

public final class FavoriteMovieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemTypeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RelativeLayout topContainer;

  private FavoriteMovieItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView itemTypeText, @NonNull RecyclerView recyclerView,
      @NonNull TextView sizeText, @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemTypeText = itemTypeText;
    this.recyclerView = recyclerView;
    this.sizeText = sizeText;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form neither uses nor attaches to a parent, so the root's layout_*
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params. Attachment is done by addView below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteMovieItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the reported name is always the view that was not found. For
    // example, if recycler_view is absent, divider and item_type_text succeed and then
    // recycler_view is reported.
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

      // The cast to LinearLayout fails with ClassCastException if the bound root has another type,
      // even though every child was found.
      return new FavoriteMovieItemBinding((LinearLayout) rootView, divider, itemTypeText,
          recyclerView, sizeText, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
