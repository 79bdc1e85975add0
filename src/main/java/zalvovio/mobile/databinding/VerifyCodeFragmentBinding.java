/*
 * Inflates the verify-code screen layout and keeps typed references to its nine named child views,
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind. bind can
 * also be called on a view that was inflated elsewhere. It looks up each required ID under the
 * root in a fixed order and passes the results to the private constructor. Every field is final
 * and set once, so an instance stays tied to the one view tree it was built from.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.CustomTextView;
import zalvovio.mobile.ui.views.IsraelEditText;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class VerifyCodeFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the incoming view to
   * LinearLayout, so a layout with any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactusFullName;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final MaterialButton sendForgotPassword;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final IsraelEditText verifyCode;

  @NonNull
  public final TextView verifyTvContactus;

  @NonNull
  public final CustomTextView verifyTvResendCode;

  /**
   * Private, so bind is the only way to create an instance, and only after every reference has
   * been found.
   */
  private VerifyCodeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactusFullName, @NonNull TextView emailAddress,
      @NonNull TextView emailTitle, @NonNull IsraelToolbar israelToolbar,
      @NonNull MaterialButton sendForgotPassword, @NonNull TextView textView25,
      @NonNull IsraelEditText verifyCode, @NonNull TextView verifyTvContactus,
      @NonNull CustomTextView verifyTvResendCode) {
    this.rootView = rootView;
    this.contactusFullName = contactusFullName;
    this.emailAddress = emailAddress;
    this.emailTitle = emailTitle;
    this.israelToolbar = israelToolbar;
    this.sendForgotPassword = sendForgotPassword;
    this.textView25 = textView25;
    this.verifyCode = verifyCode;
    this.verifyTvContactus = verifyTvContactus;
    this.verifyTvResendCode = verifyTvResendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is never attached to anything.
   */
  @NonNull
  public static VerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than the parent. bind then
    // receives the view it expects, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.verify_code_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked. When a lookup fails, the labeled block exits and this
    // value identifies the first missing view.
    int id;
    missingId: {
      // The checks run in this fixed order and stop at the first null, so later views are not
      // looked up once one is missing.
      id = R.id.contactus_full_name;
      TextView contactusFullName = ViewBindings.findChildViewById(rootView, id);
      if (contactusFullName == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.sendForgotPassword;
      MaterialButton sendForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (sendForgotPassword == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.verify_code;
      IsraelEditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.verify_tv_contactus;
      TextView verifyTvContactus = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvContactus == null) {
        break missingId;
      }

      id = R.id.verify_tv_resend_code;
      CustomTextView verifyTvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvResendCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new VerifyCodeFragmentBinding((LinearLayout) rootView, contactusFullName, emailAddress,
          emailTitle, israelToolbar, sendForgotPassword, textView25, verifyCode,
          verifyTvContactus, verifyTvResendCode);
    }
    // Example: if contactus_full_name is found but emailAddress is not, the break leaves id as
    // R.id.emailAddress, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
