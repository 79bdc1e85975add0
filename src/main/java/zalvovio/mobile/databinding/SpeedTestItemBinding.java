/*
 * Holds the ConstraintLayout root of the speed_test_item layout together with eight of its
 * descendants, each found once by ID so callers need no repeated lookups. Both inflate overloads
 * end in bind, which checks the eight IDs in a fixed order and builds an instance only when all
 * are present. The first absent ID ends the bind with an exception that names it.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class SpeedTestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView downloadTitle;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it is still a required
   * lookup: dropping it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView pingText;

  @NonNull
  public final TextView pingTitle;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so bind accepts a view of any class with this ID and can never fail it
   * with a ClassCastException.
   */
  @NonNull
  public final View view2;

  private SpeedTestItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView downloadText,
      @NonNull TextView downloadTitle, @NonNull Guideline guideline3, @NonNull TextView pingText,
      @NonNull TextView pingTitle, @NonNull TextView testTitle, @NonNull TextView titleText,
      @NonNull View view2) {
    this.rootView = rootView;
    this.downloadText = downloadText;
    this.downloadTitle = downloadTitle;
    this.guideline3 = guideline3;
    this.pingText = pingText;
    this.pingTitle = pingTitle;
    this.testTitle = testTitle;
    this.titleText = titleText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the flag below,
    // so the method works with the layout root rather than the parent.
    View root = inflater.inflate(R.layout.speed_test_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedTestItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is written before each search, so on a break it holds exactly the ID that failed.
    missingId: {
      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.download_title;
      TextView downloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitle == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ping_text;
      TextView pingText = ViewBindings.findChildViewById(rootView, id);
      if (pingText == null) {
        break missingId;
      }

      id = R.id.ping_title;
      TextView pingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pingTitle == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Six of the eight arguments are TextViews, so a reordering would still compile; the order
      // must match the constructor.
      return new SpeedTestItemBinding((ConstraintLayout) rootView, downloadText, downloadTitle,
          guideline3, pingText, pingTitle, testTitle, titleText, view2);
    }
    // For example, if only title_text is absent, the six earlier lookups succeed, id is left at
    // R.id.title_text, and the message ends with a name of the form package:id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
