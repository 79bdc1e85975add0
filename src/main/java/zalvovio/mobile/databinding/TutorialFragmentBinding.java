/*
 * Binds the tutorial_fragment layout to typed fields: a ViewPager2, a TabLayout of dots, and skip
 * and start text views under a RelativeLayout root. inflate builds the tree and calls bind. bind
 * resolves the four children and returns the binding, or throws naming the first missing id.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import zalvovio.mobile.R;

public final class TutorialFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView letSStart;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TabLayout tabDots;

  private TutorialFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView letSStart,
      @NonNull ViewPager2 pager, @NonNull TextView skipText, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.letSStart = letSStart;
    this.pager = pager;
    this.skipText = skipText;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tutorial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned ahead of each lookup so that a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.let_s_start;
      TextView letSStart = ViewBindings.findChildViewById(rootView, id);
      if (letSStart == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // RelativeLayout raises ClassCastException.
      return new TutorialFragmentBinding((RelativeLayout) rootView, letSStart, pager, skipText,
          tabDots);
    }
    // Only reached by break; reports the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
