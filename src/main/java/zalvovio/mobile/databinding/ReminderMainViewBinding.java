/*
 * Gives callers typed references to the arrows, tab strip and pager of the reminder_main_view
 * layout, so they need no repeated lookups. Callers either call inflate, which creates the view
 * tree and then binds it, or pass a tree they already inflated to bind. bind looks up each
 * required child once and stops at the first one that is absent.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.WrapContentHeightViewPager;

public final class ReminderMainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this with the root itself, so basView and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout basView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TabLayout tabReminder;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private ReminderMainViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout basView,
      @NonNull ImageView leftArrow, @NonNull ImageView rightArrow, @NonNull TabLayout tabReminder,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.basView = basView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.tabReminder = tabReminder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent only lets it build layout params for
    // the root, so bind always receives this layout's own root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.reminder_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderMainViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout basView = (LinearLayout) rootView;

    // The cast of the root comes before any lookup, so a root that is not a LinearLayout fails
    // with ClassCastException. id is set before every lookup, so a failed lookup that breaks out
    // of the block leaves id naming the missing view.
    int id;
    missingId: {
      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tab_reminder;
      TabLayout tabReminder = ViewBindings.findChildViewById(rootView, id);
      if (tabReminder == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ReminderMainViewBinding((LinearLayout) rootView, basView, leftArrow, rightArrow,
          tabReminder, viewPager);
    }
    // Example: if left_arrow is found but right_arrow is not, id still holds R.id.right_arrow
    // here. The message then ends with that view's full resource name, in the
    // package:id/right_arrow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
