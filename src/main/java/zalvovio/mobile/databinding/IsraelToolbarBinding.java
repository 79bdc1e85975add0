/*
 * Wraps the view tree of the israel_toolbar layout and keeps direct typed references to its
 * toolbar, search, year and update views. Either inflate overload builds the tree and passes the
 * root to bind. Bind looks up each required child by ID and either returns a fully populated
 * binding or throws. Callers then use the public final fields rather than calling findViewById
 * themselves. The fields never change after construction.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every field of a returned binding has passed bind's null checks.
 */
public final class IsraelToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bellBtn;

  @NonNull
  public final ImageView change2Or4;

  @NonNull
  public final ImageView closeSearchMode;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editSaveText;

  /**
   * Unlike the other view fields, this is not found by ID: bind casts the root view passed in to
   * fill it.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final ImageView menuBackBtn;

  @NonNull
  public final RelativeLayout openYearContainer;

  @NonNull
  public final LinearLayout rightBtnContainer;

  @NonNull
  public final ImageView scheduleBtn;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView yearTitle;

  /**
   * Stores the views in the order bind passes them, and does no checks of its own.
   */
  private IsraelToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView bellBtn,
      @NonNull ImageView change2Or4, @NonNull ImageView closeSearchMode, @NonNull View divider,
      @NonNull TextView editSaveText, @NonNull LinearLayout mainContainer,
      @NonNull ImageView mainLogo, @NonNull ImageView menuBackBtn,
      @NonNull RelativeLayout openYearContainer, @NonNull LinearLayout rightBtnContainer,
      @NonNull ImageView scheduleBtn, @NonNull ImageView searchBtn,
      @NonNull ConstraintLayout searchContainer, @NonNull EditText searchEdit,
      @NonNull Spinner spinner, @NonNull TextView titleText, @NonNull ImageView updateIcon,
      @NonNull TextView updateText, @NonNull TextView yearTitle) {
    this.rootView = rootView;
    this.bellBtn = bellBtn;
    this.change2Or4 = change2Or4;
    this.closeSearchMode = closeSearchMode;
    this.divider = divider;
    this.editSaveText = editSaveText;
    this.mainContainer = mainContainer;
    this.mainLogo = mainLogo;
    this.menuBackBtn = menuBackBtn;
    this.openYearContainer = openYearContainer;
    this.rightBtnContainer = rightBtnContainer;
    this.scheduleBtn = scheduleBtn;
    this.searchBtn = searchBtn;
    this.searchContainer = searchContainer;
    this.searchEdit = searchEdit;
    this.spinner = spinner;
    this.titleText = titleText;
    this.updateIcon = updateIcon;
    this.updateText = updateText;
    this.yearTitle = yearTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that inflate or the caller gave to bind, which is the top of the
    // whole toolbar tree.
    return rootView;
  }

  @NonNull
  public static IsraelToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container, and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsraelToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for the root
    // from the parent's type. Any adding is then done by the explicit addView below.
    View root = inflater.inflate(R.layout.israel_toolbar, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsraelToolbarBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one ends the block and is reported.
    int id;
    // The id variable is declared outside the labeled block so that, after a break, it still holds
    // the ID of the lookup that failed.
    missingId: {
      id = R.id.bell_btn;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth inside the layout, not only as direct children.
      ImageView bellBtn = ViewBindings.findChildViewById(rootView, id);
      if (bellBtn == null) {
        break missingId;
      }

      id = R.id.change_2_or_4;
      ImageView change2Or4 = ViewBindings.findChildViewById(rootView, id);
      if (change2Or4 == null) {
        break missingId;
      }

      id = R.id.close_search_mode;
      ImageView closeSearchMode = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchMode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_save_text;
      TextView editSaveText = ViewBindings.findChildViewById(rootView, id);
      if (editSaveText == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than the missing-view exception if the root is
      // not a LinearLayout. It needs no null check because rootView is the view passed in.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.main_logo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.menu_back_btn;
      ImageView menuBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBackBtn == null) {
        break missingId;
      }

      id = R.id.open_year_container;
      RelativeLayout openYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (openYearContainer == null) {
        break missingId;
      }

      id = R.id.right_btn_container;
      LinearLayout rightBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnContainer == null) {
        break missingId;
      }

      id = R.id.schedule_btn;
      ImageView scheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.year_title;
      TextView yearTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups have returned non-null views. The root is
      // cast again here for the rootView field.
      return new IsraelToolbarBinding((LinearLayout) rootView, bellBtn, change2Or4, closeSearchMode,
          divider, editSaveText, mainContainer, mainLogo, menuBackBtn, openYearContainer,
          rightBtnContainer, scheduleBtn, searchBtn, searchContainer, searchEdit, spinner,
          titleText, updateIcon, updateText, yearTitle);
    }
    // For example, if bell_btn is found but change_2_or_4 is not, id still holds
    // R.id.change_2_or_4. getResourceName then returns its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even if later ones are missing as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
