/*
 * Holds typed references to the views of the home_fragment layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each child by ID and creates an instance only when every required view is
 * found; otherwise it throws NullPointerException naming the first missing ID. All fields are
 * final and set once in the private constructor, so an instance always describes exactly one
 * inflated tree. nestedScroll is the one view that may be null, and callers must check it before
 * use.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.FadingEdgeLayout;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is LinearLayout because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LottieAnimationView gifImage;

  @NonNull
  public final IsraelToolbar israelToolbar;

  /**
   * Unlike every other field, this one is nullable: bind stores whatever the nested_scroll lookup
   * returns, including null, without failing.
   */
  @Nullable
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout noInternetContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FadingEdgeLayout systemContainer;

  @NonNull
  public final TextView systemMain;

  @NonNull
  public final TextView systemTitle;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView thirdLine;

  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout contentContainer, @NonNull LottieAnimationView gifImage,
      @NonNull IsraelToolbar israelToolbar, @Nullable NestedScrollView nestedScroll,
      @NonNull LinearLayout noInternetContainer, @NonNull ViewPager2 pager,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FadingEdgeLayout systemContainer, @NonNull TextView systemMain,
      @NonNull TextView systemTitle, @NonNull TabLayout tabDots, @NonNull TextView textView8,
      @NonNull TextView thirdLine) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentContainer = contentContainer;
    this.gifImage = gifImage;
    this.israelToolbar = israelToolbar;
    this.nestedScroll = nestedScroll;
    this.noInternetContainer = noInternetContainer;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.systemContainer = systemContainer;
    this.systemMain = systemMain;
    this.systemTitle = systemTitle;
    this.tabDots = tabDots;
    this.textView8 = textView8;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent-derived layout
    // parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters for the root and never attaches it
    // itself; attaching happens below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it therefore names the view that was
    // not found.
    int id;
    // Each required lookup leaves this labeled block on null, which skips the constructor. The
    // checks run in field order, so when several views are missing only the first is reported; for
    // example, with both pager and tabDots absent the message names pager.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.gif_image;
      LottieAnimationView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      // There is no null check and id is not updated, so a missing nested_scroll leaves the field
      // null and can never appear in the exception message.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, R.id.nested_scroll);

      id = R.id.no_internet_container;
      LinearLayout noInternetContainer = ViewBindings.findChildViewById(rootView, id);
      if (noInternetContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.system_container;
      FadingEdgeLayout systemContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemContainer == null) {
        break missingId;
      }

      id = R.id.system_main;
      TextView systemMain = ViewBindings.findChildViewById(rootView, id);
      if (systemMain == null) {
        break missingId;
      }

      id = R.id.system_title;
      TextView systemTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemTitle == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.third_line;
      TextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      // Reached only when all fourteen required lookups succeeded. The cast throws
      // ClassCastException if the root view is not a LinearLayout.
      return new HomeFragmentBinding((LinearLayout) rootView, closeIcon, contentContainer, gifImage,
          israelToolbar, nestedScroll, noInternetContainer, pager, recyclerView, swipeRefreshLayout,
          systemContainer, systemMain, systemTitle, tabDots, textView8, thirdLine);
    }
    // Converts the numeric ID into a resource name of the form package:id/entry, so the message
    // says which layout element is absent rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
