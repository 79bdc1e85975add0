/*
 * Binds the schedule_fragment layout to typed fields for its toolbar, date tab strip and two
 * recycler lists. Callers get an instance either from inflate, which inflates and then binds, or
 * by calling bind on a tree they already have. Either way each required view is found once, in a
 * fixed order, and a missing one aborts with an exception that names it.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class ScheduleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView broadcastChannelList;

  @NonNull
  public final TabLayout dateTabLayout;

  @NonNull
  public final IsraelToolbar israelToolbar;

  /**
   * Holds the root view itself rather than a separate child, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView scheduleList;

  private ScheduleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView broadcastChannelList, @NonNull TabLayout dateTabLayout,
      @NonNull IsraelToolbar israelToolbar, @NonNull LinearLayout mainContainer,
      @NonNull RecyclerView scheduleList) {
    this.rootView = rootView;
    this.broadcastChannelList = broadcastChannelList;
    this.dateTabLayout = dateTabLayout;
    this.israelToolbar = israelToolbar;
    this.mainContainer = mainContainer;
    this.scheduleList = scheduleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is handled below, so bind always receives this
    // layout's root. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each failed lookup jump to the shared error path while id still names the
    // missing view.
    missingId: {
      id = R.id.broadcast_channel_list;
      RecyclerView broadcastChannelList = ViewBindings.findChildViewById(rootView, id);
      if (broadcastChannelList == null) {
        break missingId;
      }

      id = R.id.date_tab_layout;
      TabLayout dateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTabLayout == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root that is not a LinearLayout but has those
      // three children fails here with ClassCastException.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.schedule_list;
      RecyclerView scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
        break missingId;
      }

      return new ScheduleFragmentBinding((LinearLayout) rootView, broadcastChannelList,
          dateTabLayout, israelToolbar, mainContainer, scheduleList);
    }
    // Example: if broadcast_channel_list and date_tab_layout are present but israel_toolbar is
    // not, id equals R.id.israel_toolbar and the exception names it. getResourceName throws its
    // own exception if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
