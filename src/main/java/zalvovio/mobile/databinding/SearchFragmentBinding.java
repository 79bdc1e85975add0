/*
 * Gives typed access to the views of the search_fragment layout. inflate builds the tree and
 * passes its root to bind. bind fetches each required child by id and hands them, with the root,
 * to the private constructor, which stores them in final fields. The first failed lookup ends bind
 * with a NullPointerException naming the absent id, so no binding is returned with an unset field.
 * parentContainer is the root itself rather than a child, so it and getRoot share one object.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bigSearchContainer;

  @NonNull
  public final TextView clearAllText;

  /**
   * findChildViewById is generic, so if the view under israel_toolbar has another class, the
   * assignment fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final TextView lastSearchText;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final RelativeLayout noItemContainer;

  @NonNull
  public final ImageView noItemIcon;

  @NonNull
  public final TextView noItemMainText;

  @NonNull
  public final TextView noItemMsgText;

  /**
   * Refers to the root view, not a descendant; bind fills it by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final RecyclerView previousList;

  @NonNull
  public final RelativeLayout previousSearchContainer;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private SearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bigSearchContainer, @NonNull TextView clearAllText,
      @NonNull IsraelToolbar israelToolbar, @NonNull TextView lastSearchText,
      @NonNull RecyclerView mainRecyclerView, @NonNull RelativeLayout noItemContainer,
      @NonNull ImageView noItemIcon, @NonNull TextView noItemMainText,
      @NonNull TextView noItemMsgText, @NonNull LinearLayout parentContainer,
      @NonNull RecyclerView previousList, @NonNull RelativeLayout previousSearchContainer) {
    this.rootView = rootView;
    this.bigSearchContainer = bigSearchContainer;
    this.clearAllText = clearAllText;
    this.israelToolbar = israelToolbar;
    this.lastSearchText = lastSearchText;
    this.mainRecyclerView = mainRecyclerView;
    this.noItemContainer = noItemContainer;
    this.noItemIcon = noItemIcon;
    this.noItemMainText = noItemMainText;
    this.noItemMsgText = noItemMsgText;
    this.parentContainer = parentContainer;
    this.previousList = previousList;
    this.previousSearchContainer = previousSearchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout parameters while it attaches
    // nothing. Attaching happens only on request, and then parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.big_search_container;
      RelativeLayout bigSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigSearchContainer == null) {
        break missingId;
      }

      id = R.id.clear_all_text;
      TextView clearAllText = ViewBindings.findChildViewById(rootView, id);
      if (clearAllText == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.last_search_text;
      TextView lastSearchText = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchText == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.no_item_msg_text;
      TextView noItemMsgText = ViewBindings.findChildViewById(rootView, id);
      if (noItemMsgText == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException at this step, even if previous_list or previous_search_container is
      // also absent.
      LinearLayout parentContainer = (LinearLayout) rootView;

      id = R.id.previous_list;
      RecyclerView previousList = ViewBindings.findChildViewById(rootView, id);
      if (previousList == null) {
        break missingId;
      }

      id = R.id.previous_search_container;
      RelativeLayout previousSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousSearchContainer == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and parentContainer refer to one object.
      return new SearchFragmentBinding((LinearLayout) rootView, bigSearchContainer, clearAllText,
          israelToolbar, lastSearchText, mainRecyclerView, noItemContainer, noItemIcon,
          noItemMainText, noItemMsgText, parentContainer, previousList, previousSearchContainer);
    }
    // The resource name is only looked up on failure, and id still holds the value assigned just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
