/*
 * Binds the offline_video_fragment layout, whose RelativeLayout root holds a clear-all text, an
 * IsraelToolbar, a list container with a RecyclerView, and an empty-state container with an icon
 * and two texts. inflate inflates the layout and passes the root to bind. bind checks eight child
 * ids in order and either returns an instance holding them or throws, naming the first id it did
 * not find. The root is exposed twice: through getRoot and as the mainContainer field.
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

/**
 * Every public field is non-null once bind returns, and mainContainer is the same object that
 * getRoot returns.
 */
public final class OfflineVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final RelativeLayout noItemContainer;

  @NonNull
  public final ImageView noItemIcon;

  @NonNull
  public final TextView noItemMainText;

  @NonNull
  public final TextView noItemSubText;

  private OfflineVideoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView clearAll,
      @NonNull IsraelToolbar israelToolbar, @NonNull LinearLayout listContainer,
      @NonNull RelativeLayout mainContainer, @NonNull RecyclerView mainRecyclerView,
      @NonNull RelativeLayout noItemContainer, @NonNull ImageView noItemIcon,
      @NonNull TextView noItemMainText, @NonNull TextView noItemSubText) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.israelToolbar = israelToolbar;
    this.listContainer = listContainer;
    this.mainContainer = mainContainer;
    this.mainRecyclerView = mainRecyclerView;
    this.noItemContainer = noItemContainer;
    this.noItemIcon = noItemIcon;
    this.noItemMainText = noItemMainText;
    this.noItemSubText = noItemSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root, not parent. parent only
    // supplies layout params, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.offline_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineVideoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when one fails and breaks out of this block, the throw
    // below reports that id. The first failure ends the search.
    missingId: {
      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // mainContainer is not looked up: the root itself is cast and used. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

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

      id = R.id.no_item_sub_text;
      TextView noItemSubText = ViewBindings.findChildViewById(rootView, id);
      if (noItemSubText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainContainer, so both fields refer to one
      // view.
      return new OfflineVideoFragmentBinding((RelativeLayout) rootView, clearAll, israelToolbar,
          listContainer, mainContainer, mainRecyclerView, noItemContainer, noItemIcon,
          noItemMainText, noItemSubText);
    }
    // Reached only after a break. getResourceName turns the failed numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
