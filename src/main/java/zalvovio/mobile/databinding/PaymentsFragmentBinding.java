/*
 * Gives typed access to the views of the payments_fragment layout, whose root is a LinearLayout.
 * Either inflate method builds the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order, then passes the root and all found children to the
 * private constructor. Every public field is set once there and points at a view inside the tree
 * returned by getRoot. A layout lacking any listed id makes bind throw instead of returning a
 * partly filled binding.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

/**
 * Every public view field is final and non-null because bind only builds an instance after each
 * lookup has succeeded.
 */
public final class PaymentsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView buyNow;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final TextView liveSupportContactUs;

  @NonNull
  public final MaterialCardView mainInfoContainer;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView titleText12;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final TextView w1;

  @NonNull
  public final TextView w2;

  @NonNull
  public final TextView w3;

  @NonNull
  public final TextView w4;

  @NonNull
  public final TextView w5;

  @NonNull
  public final TextView w6;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a non-null
   * view found under rootView.
   */
  private PaymentsFragmentBinding(@NonNull LinearLayout rootView, @NonNull CardView buyNow,
      @NonNull ImageView copyIcon, @NonNull TextView descriptionText, @NonNull ImageView imageView20,
      @NonNull IsraelToolbar israelToolbar, @NonNull TextView liveSupportContactUs,
      @NonNull MaterialCardView mainInfoContainer, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView38, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView titleText12, @NonNull TextView urlText, @NonNull TextView w1,
      @NonNull TextView w2, @NonNull TextView w3, @NonNull TextView w4, @NonNull TextView w5,
      @NonNull TextView w6) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.copyIcon = copyIcon;
    this.descriptionText = descriptionText;
    this.imageView20 = imageView20;
    this.israelToolbar = israelToolbar;
    this.liveSupportContactUs = liveSupportContactUs;
    this.mainInfoContainer = mainInfoContainer;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView38 = textView38;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.titleText12 = titleText12;
    this.urlText = urlText;
    this.w1 = w1;
    this.w2 = w2;
    this.w3 = w3;
    this.w4 = w4;
    this.w5 = w5;
    this.w6 = w6;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so no container supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but never lets the inflater attach. The parent can supply layout
    // params while attaching stays under attachToParent's control.
    View root = inflater.inflate(R.layout.payments_fragment, parent, false);
    // Attaching is a separate addView call. When attachToParent is true the parent must be
    // non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing id still throws from bind even when the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static PaymentsFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so when a search returns null and the break
    // fires, id names exactly that view. For example, if copy_icon is absent, buy_now has already
    // been found, id holds R.id.copy_icon, and the message reports that resource's name.
    missingId: {
      id = R.id.buy_now;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // when none matches.
      CardView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.live_support_contact_us;
      TextView liveSupportContactUs = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportContactUs == null) {
        break missingId;
      }

      id = R.id.main_info_container;
      MaterialCardView mainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoContainer == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.title_text12;
      TextView titleText12 = ViewBindings.findChildViewById(rootView, id);
      if (titleText12 == null) {
        break missingId;
      }

      id = R.id.url_text;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView w1 = ViewBindings.findChildViewById(rootView, id);
      if (w1 == null) {
        break missingId;
      }

      id = R.id.w2;
      TextView w2 = ViewBindings.findChildViewById(rootView, id);
      if (w2 == null) {
        break missingId;
      }

      id = R.id.w3;
      TextView w3 = ViewBindings.findChildViewById(rootView, id);
      if (w3 == null) {
        break missingId;
      }

      id = R.id.w4;
      TextView w4 = ViewBindings.findChildViewById(rootView, id);
      if (w4 == null) {
        break missingId;
      }

      id = R.id.w5;
      TextView w5 = ViewBindings.findChildViewById(rootView, id);
      if (w5 == null) {
        break missingId;
      }

      id = R.id.w6;
      TextView w6 = ViewBindings.findChildViewById(rootView, id);
      if (w6 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast assumes the layout's root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new PaymentsFragmentBinding((LinearLayout) rootView, buyNow, copyIcon, descriptionText,
          imageView20, israelToolbar, liveSupportContactUs, mainInfoContainer, textView27,
          textView28, textView30, textView31, textView38, textView42, textView43, titleText12,
          urlText, w1, w2, w3, w4, w5, w6);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout out of step with this binding fails at bind time, and the message names the first
    // missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
