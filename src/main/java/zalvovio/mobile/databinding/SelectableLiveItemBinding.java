/*
 * Binds the selectable_live_item layout. Its root is a RelativeLayout holding a child with id
 * live_item. Rather than exposing that child as a plain view, bind wraps it in a LiveItemBinding,
 * so its inner views are reached through liveItem.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class SelectableLiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; bind builds it by passing the live_item child to
   * LiveItemBinding.bind.
   */
  @NonNull
  public final LiveItemBinding liveItem;

  private SelectableLiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveItemBinding liveItem) {
    this.rootView = rootView;
    this.liveItem = liveItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.selectable_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableLiveItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.live_item;
      // Fetched as a plain View; the nested bind decides what it must contain.
      View liveItem = ViewBindings.findChildViewById(rootView, id);
      if (liveItem == null) {
        break missingId;
      }
      // No handler wraps this call, so any exception from binding the nested tree passes out of
      // bind unchanged.
      LiveItemBinding binding_liveItem = LiveItemBinding.bind(liveItem);

      return new SelectableLiveItemBinding((RelativeLayout) rootView, binding_liveItem);
    }
    // Reached only when live_item itself is absent, since id is assigned no other value, so the
    // message always names live_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
