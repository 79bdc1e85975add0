/*
 * Inflates or wraps the login_fragment layout and exposes its ConstraintLayout root plus thirteen
 * child views. These include the login button, two language texts, the username field, a password
 * field of type RtlEditText inside a TextInputLayout, titles and images. Each inflate overload
 * ends in bind. bind looks the children up one by one in a fixed order and calls the private
 * constructor only after all thirteen are found. A single missing id aborts the whole binding with
 * an exception naming that id.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.RtlEditText;

/**
 * Binding for R.layout.login_fragment, whose root is a ConstraintLayout. Every field is non-null
 * once bind returns.
 */
public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView changeLangEn;

  @NonNull
  public final TextView changeLangHeb;

  @NonNull
  public final TextView emailTitle;

  /**
   * Declared as the custom RtlEditText rather than EditText, so the layout's et_password view must
   * be that class or a subclass of it.
   */
  @NonNull
  public final RtlEditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView mainBg;

  /**
   * This is the container around the password input, looked up separately from etPassword.
   */
  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull TextView changeLangEn, @NonNull TextView changeLangHeb, @NonNull TextView emailTitle,
      @NonNull RtlEditText etPassword, @NonNull EditText etUsername,
      @NonNull TextView forgotPassword, @NonNull ImageView imgLogo, @NonNull ImageView mainBg,
      @NonNull TextInputLayout passwordTil, @NonNull TextView passwordTitle,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.changeLangEn = changeLangEn;
    this.changeLangHeb = changeLangHeb;
    this.emailTitle = emailTitle;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.forgotPassword = forgotPassword;
    this.imgLogo = imgLogo;
    this.mainBg = mainBg;
    this.passwordTil = passwordTil;
    this.passwordTitle = passwordTitle;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; the view is added afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break leaves it at the first missing view. For
    // example, if both password_til and title_2 are absent, only password_til is reported and the
    // remaining lookups never run.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.change_lang_en;
      TextView changeLangEn = ViewBindings.findChildViewById(rootView, id);
      if (changeLangEn == null) {
        break missingId;
      }

      id = R.id.change_lang_heb;
      TextView changeLangHeb = ViewBindings.findChildViewById(rootView, id);
      if (changeLangHeb == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.et_password;
      // The lookup returns whatever view has this id, cast on assignment. A plain EditText with
      // the et_password id would throw ClassCastException here rather than the missing-view
      // exception.
      RtlEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ImageView mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.password_til;
      // A TextInputLayout can wrap its input view in extra containers, but the search still finds
      // password_til anywhere below the root.
      TextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbours share
      // the type TextView, so swapping two of them would still compile but bind the wrong views.
      return new LoginFragmentBinding((ConstraintLayout) rootView, btnLogin, changeLangEn,
          changeLangHeb, emailTitle, etPassword, etUsername, forgotPassword, imgLogo, mainBg,
          passwordTil, passwordTitle, title1, title2);
    }
    // Resources.getResourceName returns the package:type/entry form, so the message names the
    // exact missing view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
