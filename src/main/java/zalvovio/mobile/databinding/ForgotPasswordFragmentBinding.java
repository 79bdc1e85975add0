/*
 * Binds the forgot_password_fragment layout to final public fields. The layout has a
 * ConstraintLayout root holding an EditText and its title text, the custom toolbar, a LinearLayout
 * and a MaterialButton. inflate creates the view tree and passes it to bind, which looks up each
 * child by ID and constructs the object only once all five are found. Otherwise bind throws,
 * naming the first absent ID.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailForgotPassword;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton sendForgotPassword;

  /**
   * Private, so every instance passes through bind's lookups first and never holds a null view.
   */
  private ForgotPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailForgotPassword, @NonNull TextView emailTitle,
      @NonNull IsraelToolbar israelToolbar, @NonNull LinearLayout linearLayout,
      @NonNull MaterialButton sendForgotPassword) {
    this.rootView = rootView;
    this.emailForgotPassword = emailForgotPassword;
    this.emailTitle = emailTitle;
    this.israelToolbar = israelToolbar;
    this.linearLayout = linearLayout;
    this.sendForgotPassword = sendForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned tree is detached and its root has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here; attachment happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.email_forgot_password;
      EditText emailForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (emailForgotPassword == null) {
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

      // Each lookup result is cast to its declared type on assignment, so a view with this ID but
      // a class other than LinearLayout throws ClassCastException rather than taking the
      // missing-view path.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.sendForgotPassword;
      MaterialButton sendForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (sendForgotPassword == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other root
      // type fails here after all the child lookups have succeeded.
      return new ForgotPasswordFragmentBinding((ConstraintLayout) rootView, emailForgotPassword,
          emailTitle, israelToolbar, linearLayout, sendForgotPassword);
    }
    // Reached only through a break, so id still holds the first ID that was not found, and the
    // message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
