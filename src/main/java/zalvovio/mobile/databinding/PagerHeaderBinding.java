/*
 * Binds the pager_header layout: a ConstraintLayout root containing a TabLayout and a ViewPager2.
 * inflate inflates the layout and passes the root to bind. bind uses the root as the container
 * field, looks up the two children in order, and throws with the id of the first one missing.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import zalvovio.mobile.R;

/**
 * container and getRoot return the same ConstraintLayout. Only intoTabLayout and viewPager2 are
 * found by id.
 */
public final class PagerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout intoTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private PagerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TabLayout intoTabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.container = container;
    this.intoTabLayout = intoTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root rather than parent. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.pager_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is taken as the root itself by cast, with no lookup. A root of another class
      // throws ClassCastException here, before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.into_tab_layout;
      TabLayout intoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (intoTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as container, so the two refer to one view.
      return new PagerHeaderBinding((ConstraintLayout) rootView, container, intoTabLayout,
          viewPager2);
    }
    // Reached only after a break. Turns the failed id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
