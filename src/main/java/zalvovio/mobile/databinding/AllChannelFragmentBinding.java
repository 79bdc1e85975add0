/*
 * Binds the views of the all_channel_fragment layout to typed fields. inflate creates the view
 * tree from the layout and passes it to bind, which looks up eight required child views by id and
 * builds the binding. bind can also be called on a view tree inflated elsewhere. A missing view
 * stops bind with a NullPointerException that names the id, so a returned binding has every field
 * set.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class AllChannelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bottomBlurView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final LinearLayout livetvContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout systemContainer;

  @NonNull
  public final TextView systemMain;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AllChannelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bottomBlurView, @NonNull RecyclerView categoryList,
      @NonNull IsraelToolbar israelToolbar, @NonNull LinearLayout livetvContainer,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout systemContainer, @NonNull TextView systemMain) {
    this.rootView = rootView;
    this.bottomBlurView = bottomBlurView;
    this.categoryList = categoryList;
    this.israelToolbar = israelToolbar;
    this.livetvContainer = livetvContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.systemContainer = systemContainer;
    this.systemMain = systemMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a detached root whose layout parameters are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters come from it, but attaching is left
    // false and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.all_channel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllChannelFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the first view that was not found. For example, if bottomBlurView is found but
    // category_list is not, the message names category_list and the six later lookups never run.
    missingId: {
      id = R.id.bottomBlurView;
      // findChildViewById searches below the root and returns null when no view has this id. A
      // view with this id but of another type gives a ClassCastException at this assignment, not a
      // null.
      BlurView bottomBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurView == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.livetv_container;
      LinearLayout livetvContainer = ViewBindings.findChildViewById(rootView, id);
      if (livetvContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.system_container;
      FrameLayout systemContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemContainer == null) {
        break missingId;
      }

      id = R.id.system_main;
      TextView systemMain = ViewBindings.findChildViewById(rootView, id);
      if (systemMain == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all children were found.
      return new AllChannelFragmentBinding((ConstraintLayout) rootView, bottomBlurView,
          categoryList, israelToolbar, livetvContainer, recyclerView, swipeRefreshLayout,
          systemContainer, systemMain);
    }
    // getResourceName turns the numeric id into its resource name so the error shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
