/*
 * Binds the live_player_tab_item layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds each child by id and hands the results to the private constructor.
 * Nine children are required, and bind throws a NullPointerException naming the first one it
 * cannot find. spinnerDates alone may be absent and is then stored as null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class LivePlayerTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View broadcastLine;

  @NonNull
  public final TextView broadcastTab;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final RelativeLayout openYearContainer;

  @NonNull
  public final MaterialCardView sortingBtn;

  @NonNull
  public final TextView sortingTxt;

  /**
   * The only nullable field. It holds whatever the spinner_dates lookup returned, so code using it
   * must check for null before each use.
   */
  @Nullable
  public final TextView spinnerDates;

  @NonNull
  public final RelativeLayout tabCardViewContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView yearTitle;

  private LivePlayerTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View broadcastLine, @NonNull TextView broadcastTab, @NonNull RecyclerView dateList,
      @NonNull RelativeLayout openYearContainer, @NonNull MaterialCardView sortingBtn,
      @NonNull TextView sortingTxt, @Nullable TextView spinnerDates,
      @NonNull RelativeLayout tabCardViewContainer, @NonNull LinearLayout tabContainer,
      @NonNull TextView yearTitle) {
    this.rootView = rootView;
    this.broadcastLine = broadcastLine;
    this.broadcastTab = broadcastTab;
    this.dateList = dateList;
    this.openYearContainer = openYearContainer;
    this.sortingBtn = sortingBtn;
    this.sortingTxt = sortingTxt;
    this.spinnerDates = spinnerDates;
    this.tabCardViewContainer = tabCardViewContainer;
    this.tabContainer = tabContainer;
    this.yearTitle = yearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlayerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. When attachToParent is true, parent
    // must be non-null, and the view is added before bind runs, so it remains in parent even if
    // bind then throws.
    View root = inflater.inflate(R.layout.live_player_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast happens only at the constructor call. A root of another type
   * therefore fails with ClassCastException after all lookups, not with the missing-view
   * exception.
   */
  @NonNull
  public static LivePlayerTabItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.broadcast_line;
      View broadcastLine = ViewBindings.findChildViewById(rootView, id);
      if (broadcastLine == null) {
        break missingId;
      }

      id = R.id.broadcast_tab;
      TextView broadcastTab = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTab == null) {
        break missingId;
      }

      id = R.id.date_list;
      RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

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

      // Optional: not present in every layout variant.
      TextView spinnerDates = ViewBindings.findChildViewById(rootView, R.id.spinner_dates);

      // The optional lookup leaves id untouched, still holding R.id.sorting_txt. This assignment
      // overwrites it, so a missing tab_card_view_container reports its own id.
      id = R.id.tab_card_view_container;
      RelativeLayout tabCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabCardViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.year_title;
      TextView yearTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) {
        break missingId;
      }

      // spinnerDates is passed on as found, possibly null. Every other argument has already passed
      // its null check above.
      return new LivePlayerTabItemBinding((ConstraintLayout) rootView, broadcastLine, broadcastTab,
          dateList, openYearContainer, sortingBtn, sortingTxt, spinnerDates, tabCardViewContainer,
          tabContainer, yearTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
