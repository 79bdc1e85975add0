/*
 * Binds one invoice row layout to typed fields. inflate builds the row and hands its LinearLayout
 * root to bind, which looks up twelve child views in a fixed order. Eleven of them must exist, and
 * the first one missing stops bind with a NullPointerException that names it. textView21 is looked
 * up without that check and may be null in the result. Both entry points end in bind, so a view
 * inflated elsewhere from the same layout binds the same way.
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

public final class InvoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView packageTypeText;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  /**
   * This is the only field that can be null, so code reading it must check before use; the others
   * are guaranteed non-null once bind returns.
   */
  @Nullable
  public final TextView textView21;

  @NonNull
  public final TextView transactionText;

  @NonNull
  public final RelativeLayout viewBtn;

  /**
   * Private, so instances come only from bind, after every required argument has been checked for
   * null.
   */
  private InvoiceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cardText,
      @NonNull TextView dateText, @NonNull ImageView imageView5, @NonNull TextView packagePrice,
      @NonNull TextView packageTypeText, @NonNull TextView textView13, @NonNull TextView textView16,
      @NonNull TextView textView18, @NonNull TextView textView20, @Nullable TextView textView21,
      @NonNull TextView transactionText, @NonNull RelativeLayout viewBtn) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.dateText = dateText;
    this.imageView5 = imageView5;
    this.packagePrice = packagePrice;
    this.packageTypeText = packageTypeText;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.transactionText = transactionText;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row's LinearLayout root, typed narrowly so callers don't need to cast.
    return rootView;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the row's own root, with
    // layout params taken from parent. addView then attaches it only on request. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // code that throws, with id still holding the ID just searched.
    missingId: {
      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.package_price;
      TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.package_type_text;
      TextView packageTypeText = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeText == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextView textView21 = ViewBindings.findChildViewById(rootView, R.id.textView21);

      // The optional lookup above does not assign id, so id reaches this point holding
      // textView20's ID. It is reassigned here before the search, so a failure from
      // transaction_text onward still reports the right name.
      id = R.id.transaction_text;
      TextView transactionText = ViewBindings.findChildViewById(rootView, id);
      if (transactionText == null) {
        break missingId;
      }

      id = R.id.view_btn;
      RelativeLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // By this point the eleven required views are non-null; textView21 is passed through exactly
      // as found, possibly null. The cast to LinearLayout throws ClassCastException if the root is
      // another type.
      return new InvoiceItemBinding((LinearLayout) rootView, cardText, dateText, imageView5,
          packagePrice, packageTypeText, textView13, textView16, textView18, textView20, textView21,
          transactionText, viewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required ID. For example, a layout
    // without package_price fails with a message naming package_price, even if later views are
    // also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
