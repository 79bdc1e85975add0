/*
 * Binds the main activity layout, rooted in a CoordinatorLayout, to typed fields. bind finds eight
 * views, among them a DrawerLayout, a BlurView, an IsraelBottomMenuView and several containers. It
 * also finds one included section and passes that section's view to MenuMainBinding.bind, so the
 * section's children are reached through mainMenu. inflate builds the tree and calls bind. Both
 * paths throw a NullPointerException naming the first required ID not found.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelBottomMenuView;
import zalvovio.mobile.ui.views.RoundedRelativeLayout;

public final class IsraelMainActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BlurView bottomBlurView;

  @NonNull
  public final IsraelBottomMenuView bottomMenu;

  @NonNull
  public final RoundedRelativeLayout content;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout floatingFrameArea;

  @NonNull
  public final RelativeLayout fragmentContainer;

  /**
   * Holds a nested binding, not a view. Code reaches the included section's children through this
   * object's fields.
   */
  @NonNull
  public final MenuMainBinding mainMenu;

  @NonNull
  public final FrameLayout reminderContainer;

  private IsraelMainActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BlurView bottomBlurView, @NonNull IsraelBottomMenuView bottomMenu,
      @NonNull RoundedRelativeLayout content, @NonNull LinearLayout drawer,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout floatingFrameArea,
      @NonNull RelativeLayout fragmentContainer, @NonNull MenuMainBinding mainMenu,
      @NonNull FrameLayout reminderContainer) {
    this.rootView = rootView;
    this.bottomBlurView = bottomBlurView;
    this.bottomMenu = bottomMenu;
    this.content = content;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.floatingFrameArea = floatingFrameArea;
    this.fragmentContainer = fragmentContainer;
    this.mainMenu = mainMenu;
    this.reminderContainer = reminderContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsraelMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsraelMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns this layout's own root for bind, while
    // parent supplies layout params. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.israel_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsraelMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the break that follows a null result leaves id
    // naming the missing view.
    missingId: {
      id = R.id.bottomBlurView;
      BlurView bottomBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurView == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      IsraelBottomMenuView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.content;
      RoundedRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drawer;
      LinearLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.floating_frame_area;
      FrameLayout floatingFrameArea = ViewBindings.findChildViewById(rootView, id);
      if (floatingFrameArea == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_menu;
      // Only the presence of this ID is checked here, so the view is held as a plain View. If
      // main_menu is absent, the message names main_menu itself.
      View mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }
      // The nested bind runs before reminder_container is checked, so the section's lookups happen
      // even when a later view in this layout is missing.
      MenuMainBinding binding_mainMenu = MenuMainBinding.bind(mainMenu);

      id = R.id.reminder_container;
      FrameLayout reminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all nine lookups succeed, and throws
      // ClassCastException for a root of another type.
      return new IsraelMainActivityBinding((CoordinatorLayout) rootView, bottomBlurView, bottomMenu,
          content, drawer, drawerLayout, floatingFrameArea, fragmentContainer, binding_mainMenu,
          reminderContainer);
    }
    // getResourceName turns the stored ID into its full name, of the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
