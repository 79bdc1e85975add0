/*
 * Binds the bottom menu layout to typed fields. The layout has a RelativeLayout root and eighteen
 * child views, arranged as six groups of container, icon and text. inflate builds the tree and
 * passes its root to bind. bind searches for each child in declaration order and stops at the
 * first one missing, throwing a NullPointerException that names it. Otherwise it returns one
 * object holding all eighteen, and its final fields keep pointing at the same views.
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

public final class IsraelBottomMenuViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields come in six triples sharing a prefix: favorite, home, radio, record, tv and vod. Each
   * triple is a LinearLayout with an ImageView and a TextView found under separate IDs.
   */
  @NonNull
  public final LinearLayout favoriteContainer;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final LinearLayout homeContainer;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final LinearLayout radioContainer;

  @NonNull
  public final ImageView radioIcon;

  @NonNull
  public final TextView radioText;

  @NonNull
  public final LinearLayout recordContainer;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final LinearLayout tvContainer;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final LinearLayout vodContainer;

  @NonNull
  public final ImageView vodIcon;

  @NonNull
  public final TextView vodText;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private IsraelBottomMenuViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout favoriteContainer, @NonNull ImageView favoriteIcon,
      @NonNull TextView favoriteText, @NonNull LinearLayout homeContainer,
      @NonNull ImageView homeIcon, @NonNull TextView homeText, @NonNull LinearLayout radioContainer,
      @NonNull ImageView radioIcon, @NonNull TextView radioText,
      @NonNull LinearLayout recordContainer, @NonNull ImageView recordIcon,
      @NonNull TextView recordText, @NonNull LinearLayout tvContainer, @NonNull ImageView tvIcon,
      @NonNull TextView tvText, @NonNull LinearLayout vodContainer, @NonNull ImageView vodIcon,
      @NonNull TextView vodText) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
    this.favoriteIcon = favoriteIcon;
    this.favoriteText = favoriteText;
    this.homeContainer = homeContainer;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.radioContainer = radioContainer;
    this.radioIcon = radioIcon;
    this.radioText = radioText;
    this.recordContainer = recordContainer;
    this.recordIcon = recordIcon;
    this.recordText = recordText;
    this.tvContainer = tvContainer;
    this.tvIcon = tvIcon;
    this.tvText = tvText;
    this.vodContainer = vodContainer;
    this.vodIcon = vodIcon;
    this.vodText = vodText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, typed narrowly so callers can use its methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static IsraelBottomMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsraelBottomMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to addView below, so the
    // call still returns this layout's own root for bind. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.israel_bottom_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsraelBottomMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the same throw after the block. id is set before each search,
    // so it holds the ID of the view that was not found.
    missingId: {
      id = R.id.favorite_container;
      LinearLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_text;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      // Lookups run group by group. If all three favorite views are present but home_container is
      // absent, the message names home_container, and the fifteen lookups after it never run.
      id = R.id.home_container;
      LinearLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.radio_container;
      LinearLayout radioContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioContainer == null) {
        break missingId;
      }

      id = R.id.radio_icon;
      ImageView radioIcon = ViewBindings.findChildViewById(rootView, id);
      if (radioIcon == null) {
        break missingId;
      }

      id = R.id.radio_text;
      TextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      id = R.id.record_container;
      LinearLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.record_icon;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.tv_container;
      LinearLayout tvContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvContainer == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vod_container;
      LinearLayout vodContainer = ViewBindings.findChildViewById(rootView, id);
      if (vodContainer == null) {
        break missingId;
      }

      id = R.id.vod_icon;
      ImageView vodIcon = ViewBindings.findChildViewById(rootView, id);
      if (vodIcon == null) {
        break missingId;
      }

      id = R.id.vod_text;
      TextView vodText = ViewBindings.findChildViewById(rootView, id);
      if (vodText == null) {
        break missingId;
      }

      // All eighteen views are non-null here. The cast to RelativeLayout throws ClassCastException
      // if the root is another type.
      return new IsraelBottomMenuViewBinding((RelativeLayout) rootView, favoriteContainer,
          favoriteIcon, favoriteText, homeContainer, homeIcon, homeText, radioContainer, radioIcon,
          radioText, recordContainer, recordIcon, recordText, tvContainer, tvIcon, tvText,
          vodContainer, vodIcon, vodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing several IDs reports only the first in declaration order; after fixing it,
    // bind reports the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
