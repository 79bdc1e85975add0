/*
 * Gives typed access to the views of the settings_fragment layout. inflate builds the view tree
 * and passes its root to bind. bind looks up the text views, switches, images, seek bar, card and
 * toolbar one after another, then the private constructor stores them beside the root. The first
 * null lookup stops bind with a NullPointerException naming that id, so a returned binding has
 * every field set. The fields are final and are assigned only in the constructor.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devolo.widget.IndicatorSeekBar;
import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * The top-level view; bind casts the supplied root to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView clearCacheInfo;

  /**
   * findChildViewById is generic, so a view of another class under dark_mode_switcher fails with
   * ClassCastException at its assignment, not with the missing-view error. The same holds for the
   * other two switches.
   */
  @NonNull
  public final Switch darkModeSwitcher;

  @NonNull
  public final Switch englishSwitcher;

  @NonNull
  public final Switch hebrewSwitcher;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final MaterialCardView mainInfoContainer;

  /**
   * The seek bar comes from an external widget library; a view of another class under seek_bar
   * fails at assignment with ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView selectRatio;

  @NonNull
  public final TextView selectedRatio;

  /**
   * Several text views share the TextView type, so the compiler cannot catch them being mixed up
   * in the constructor call.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * Arguments are positional and many share a type, so the call in bind must keep this exact
   * order. For example, swapping textView5 and textView6 there still compiles but binds each field
   * to the other view.
   */
  private SettingsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView clearCache,
      @NonNull TextView clearCacheInfo, @NonNull Switch darkModeSwitcher,
      @NonNull Switch englishSwitcher, @NonNull Switch hebrewSwitcher,
      @NonNull ImageView imageView18, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull IsraelToolbar israelToolbar, @NonNull MaterialCardView mainInfoContainer,
      @NonNull IndicatorSeekBar seekBar, @NonNull TextView selectRatio,
      @NonNull TextView selectedRatio, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView15, @NonNull TextView textView19, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.clearCacheInfo = clearCacheInfo;
    this.darkModeSwitcher = darkModeSwitcher;
    this.englishSwitcher = englishSwitcher;
    this.hebrewSwitcher = hebrewSwitcher;
    this.imageView18 = imageView18;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.israelToolbar = israelToolbar;
    this.mainInfoContainer = mainInfoContainer;
    this.seekBar = seekBar;
    this.selectRatio = selectRatio;
    this.selectedRatio = selectedRatio;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree; the caller must attach the root before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root happens in the next step,
    // and when requested it needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.clear_cache_info;
      TextView clearCacheInfo = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheInfo == null) {
        break missingId;
      }

      id = R.id.dark_mode_switcher;
      Switch darkModeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitcher == null) {
        break missingId;
      }

      id = R.id.english_switcher;
      Switch englishSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (englishSwitcher == null) {
        break missingId;
      }

      id = R.id.hebrew_switcher;
      Switch hebrewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (hebrewSwitcher == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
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

      // A lookup failure here is reported under seek_bar, like the other ids, because id was set
      // just before the search.
      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.select_ratio;
      TextView selectRatio = ViewBindings.findChildViewById(rootView, id);
      if (selectRatio == null) {
        break missingId;
      }

      id = R.id.selected_ratio;
      TextView selectedRatio = ViewBindings.findChildViewById(rootView, id);
      if (selectedRatio == null) {
        break missingId;
      }

      // These ids are checked in the listed order, so textView10, textView11, textView15 and
      // textView19 come before textView5. With textView10 and textView5 both absent, the message
      // names textView10.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast here is the last step that can fail; every child lookup has already succeeded by
      // this point.
      return new SettingsFragmentBinding((LinearLayout) rootView, clearCache, clearCacheInfo,
          darkModeSwitcher, englishSwitcher, hebrewSwitcher, imageView18, imageView6, imageView7,
          israelToolbar, mainInfoContainer, seekBar, selectRatio, selectedRatio, textView10,
          textView11, textView15, textView19, textView5, textView6, textView7, textView9);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so the
    // message ends, for example, in id/select_ratio.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception ends bind for any layout lacking a required
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
