/*
 * Gives typed access to the favorite_radio_item layout, whose root is a LinearLayout. inflate
 * creates the layout, adds it to a parent when asked, and binds the created root. bind collects
 * five child views by id, in the order the fields are declared, and throws a NullPointerException
 * naming the first id that has no matching descendant.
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

public final class FavoriteRadioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemTypeText;

  @NonNull
  public final RecyclerView radioRecyclerView;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RelativeLayout topContainer;

  private FavoriteRadioItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView itemTypeText, @NonNull RecyclerView radioRecyclerView,
      @NonNull TextView sizeText, @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemTypeText = itemTypeText;
    this.radioRecyclerView = radioRecyclerView;
    this.sizeText = sizeText;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unused and attaches
    // nothing; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root, even when
    // attaching. Attaching then goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteRadioItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first null lookup with id still set to that lookup. For
    // example, a missing radio_recycler_view is reported after divider and item_type_text were
    // found.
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

      id = R.id.radio_recycler_view;
      RecyclerView radioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (radioRecyclerView == null) {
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

      // Reached only when all five views exist. The cast then needs the root to be a LinearLayout,
      // or it throws ClassCastException.
      return new FavoriteRadioItemBinding((LinearLayout) rootView, divider, itemTypeText,
          radioRecyclerView, sizeText, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
