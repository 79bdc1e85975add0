/*
 * Gives typed access to the player_dragging_view layout, whose root is a DispatchLayout. inflate
 * creates the tree, and bind resolves the children, building the binding only after every lookup
 * has succeeded. Unlike the other children, backgroundView is not searched for: it is the root
 * itself, so backgroundView and getRoot return the same object. A missing child id makes bind
 * throw with that view's resource name.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.mini.DispatchLayout;
import zalvovio.mobile.ui.views.players.IsraelPlayerView;

public final class PlayerDraggingViewBinding implements ViewBinding {
  @NonNull
  private final DispatchLayout rootView;

  /**
   * Same instance as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final DispatchLayout backgroundView;

  @NonNull
  public final RelativeLayout detailView;

  @NonNull
  public final TextView floatingChannelname;

  @NonNull
  public final ImageView floatingCloseImg;

  @NonNull
  public final TextView floatingEpisode;

  @NonNull
  public final ImageView floatingPlayImg;

  @NonNull
  public final TextView floatingTimetotime;

  @NonNull
  public final LinearLayout videoParentLayout;

  /**
   * Looked up last, so it is reported missing only when every earlier id was found.
   */
  @NonNull
  public final IsraelPlayerView videoView;

  /**
   * Private; bind supplies the root twice, once as rootView and once as backgroundView.
   */
  private PlayerDraggingViewBinding(@NonNull DispatchLayout rootView,
      @NonNull DispatchLayout backgroundView, @NonNull RelativeLayout detailView,
      @NonNull TextView floatingChannelname, @NonNull ImageView floatingCloseImg,
      @NonNull TextView floatingEpisode, @NonNull ImageView floatingPlayImg,
      @NonNull TextView floatingTimetotime, @NonNull LinearLayout videoParentLayout,
      @NonNull IsraelPlayerView videoView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.detailView = detailView;
    this.floatingChannelname = floatingChannelname;
    this.floatingCloseImg = floatingCloseImg;
    this.floatingEpisode = floatingEpisode;
    this.floatingPlayImg = floatingPlayImg;
    this.floatingTimetotime = floatingTimetotime;
    this.videoParentLayout = videoParentLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public DispatchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDraggingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDraggingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the later addView is the only attach step.
    View root = inflater.inflate(R.layout.player_dragging_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDraggingViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is set before each search and left unchanged by the break. The exception therefore names
    // the first absent view in the order detailView, floating_channelname, floating_close_img,
    // floating_episode, floating_play_img, floating_timetotime, videoParentLayout, videoView.
    missingId: {
      // The root needs no search and no null check, so it is taken as backgroundView directly. The
      // cast throws ClassCastException if the root is not a DispatchLayout, before any id is
      // checked.
      DispatchLayout backgroundView = (DispatchLayout) rootView;

      id = R.id.detailView;
      RelativeLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.floating_channelname;
      TextView floatingChannelname = ViewBindings.findChildViewById(rootView, id);
      if (floatingChannelname == null) {
        break missingId;
      }

      id = R.id.floating_close_img;
      ImageView floatingCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (floatingCloseImg == null) {
        break missingId;
      }

      id = R.id.floating_episode;
      TextView floatingEpisode = ViewBindings.findChildViewById(rootView, id);
      if (floatingEpisode == null) {
        break missingId;
      }

      id = R.id.floating_play_img;
      ImageView floatingPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (floatingPlayImg == null) {
        break missingId;
      }

      id = R.id.floating_timetotime;
      TextView floatingTimetotime = ViewBindings.findChildViewById(rootView, id);
      if (floatingTimetotime == null) {
        break missingId;
      }

      id = R.id.videoParentLayout;
      LinearLayout videoParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoParentLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      IsraelPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casts the same root a second time, so rootView and backgroundView end up referring to one
      // view.
      return new PlayerDraggingViewBinding((DispatchLayout) rootView, backgroundView, detailView,
          floatingChannelname, floatingCloseImg, floatingEpisode, floatingPlayImg,
          floatingTimetotime, videoParentLayout, videoView);
    }
    // Reached only through a break, when id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
