/*
 * Gives typed, non-null access to the root LinearLayout and eighteen descendant views of the
 * speed_test_fragment layout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind on a view tree they already hold. bind looks
 * each child up by ID in a fixed order and reaches the private constructor only after all eighteen
 * are found, so every public field of a built instance is set. A missing child aborts the whole
 * bind with an exception naming that child's resource, and no partially filled binding is ever
 * returned.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;
import zalvovio.mobile.v2.views.segment.SegmentedProgressBar;

public final class SpeedTestFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; every other field was found
   * somewhere in the tree below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculatingText;

  @NonNull
  public final LinearLayout generalProgress;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final MaterialCardView mainInfoContainer;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ProgressBar pingProgress;

  @NonNull
  public final TextView pingValue;

  @NonNull
  public final ProgressBar speedProgress;

  @NonNull
  public final RecyclerView speedTestResult;

  @NonNull
  public final TextView speedValue;

  @NonNull
  public final CardView startContainer;

  @NonNull
  public final TextView startText;

  @NonNull
  public final SegmentedProgressBar stepProgress;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView stepText2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * makes no checks of its own, relying on bind having already rejected nulls.
   */
  private SpeedTestFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculatingText, @NonNull LinearLayout generalProgress,
      @NonNull ConstraintLayout infoContainer, @NonNull IsraelToolbar israelToolbar,
      @NonNull MaterialCardView mainInfoContainer, @NonNull TextView mainText,
      @NonNull ProgressBar pingProgress, @NonNull TextView pingValue,
      @NonNull ProgressBar speedProgress, @NonNull RecyclerView speedTestResult,
      @NonNull TextView speedValue, @NonNull CardView startContainer, @NonNull TextView startText,
      @NonNull SegmentedProgressBar stepProgress, @NonNull TextView stepText,
      @NonNull TextView stepText2, @NonNull TextView textView22, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.calculatingText = calculatingText;
    this.generalProgress = generalProgress;
    this.infoContainer = infoContainer;
    this.israelToolbar = israelToolbar;
    this.mainInfoContainer = mainInfoContainer;
    this.mainText = mainText;
    this.pingProgress = pingProgress;
    this.pingValue = pingValue;
    this.speedProgress = speedProgress;
    this.speedTestResult = speedTestResult;
    this.speedValue = speedValue;
    this.startContainer = startContainer;
    this.startText = startText;
    this.stepProgress = stepProgress;
    this.stepText = stepText;
    this.stepText2 = stepText2;
    this.textView22 = textView22;
    this.textView24 = textView24;
  }

  /**
   * Declared as LinearLayout rather than View, which ViewBinding allows through a covariant
   * return, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not resolved against any container, and
   * the result is a detached tree.
   */
  @NonNull
  public static SpeedTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type. The add is left to the check below, so the value returned here is the
    // layout root and not the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.speed_test_fragment, parent, false);
    // A true flag needs a non-null parent; otherwise parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the root's own subtree, so they find the same views whether or not the
    // root was just added to a parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that holds all eighteen IDs below. The root
   * is cast only at the end, so a tree with the right children but another root type passes every
   * lookup and then fails with a ClassCastException.
   */
  @NonNull
  public static SpeedTestFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block is the single failure exit. Each step writes its ID into id before
    // searching, so after a break, id still names the view that was not found.
    missingId: {
      id = R.id.calculating_text;
      // findChildViewById searches below the root, not the root itself. The result is assigned
      // through a generic type, so a view with this ID but of another class fails here with a
      // ClassCastException instead of the missing-view message.
      TextView calculatingText = ViewBindings.findChildViewById(rootView, id);
      if (calculatingText == null) {
        break missingId;
      }

      id = R.id.general_progress;
      LinearLayout generalProgress = ViewBindings.findChildViewById(rootView, id);
      if (generalProgress == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.main_info_container;
      MaterialCardView mainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoContainer == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.ping_progress;
      ProgressBar pingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pingProgress == null) {
        break missingId;
      }

      id = R.id.ping_value;
      TextView pingValue = ViewBindings.findChildViewById(rootView, id);
      if (pingValue == null) {
        break missingId;
      }

      id = R.id.speed_progress;
      ProgressBar speedProgress = ViewBindings.findChildViewById(rootView, id);
      if (speedProgress == null) {
        break missingId;
      }

      id = R.id.speed_test_result;
      RecyclerView speedTestResult = ViewBindings.findChildViewById(rootView, id);
      if (speedTestResult == null) {
        break missingId;
      }

      id = R.id.speed_value;
      TextView speedValue = ViewBindings.findChildViewById(rootView, id);
      if (speedValue == null) {
        break missingId;
      }

      id = R.id.start_container;
      CardView startContainer = ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.step_progress;
      SegmentedProgressBar stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.step_text;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.step_text2;
      TextView stepText2 = ViewBindings.findChildViewById(rootView, id);
      if (stepText2 == null) {
        break missingId;
      }

      // Every ID here is required, including the numbered ones: removing textView22 or textView24
      // from the layout, or renaming its id, makes bind throw.
      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The arguments must follow the
      // constructor's parameter order; most are TextViews, so swapping two would still compile and
      // bind the wrong views.
      return new SpeedTestFragmentBinding((LinearLayout) rootView, calculatingText,
          generalProgress, infoContainer, israelToolbar, mainInfoContainer, mainText, pingProgress,
          pingValue, speedProgress, speedTestResult, speedValue, startContainer, startText,
          stepProgress, stepText, stepText2, textView22, textView24);
    }
    // For example, if calculating_text is found but general_progress is not, the break leaves id
    // at R.id.general_progress, and getResourceName returns a name of the form
    // package:id/general_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying that name, and it passes
    // unchanged out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
