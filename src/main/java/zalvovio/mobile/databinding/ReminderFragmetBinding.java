/*
 * Binds the reminder_fragmet layout, exposing its RelativeLayout root, a toolbar of the app's
 * IsraelToolbar type, a ListView and a group of views under the no_item names. inflate builds the
 * tree and calls bind, and bind can also be given an existing tree. bind searches five ids in
 * order and throws on the first one missing, while mainContainer comes from the root itself with
 * no search.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class ReminderFragmetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IsraelToolbar israelToolbar;

  /**
   * Refers to the same object as rootView, as bind shows.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout noItemContainer;

  @NonNull
  public final ImageView noItemIcon;

  @NonNull
  public final TextView noItemMainText;

  @NonNull
  public final ListView reminderList;

  /**
   * Called only from bind, so every argument has been found or taken from the root.
   */
  private ReminderFragmetBinding(@NonNull RelativeLayout rootView,
      @NonNull IsraelToolbar israelToolbar, @NonNull RelativeLayout mainContainer,
      @NonNull RelativeLayout noItemContainer, @NonNull ImageView noItemIcon,
      @NonNull TextView noItemMainText, @NonNull ListView reminderList) {
    this.rootView = rootView;
    this.israelToolbar = israelToolbar;
    this.mainContainer = mainContainer;
    this.noItemContainer = noItemContainer;
    this.noItemIcon = noItemIcon;
    this.noItemMainText = noItemMainText;
    this.reminderList = reminderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderFragmetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderFragmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root and not parent, and addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_fragmet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderFragmetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // israel_toolbar is searched first, so if it is absent the message names it even when later
    // views are missing too.
    missingId: {
      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      // The root is cast, not searched, so this step can never trigger the missing-view path, and
      // getRoot and mainContainer return the same object. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.no_item_container;
      RelativeLayout noItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (noItemContainer == null) {
        break missingId;
      }

      id = R.id.no_item_icon;
      ImageView noItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (noItemIcon == null) {
        break missingId;
      }

      id = R.id.no_item_main_text;
      TextView noItemMainText = ViewBindings.findChildViewById(rootView, id);
      if (noItemMainText == null) {
        break missingId;
      }

      id = R.id.reminder_list;
      ListView reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      // Reached only after all five searched views were found.
      return new ReminderFragmetBinding((RelativeLayout) rootView, israelToolbar, mainContainer,
          noItemContainer, noItemIcon, noItemMainText, reminderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
