/*
 * Binds the record_player_tab_item layout, holding its ConstraintLayout root and five children as
 * final fields, among them a MaterialCardView and the app's CustomDropdownTextView. inflate
 * produces the tree and passes it to bind, and bind can also wrap an existing tree. bind finds the
 * five ids in a fixed order and throws on the first one missing, so a returned binding has every
 * field set.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.CustomDropdownTextView;

public final class RecordPlayerTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout openYearContainer;

  @NonNull
  public final MaterialCardView sortingBtn;

  @NonNull
  public final TextView sortingTxt;

  @NonNull
  public final RelativeLayout tabCardViewContainer;

  /**
   * The view carrying year_title must be a CustomDropdownTextView or a subclass, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomDropdownTextView yearTitle;

  /**
   * Private, so every instance comes from bind after each child has been found.
   */
  private RecordPlayerTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout openYearContainer, @NonNull MaterialCardView sortingBtn,
      @NonNull TextView sortingTxt, @NonNull RelativeLayout tabCardViewContainer,
      @NonNull CustomDropdownTextView yearTitle) {
    this.rootView = rootView;
    this.openYearContainer = openYearContainer;
    this.sortingBtn = sortingBtn;
    this.sortingTxt = sortingTxt;
    this.tabCardViewContainer = tabCardViewContainer;
    this.yearTitle = yearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordPlayerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordPlayerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams, and attachToRoot false keeps the
    // returned view as the layout's root. attachToParent then controls addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.record_player_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordPlayerTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id at that step's id. For example, if open_year_container and
    // sorting_btn are found but sorting_txt is not, the break skips tab_card_view_container and
    // year_title, and the message names sorting_txt.
    missingId: {
      id = R.id.open_year_container;
      RelativeLayout openYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (openYearContainer == null) {
        break missingId;
      }

      id = R.id.sorting_btn;
      MaterialCardView sortingBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortingBtn == null) {
        break missingId;
      }

      id = R.id.sorting_txt;
      TextView sortingTxt = ViewBindings.findChildViewById(rootView, id);
      if (sortingTxt == null) {
        break missingId;
      }

      id = R.id.tab_card_view_container;
      RelativeLayout tabCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabCardViewContainer == null) {
        break missingId;
      }

      id = R.id.year_title;
      CustomDropdownTextView yearTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the type that
      // getRoot returns.
      return new RecordPlayerTabItemBinding((ConstraintLayout) rootView, openYearContainer,
          sortingBtn, sortingTxt, tabCardViewContainer, yearTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
