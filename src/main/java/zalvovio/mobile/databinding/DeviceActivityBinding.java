/*
 * Binds the device activity layout: inflate builds the view tree from the layout resource, and
 * bind finds five child views by id before calling the private constructor. Every field is set
 * once and is non-null on any instance. The first missing id ends bind with a NullPointerException
 * that names it.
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

/**
 * Use the static factory methods to create instances.
 */
public final class DeviceActivityBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot. bind casts to this type only after all five lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView removeNDevice;

  /**
   * The swipe-refresh container and the RecyclerView are found independently by id. The binding
   * does not check whether one is nested in the other.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleBook;

  private DeviceActivityBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. Attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.device_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. ids are searched under rootView in order, and the
   * first one not found ends the method.
   */
  @NonNull
  public static DeviceActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the last one tried so a missing view can be named.
    int id;
    missingId: {
      // If israel_toolbar and recyclerView are found but remove_n_device is absent, id holds
      // R.id.remove_n_device at the break, and the last two ids are never searched.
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

      // Reached only after five non-null lookups. A root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new DeviceActivityBinding((LinearLayout) rootView, israelToolbar, recyclerView,
          removeNDevice, swipeRefreshLayout, titleBook);
    }
    // Converts the failed id into its full resource name for the exception message, so the log
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
