/*
 * Wraps the view tree of the ratio_fragment layout, exposing its RelativeLayout root and nine
 * named children as final fields so callers can avoid repeated findViewById calls. Callers can
 * inflate the layout through either inflate method, and both end in bind, or they can call bind
 * directly on a tree that already exists. bind looks up every required child in a fixed order and
 * constructs the object only once all of them are found, so a returned binding never holds a null
 * field.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class RatioFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the interface's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView currentImage;

  @NonNull
  public final RelativeLayout fitContainer;

  @NonNull
  public final TextView fitText;

  @NonNull
  public final TextView fitText2;

  @NonNull
  public final ImageView fitToScreenArrow;

  @NonNull
  public final ImageView stretchArrow;

  @NonNull
  public final RelativeLayout stretchContainer;

  @NonNull
  public final TextView stretchText;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private RatioFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView currentImage, @NonNull RelativeLayout fitContainer,
      @NonNull TextView fitText, @NonNull TextView fitText2, @NonNull ImageView fitToScreenArrow,
      @NonNull ImageView stretchArrow, @NonNull RelativeLayout stretchContainer,
      @NonNull TextView stretchText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.currentImage = currentImage;
    this.fitContainer = fitContainer;
    this.fitText = fitText;
    this.fitText2 = fitText2;
    this.fitToScreenArrow = fitToScreenArrow;
    this.stretchArrow = stretchArrow;
    this.stretchContainer = stretchContainer;
    this.stretchText = stretchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, and nothing is
    // attached, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // while still returning the layout's own root. Attaching is done separately by addView, so
    // bind always receives that root and not parent.
    View root = inflater.inflate(R.layout.ratio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, if back_arrow is present but current_image is absent, the break
    // skips the return, and the throw reports current_image's resource name.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.current_image;
      ImageView currentImage = ViewBindings.findChildViewById(rootView, id);
      if (currentImage == null) {
        break missingId;
      }

      id = R.id.fit_container;
      RelativeLayout fitContainer = ViewBindings.findChildViewById(rootView, id);
      if (fitContainer == null) {
        break missingId;
      }

      id = R.id.fit_text;
      TextView fitText = ViewBindings.findChildViewById(rootView, id);
      if (fitText == null) {
        break missingId;
      }

      id = R.id.fit_text2;
      TextView fitText2 = ViewBindings.findChildViewById(rootView, id);
      if (fitText2 == null) {
        break missingId;
      }

      id = R.id.fit_to_screen_arrow;
      ImageView fitToScreenArrow = ViewBindings.findChildViewById(rootView, id);
      if (fitToScreenArrow == null) {
        break missingId;
      }

      id = R.id.stretch_arrow;
      ImageView stretchArrow = ViewBindings.findChildViewById(rootView, id);
      if (stretchArrow == null) {
        break missingId;
      }

      id = R.id.stretch_container;
      RelativeLayout stretchContainer = ViewBindings.findChildViewById(rootView, id);
      if (stretchContainer == null) {
        break missingId;
      }

      id = R.id.stretch_text;
      TextView stretchText = ViewBindings.findChildViewById(rootView, id);
      if (stretchText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and any other root type fails
      // here with ClassCastException.
      return new RatioFragmentBinding((RelativeLayout) rootView, backArrow, currentImage,
          fitContainer, fitText, fitText2, fitToScreenArrow, stretchArrow, stretchContainer,
          stretchText);
    }
    // getResourceName gives the full name, for example "zalvovio.mobile:id/fit_text2".
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child surfaces as an exception at bind time instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
