/*
 * Gives typed access to the radio_holder_item layout: a LinearLayout root that holds one nested
 * LinearLayout, layoutNavLogout1. inflate builds the tree and passes its root to bind. bind finds
 * that child by id and throws, naming the id, if it is absent.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class RadioHolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by its own id under the root; the root itself is never returned
   * here.
   */
  @NonNull
  public final LinearLayout layoutNavLogout1;

  private RadioHolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNavLogout1) {
    this.rootView = rootView;
    this.layoutNavLogout1 = layoutNavLogout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root LinearLayout rather than parent, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.radio_holder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioHolderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_nav_logout1;
      LinearLayout layoutNavLogout1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavLogout1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after the lookup succeeds.
      return new RadioHolderItemBinding((LinearLayout) rootView, layoutNavLogout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
