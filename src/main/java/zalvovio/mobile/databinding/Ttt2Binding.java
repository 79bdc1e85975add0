/*
 * Binds the views of the ttt2 layout: player controls made up of a DefaultTimeBar, position and
 * duration text, a time container and a fullscreen button. It has no parentless inflate: the
 * layout is always inflated into a given parent, which then becomes the binding root, so bind
 * searches the parent's subtree. The ids are read from two R classes, and each must match the id
 * present in the inflated layout for bind to succeed.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class Ttt2Binding implements ViewBinding {
  /**
   * A plain View, because the root is whatever parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exoBottomBar;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullscreenButton;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout exoTime;

  private Ttt2Binding(@NonNull View rootView, @NonNull FrameLayout exoBottomBar,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFullscreenButton,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull LinearLayout exoTime) {
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoTime = exoTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Ttt2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, since the annotation alone does not stop a null caller; a
    // null parent fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, and the binding is then built
    // over parent itself rather than over a returned root.
    inflater.inflate(R.layout.ttt2, parent);
    return bind(parent);
  }

  @NonNull
  public static Ttt2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so the throw below names the first of the six views not found.
    missingId: {
      id = israeltv.mobile.R.id.exo_bottom_bar;
      FrameLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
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

      id = israeltv.mobile.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = israeltv.mobile.R.id.exo_time;
      LinearLayout exoTime = ViewBindings.findChildViewById(rootView, id);
      if (exoTime == null) {
        break missingId;
      }

      // rootView is stored uncast, since no specific root type is required.
      return new Ttt2Binding(rootView, exoBottomBar, exoDuration, exoFullscreenButton, exoPosition,
          exoProgress, exoTime);
    }
    // Only reached by break; the message carries the resource name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
