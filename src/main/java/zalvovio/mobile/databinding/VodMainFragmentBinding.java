/*
 * Inflates the VOD main screen layout, rooted at a ConstraintLayout, and keeps typed references to
 * its blur view, its toolbar and two RecyclerViews. Both inflate overloads funnel into bind, which
 * checks four child IDs in order and throws on the first one that is missing. The root also serves
 * as mainContainer, so getRoot and mainContainer return the same view.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class VodMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bottomBlurView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final IsraelToolbar israelToolbar;

  /**
   * Same instance as rootView. It is assigned from the root in bind, not looked up.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private VodMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bottomBlurView, @NonNull RecyclerView categoryList,
      @NonNull IsraelToolbar israelToolbar, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomBlurView = bottomBlurView;
    this.categoryList = categoryList;
    this.israelToolbar = israelToolbar;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than the parent. Attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vod_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: bottomBlurView, category_list, israel_toolbar, then recycler_view. The
      // first null leaves its ID in id.
      id = R.id.bottomBlurView;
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

      // Assigned between the toolbar and recycler lookups with no null check, because it is the
      // root. The cast needs a ConstraintLayout root.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new VodMainFragmentBinding((ConstraintLayout) rootView, bottomBlurView, categoryList,
          israelToolbar, mainContainer, recyclerView);
    }
    // Example: if the first three lookups succeed and recycler_view is absent, the message names
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
