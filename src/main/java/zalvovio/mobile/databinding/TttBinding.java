/*
 * Binds the ttt layout of player controls: play/pause and fullscreen buttons, a DefaultTimeBar,
 * two position texts, a duration text, a live description and a background view. inflate adds the
 * layout's views to a required parent and binds that parent, so the parent is what getRoot
 * returns. bind checks nine ids in field order and builds the binding only if all are present.
 * Otherwise it throws, naming the first absent one. Compared with Ttt2Binding it has no exo_time
 * container and adds the play/pause, background, second position and live description views.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class TttBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exoBottomBar;

  /**
   * Typed only as View, so whatever view class carries that id is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullscreenButton;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final TextView exoPosition2;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView liveDescription;

  private TttBinding(@NonNull View rootView, @NonNull FrameLayout exoBottomBar,
      @NonNull View exoControlsBackground, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFullscreenButton, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull TextView exoPosition2,
      @NonNull DefaultTimeBar exoProgress, @NonNull TextView liveDescription) {
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoPosition2 = exoPosition2;
    this.exoProgress = exoProgress;
    this.liveDescription = liveDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TttBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent when called with null, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent directly; no separate root view is kept, so bind runs
    // on parent.
    inflater.inflate(R.layout.ttt, parent);
    return bind(parent);
  }

  @NonNull
  public static TttBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives one exit for all nine misses; id carries which lookup failed.
    missingId: {
      id = israeltv.mobile.R.id.exo_bottom_bar;
      FrameLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = israeltv.mobile.R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      ImageButton exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = israeltv.mobile.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_position2;
      TextView exoPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition2 == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.live_description;
      TextView liveDescription = ViewBindings.findChildViewById(rootView, id);
      if (liveDescription == null) {
        break missingId;
      }

      // All nine lookups succeeded here, so every field of the new binding is non-null.
      return new TttBinding(rootView, exoBottomBar, exoControlsBackground, exoDuration,
          exoFullscreenButton, exoPlayPause, exoPosition, exoPosition2, exoProgress,
          liveDescription);
    }
    // Turns the id of the failed lookup into its resource name; getResourceName throws on its own
    // if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
