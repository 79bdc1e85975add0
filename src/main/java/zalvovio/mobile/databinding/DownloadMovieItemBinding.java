/*
 * Holds typed references to the five named children of the download_movie_item layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind resolves each child by
 * id, in a fixed order, before building the immutable binding. If a child is absent, bind throws
 * naming the first id that failed.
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

public final class DownloadMovieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemNumberText;

  @NonNull
  public final TextView itemTypeText;

  /**
   * Resolved through R.id.recycler_view, a different id from the R.id.recyclerView used by the
   * device fragment binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topContainer;

  private DownloadMovieItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView itemNumberText, @NonNull TextView itemTypeText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemNumberText = itemNumberText;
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
  public static DownloadMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as this layout's own top view; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.download_movie_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadMovieItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id naming the first view not found
    // and skips the rest.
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

      return new DownloadMovieItemBinding((LinearLayout) rootView, divider, itemNumberText,
          itemTypeText, recyclerView, topContainer);
    }
    // For example, if top_container is absent, the four earlier lookups succeed and the message
    // ends with the resource name of R.id.top_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
