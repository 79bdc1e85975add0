/*
 * Binds the contact-us layout to typed view references: inflate builds the view tree from the
 * layout resource, then bind looks up twenty-five child views by id and passes them, with the
 * root, to the private constructor. Every way of getting an instance goes through bind, so each
 * public field is set once and is non-null on any instance that exists. Lookups run in a fixed
 * order and stop at the first absent id, which bind reports as a NullPointerException naming that
 * id. Callers read the fields directly and use getRoot as the view to display; the class keeps no
 * other state.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

/**
 * Use the static factory methods to create instances.
 */
public final class ContactUsFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts the view it is given to LinearLayout only
   * after all child lookups succeed, so a root of another type fails with a ClassCastException at
   * that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * card0, card1 and card2 are MaterialCardView, while cardView3 is a plain CardView. Each lookup
   * result is cast to its field's declared type on assignment, so a layout element of an
   * incompatible type fails with a ClassCastException there.
   */
  @NonNull
  public final MaterialCardView card0;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final NestedScrollView contactUsMainContent;

  @NonNull
  public final TextView contactUsSend;

  /**
   * These four EditText fields are the only editable views this binding exposes. The binding keeps
   * no copy of their text, so current values must be read from the views themselves.
   */
  @NonNull
  public final EditText contactusEmail;

  @NonNull
  public final EditText contactusFullName;

  @NonNull
  public final EditText contactusMessage;

  @NonNull
  public final EditText contactusTopic;

  @NonNull
  public final TextView goWebSite;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView19;

  /**
   * IsraelToolbar is the app's own view type. bind requires it to be present just like the
   * standard widgets.
   */
  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView openWebsite;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView241;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the references and does no checking of its own.
   */
  private ContactUsFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card0,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull CardView cardView3, @NonNull NestedScrollView contactUsMainContent,
      @NonNull TextView contactUsSend, @NonNull EditText contactusEmail,
      @NonNull EditText contactusFullName, @NonNull EditText contactusMessage,
      @NonNull EditText contactusTopic, @NonNull TextView goWebSite, @NonNull ImageView imageView11,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView19, @NonNull IsraelToolbar israelToolbar,
      @NonNull ConstraintLayout linearLayout9, @NonNull TextView openWebsite,
      @NonNull TextView textView17, @NonNull TextView textView21, @NonNull TextView textView211,
      @NonNull TextView textView23, @NonNull TextView textView241) {
    this.rootView = rootView;
    this.card0 = card0;
    this.card1 = card1;
    this.card2 = card2;
    this.cardView3 = cardView3;
    this.contactUsMainContent = contactUsMainContent;
    this.contactUsSend = contactUsSend;
    this.contactusEmail = contactusEmail;
    this.contactusFullName = contactusFullName;
    this.contactusMessage = contactusMessage;
    this.contactusTopic = contactusTopic;
    this.goWebSite = goWebSite;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView19 = imageView19;
    this.israelToolbar = israelToolbar;
    this.linearLayout9 = linearLayout9;
    this.openWebsite = openWebsite;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView211 = textView211;
    this.textView23 = textView23;
    this.textView241 = textView241;
  }

  /**
   * Returns the same LinearLayout that bind received, on every call. This is the view a host
   * attaches to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * The caller must add getRoot to a container itself.
   */
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params from it. Attaching separately below keeps root as the
    // layout's own top view rather than the parent, which is what inflate would return if
    // attachToRoot were true.
    View root = inflater.inflate(R.layout.contact_us_fragment, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so true
    // must be paired with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout, such as the one inflate produces. Only when
   * every required id is found under rootView does it build the binding.
   */
  @NonNull
  public static ContactUsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the last one tried so a missing view can be named.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break. The
    // code after the block runs only through a break, because the block otherwise ends in a
    // return.
    missingId: {
      // Order matters only for reporting. If card0 and card1 are found but card2 is absent, the
      // break fires with id still holding R.id.card2, and none of the later views are looked up.
      id = R.id.card0;
      MaterialCardView card0 = ViewBindings.findChildViewById(rootView, id);
      if (card0 == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.contact_us_main_content;
      NestedScrollView contactUsMainContent = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMainContent == null) {
        break missingId;
      }

      id = R.id.contact_us_send;
      TextView contactUsSend = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSend == null) {
        break missingId;
      }

      id = R.id.contactus_email;
      EditText contactusEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactusEmail == null) {
        break missingId;
      }

      id = R.id.contactus_full_name;
      EditText contactusFullName = ViewBindings.findChildViewById(rootView, id);
      if (contactusFullName == null) {
        break missingId;
      }

      id = R.id.contactus_message;
      EditText contactusMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactusMessage == null) {
        break missingId;
      }

      id = R.id.contactus_topic;
      EditText contactusTopic = ViewBindings.findChildViewById(rootView, id);
      if (contactusTopic == null) {
        break missingId;
      }

      id = R.id.go_web_site;
      TextView goWebSite = ViewBindings.findChildViewById(rootView, id);
      if (goWebSite == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      ConstraintLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.open_website;
      TextView openWebsite = ViewBindings.findChildViewById(rootView, id);
      if (openWebsite == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView211;
      TextView textView211 = ViewBindings.findChildViewById(rootView, id);
      if (textView211 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView241;
      TextView textView241 = ViewBindings.findChildViewById(rootView, id);
      if (textView241 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The LinearLayout cast happens
      // here, after the id checks, so a missing id is reported before a wrong root type would be.
      return new ContactUsFragmentBinding((LinearLayout) rootView, card0, card1, card2, cardView3,
          contactUsMainContent, contactUsSend, contactusEmail, contactusFullName, contactusMessage,
          contactusTopic, goWebSite, imageView11, imageView13, imageView14, imageView15, imageView16,
          imageView19, israelToolbar, linearLayout9, openWebsite, textView17, textView21, textView211,
          textView23, textView241);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For the card2 case above, the message reads "Missing required view with ID:
    // zalvovio.mobile:id/card2". Nothing is returned, and no partial binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
