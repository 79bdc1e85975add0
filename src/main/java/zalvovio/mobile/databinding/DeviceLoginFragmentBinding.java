/*
 * Wraps the device_login_fragment layout, whose binding exposes no child views, only its
 * LinearLayout root through getRoot. The inflate overloads build the tree and bind wraps it.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zalvovio.mobile.R;

public final class DeviceLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DeviceLoginFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceLoginFragmentBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookups run here and casting null succeeds, so
    // without it a binding with a null root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceLoginFragmentBinding((LinearLayout) rootView);
  }
}
