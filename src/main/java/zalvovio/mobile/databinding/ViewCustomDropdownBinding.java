/*
 * Inflates the custom dropdown layout and keeps references to its arrow icon, its selector text
 * and its root view. bind checks the two child IDs in order and throws, naming the missing ID, if
 * either one is absent.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class ViewCustomDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Same object as rootView. bind takes it from the root instead of searching for an ID.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final TextView selector;

  private ViewCustomDropdownBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout baseView, @NonNull TextView selector) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.baseView = baseView;
    this.selector = selector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root and not the parent. Attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The root itself serves as the base view, so this step needs no lookup or null check. The
      // cast requires a LinearLayout root.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.selector;
      TextView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      return new ViewCustomDropdownBinding((LinearLayout) rootView, arrowIcon, baseView, selector);
    }
    // id holds arrow_icon or selector, whichever check broke out of the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
