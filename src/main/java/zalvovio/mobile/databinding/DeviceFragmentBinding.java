/*
 * Holds typed references to the views of the device_fragment layout, so callers reach the toolbar,
 * list, refresh container and two text views without repeated lookups. Either inflate method
 * builds the tree and hands it to bind. bind finds each required child by id and then calls the
 * private constructor. bind can also be applied to a tree inflated elsewhere. Every field is
 * final, so a binding always refers to the one tree it was built from.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class DeviceFragmentBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, reachable only through getRoot; bind casts the supplied
   * view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView removeNDevice;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleBook;

  private DeviceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IsraelToolbar israelToolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView removeNDevice, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleBook) {
    this.rootView = rootView;
    this.israelToolbar = israelToolbar;
    this.recyclerView = recyclerView;
    this.removeNDevice = removeNDevice;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBook = titleBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // rather than the layout's own root, and bind would receive the wrong view; the parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.device_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id names the
    // first view that was not found. The lookups after it are skipped and the constructor is never
    // reached.
    missingId: {
      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remove_n_device;
      TextView removeNDevice = ViewBindings.findChildViewById(rootView, id);
      if (removeNDevice == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_book;
      TextView titleBook = ViewBindings.findChildViewById(rootView, id);
      if (titleBook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new DeviceFragmentBinding((LinearLayout) rootView, israelToolbar, recyclerView,
          removeNDevice, swipeRefreshLayout, titleBook);
    }
    // For example, if the recycler view is absent, id still holds R.id.recyclerView and the
    // message ends with its full resource name in package:id/recyclerView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
