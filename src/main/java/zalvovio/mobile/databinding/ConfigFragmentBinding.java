/*
 * Binds the views of the config_fragment layout, whose root is a NestedScrollView, to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up nineteen children by
 * id in field order and stops at the first missing one with a NullPointerException that names it;
 * otherwise it hands all of them to the private constructor. mainContainer is the root itself, not
 * a looked-up child. Most ids are used exactly as the field names spell them, ligthContainer and
 * selectLagunageText included, so renaming either in the layout means renaming its R.id reference
 * here.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import zalvovio.mobile.R;

/**
 * Built only through bind; each of its twenty widget fields is final and set once.
 */
public final class ConfigFragmentBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as mainContainer.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bigDark;

  @NonNull
  public final ImageView bigLight;

  @NonNull
  public final TextView canBeChanged;

  @NonNull
  public final ConstraintLayout darkContainer;

  @NonNull
  public final TextView darkText;

  @NonNull
  public final TextView enText;

  @NonNull
  public final TextView hebrewText;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final CardView languageContainer;

  /**
   * A platform android.widget.Switch, so the view declared under languageSwitcher must be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Switch languageSwitcher;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final ConstraintLayout ligthContainer;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final MaterialButton nextBtnContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView selectLagunageText;

  @NonNull
  public final ImageView smallDark;

  @NonNull
  public final ImageView smallLight;

  /**
   * Pure assignment, with bind supplying the arguments in exactly this order. With six ImageView
   * and seven TextView parameters, a reordering that still compiles would bind the wrong widgets.
   */
  private ConfigFragmentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bigDark,
      @NonNull ImageView bigLight, @NonNull TextView canBeChanged,
      @NonNull ConstraintLayout darkContainer, @NonNull TextView darkText, @NonNull TextView enText,
      @NonNull TextView hebrewText, @NonNull ImageView imageView6, @NonNull ImageView imageView62,
      @NonNull CardView languageContainer, @NonNull Switch languageSwitcher,
      @NonNull TextView lightText, @NonNull ConstraintLayout ligthContainer,
      @NonNull NestedScrollView mainContainer, @NonNull TextView mainText,
      @NonNull MaterialButton nextBtnContainer, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView selectLagunageText, @NonNull ImageView smallDark,
      @NonNull ImageView smallLight) {
    this.rootView = rootView;
    this.bigDark = bigDark;
    this.bigLight = bigLight;
    this.canBeChanged = canBeChanged;
    this.darkContainer = darkContainer;
    this.darkText = darkText;
    this.enText = enText;
    this.hebrewText = hebrewText;
    this.imageView6 = imageView6;
    this.imageView62 = imageView62;
    this.languageContainer = languageContainer;
    this.languageSwitcher = languageSwitcher;
    this.lightText = lightText;
    this.ligthContainer = ligthContainer;
    this.mainContainer = mainContainer;
    this.mainText = mainText;
    this.nextBtnContainer = nextBtnContainer;
    this.relativeLayout = relativeLayout;
    this.selectLagunageText = selectLagunageText;
    this.smallDark = smallDark;
    this.smallLight = smallLight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the scroll view root instead of the parent. The
    // parent, if any, only shapes layout params, and attachToParent set to true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.config_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a miss the code after the block knows which
      // view failed. For example, a layout lacking only smallLight gets through eighteen lookups
      // and then reports smallLight.
      id = R.id.bigDark;
      ImageView bigDark = ViewBindings.findChildViewById(rootView, id);
      if (bigDark == null) {
        break missingId;
      }

      id = R.id.bigLight;
      ImageView bigLight = ViewBindings.findChildViewById(rootView, id);
      if (bigLight == null) {
        break missingId;
      }

      id = R.id.canBeChanged;
      TextView canBeChanged = ViewBindings.findChildViewById(rootView, id);
      if (canBeChanged == null) {
        break missingId;
      }

      id = R.id.darkContainer;
      ConstraintLayout darkContainer = ViewBindings.findChildViewById(rootView, id);
      if (darkContainer == null) {
        break missingId;
      }

      id = R.id.darkText;
      TextView darkText = ViewBindings.findChildViewById(rootView, id);
      if (darkText == null) {
        break missingId;
      }

      id = R.id.enText;
      TextView enText = ViewBindings.findChildViewById(rootView, id);
      if (enText == null) {
        break missingId;
      }

      id = R.id.hebrewText;
      TextView hebrewText = ViewBindings.findChildViewById(rootView, id);
      if (hebrewText == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView62;
      ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
      if (imageView62 == null) {
        break missingId;
      }

      // The field is languageContainer, but its id is the snake_case language_container, unlike
      // the camelCase ids around it.
      id = R.id.language_container;
      CardView languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.languageSwitcher;
      Switch languageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitcher == null) {
        break missingId;
      }

      id = R.id.lightText;
      TextView lightText = ViewBindings.findChildViewById(rootView, id);
      if (lightText == null) {
        break missingId;
      }

      id = R.id.ligthContainer;
      ConstraintLayout ligthContainer = ViewBindings.findChildViewById(rootView, id);
      if (ligthContainer == null) {
        break missingId;
      }

      // The root serves as mainContainer without a lookup. If the layout's root is not a
      // NestedScrollView, this cast throws ClassCastException, not the NullPointerException below.
      NestedScrollView mainContainer = (NestedScrollView) rootView;

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.nextBtnContainer;
      MaterialButton nextBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.selectLagunageText;
      TextView selectLagunageText = ViewBindings.findChildViewById(rootView, id);
      if (selectLagunageText == null) {
        break missingId;
      }

      id = R.id.smallDark;
      ImageView smallDark = ViewBindings.findChildViewById(rootView, id);
      if (smallDark == null) {
        break missingId;
      }

      id = R.id.smallLight;
      ImageView smallLight = ViewBindings.findChildViewById(rootView, id);
      if (smallLight == null) {
        break missingId;
      }

      // All nineteen lookups succeeded, so the constructor receives only non-null views. The root
      // is passed twice, as rootView and as mainContainer.
      return new ConfigFragmentBinding((NestedScrollView) rootView, bigDark, bigLight, canBeChanged,
          darkContainer, darkText, enText, hebrewText, imageView6, imageView62, languageContainer,
          languageSwitcher, lightText, ligthContainer, mainContainer, mainText, nextBtnContainer,
          relativeLayout, selectLagunageText, smallDark, smallLight);
    }
    // Reached only after a break, so id is the lookup that failed. The message then reads like
    // "Missing required view with ID: zalvovio.mobile:id/mainText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
