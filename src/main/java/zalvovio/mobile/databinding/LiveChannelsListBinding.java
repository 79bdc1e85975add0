/*
 * Binds the live_channels_list layout, whose root is itself the RecyclerView exposed as
 * channelList. inflate creates the view and hands it to bind, which needs no child lookups.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zalvovio.mobile.R;

public final class LiveChannelsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RecyclerView channelList;

  private LiveChannelsListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView channelList) {
    this.rootView = rootView;
    this.channelList = channelList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChannelsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChannelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_channels_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChannelsListBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a binding with null fields, so this
    // is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LiveChannelsListBinding((RecyclerView) rootView, recyclerView);
  }
}
