/*
 * Gives typed access to the views of the profile_fragment layout, so callers use final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each of the 31 child views by id and hands them, with the root, to the
 * private constructor. bind can also be called on a tree inflated elsewhere. The references never
 * change after construction, so one binding always matches one inflated tree. Lookup fails fast:
 * the first id not found stops the work with an exception that names it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot without knowing this
 * class; every field is final and set once, by the constructor only.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null by construction, because bind returns only after every lookup
   * has succeeded; none of them needs a null check.
   */
  @NonNull
  public final TextView baseErrorTitle;

  @NonNull
  public final ImageView catIcon;

  /**
   * catIconSelected and catIcon, like the other icon and Selected pairs below, are separate views
   * with their own ids, and both must exist or bind throws.
   */
  @NonNull
  public final ImageView catIconSelected;

  @NonNull
  public final MaterialButton changePassword;

  @NonNull
  public final TextView contactUsBtn;

  @NonNull
  public final ImageView dogIcon;

  @NonNull
  public final ImageView dogIconSelected;

  @NonNull
  public final TextView emailMyprofile;

  @NonNull
  public final MaterialCardView errorContainer;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView existPackageMyprofile;

  @NonNull
  public final TextView expiredInMyprofile;

  @NonNull
  public final TextView fullNameMyprofile;

  @NonNull
  public final MaterialCardView iconsContainer;

  @NonNull
  public final ImageView imageView3;

  /**
   * The view with this id must be an IsraelToolbar or a subclass; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final MaterialCardView mainInfoContainer;

  @NonNull
  public final ImageView manIcon;

  @NonNull
  public final ImageView manIconSelected;

  @NonNull
  public final TextView phoneMyprofile;

  @NonNull
  public final ImageView profileImage;

  /**
   * Declared as LinearLayout, so the layout element with id scroll_container must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final MaterialCardView statusContainer;

  @NonNull
  public final TextView statusMyprofile;

  @NonNull
  public final ImageView supermanIcon;

  @NonNull
  public final ImageView supermanIconSelected;

  @NonNull
  public final ImageView uniconIcon;

  @NonNull
  public final ImageView uniconIconSelected;

  @NonNull
  public final ImageView womanIcon;

  @NonNull
  public final ImageView womanIconSelected;

  /**
   * Private, so the only route to an instance is bind, which guarantees every argument was
   * actually found in the tree.
   */
  private ProfileFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView baseErrorTitle,
      @NonNull ImageView catIcon, @NonNull ImageView catIconSelected,
      @NonNull MaterialButton changePassword, @NonNull TextView contactUsBtn,
      @NonNull ImageView dogIcon, @NonNull ImageView dogIconSelected,
      @NonNull TextView emailMyprofile, @NonNull MaterialCardView errorContainer,
      @NonNull TextView errorDescription, @NonNull TextView errorTitle,
      @NonNull TextView existPackageMyprofile, @NonNull TextView expiredInMyprofile,
      @NonNull TextView fullNameMyprofile, @NonNull MaterialCardView iconsContainer,
      @NonNull ImageView imageView3, @NonNull IsraelToolbar israelToolbar,
      @NonNull MaterialCardView mainInfoContainer, @NonNull ImageView manIcon,
      @NonNull ImageView manIconSelected, @NonNull TextView phoneMyprofile,
      @NonNull ImageView profileImage, @NonNull LinearLayout scrollContainer,
      @NonNull MaterialCardView statusContainer, @NonNull TextView statusMyprofile,
      @NonNull ImageView supermanIcon, @NonNull ImageView supermanIconSelected,
      @NonNull ImageView uniconIcon, @NonNull ImageView uniconIconSelected,
      @NonNull ImageView womanIcon, @NonNull ImageView womanIconSelected) {
    this.rootView = rootView;
    this.baseErrorTitle = baseErrorTitle;
    this.catIcon = catIcon;
    this.catIconSelected = catIconSelected;
    this.changePassword = changePassword;
    this.contactUsBtn = contactUsBtn;
    this.dogIcon = dogIcon;
    this.dogIconSelected = dogIconSelected;
    this.emailMyprofile = emailMyprofile;
    this.errorContainer = errorContainer;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.existPackageMyprofile = existPackageMyprofile;
    this.expiredInMyprofile = expiredInMyprofile;
    this.fullNameMyprofile = fullNameMyprofile;
    this.iconsContainer = iconsContainer;
    this.imageView3 = imageView3;
    this.israelToolbar = israelToolbar;
    this.mainInfoContainer = mainInfoContainer;
    this.manIcon = manIcon;
    this.manIconSelected = manIconSelected;
    this.phoneMyprofile = phoneMyprofile;
    this.profileImage = profileImage;
    this.scrollContainer = scrollContainer;
    this.statusContainer = statusContainer;
    this.statusMyprofile = statusMyprofile;
    this.supermanIcon = supermanIcon;
    this.supermanIconSelected = supermanIconSelected;
    this.uniconIcon = uniconIcon;
    this.uniconIconSelected = uniconIconSelected;
    this.womanIcon = womanIcon;
    this.womanIconSelected = womanIconSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy; when inflate ran with
    // attachToParent true, it is already a child of that parent.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the root element's layout_ attributes, so the caller must
   * supply layout params when it attaches the root later.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, is used only to resolve the root's layout params; when attachToParent is
   * true, parent must be non-null because it is dereferenced to add the view.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, which bind
    // needs for its lookups and its RelativeLayout cast; attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children, using the layout params
      // resolved during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing all the listed ids, whoever
   * inflated it.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it holds the id that failed. For example, if
      // base_error_title is found but cat_icon is not, id equals R.id.cat_icon when control leaves
      // the block.
      id = R.id.base_error_title;
      // findChildViewById returns null when no view with the id is found under rootView, and that
      // null is what triggers the break.
      TextView baseErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseErrorTitle == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing id is reported; any later
      // missing ones surface only after the first is added to the layout.
      id = R.id.cat_icon;
      ImageView catIcon = ViewBindings.findChildViewById(rootView, id);
      if (catIcon == null) {
        break missingId;
      }

      id = R.id.cat_icon_selected;
      ImageView catIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (catIconSelected == null) {
        break missingId;
      }

      id = R.id.change_password;
      MaterialButton changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.contact_us_btn;
      TextView contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.dog_icon;
      ImageView dogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dogIcon == null) {
        break missingId;
      }

      id = R.id.dog_icon_selected;
      ImageView dogIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (dogIconSelected == null) {
        break missingId;
      }

      id = R.id.email_myprofile;
      TextView emailMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (emailMyprofile == null) {
        break missingId;
      }

      id = R.id.error_container;
      MaterialCardView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.exist_package_myprofile;
      TextView existPackageMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (existPackageMyprofile == null) {
        break missingId;
      }

      id = R.id.expired_in_myprofile;
      TextView expiredInMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (expiredInMyprofile == null) {
        break missingId;
      }

      id = R.id.full_name_myprofile;
      TextView fullNameMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (fullNameMyprofile == null) {
        break missingId;
      }

      id = R.id.icons_container;
      MaterialCardView iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.main_info_container;
      MaterialCardView mainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoContainer == null) {
        break missingId;
      }

      id = R.id.man_icon;
      ImageView manIcon = ViewBindings.findChildViewById(rootView, id);
      if (manIcon == null) {
        break missingId;
      }

      id = R.id.man_icon_selected;
      ImageView manIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (manIconSelected == null) {
        break missingId;
      }

      id = R.id.phone_myprofile;
      TextView phoneMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (phoneMyprofile == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.status_container;
      MaterialCardView statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_myprofile;
      TextView statusMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (statusMyprofile == null) {
        break missingId;
      }

      id = R.id.superman_icon;
      ImageView supermanIcon = ViewBindings.findChildViewById(rootView, id);
      if (supermanIcon == null) {
        break missingId;
      }

      id = R.id.superman_icon_selected;
      ImageView supermanIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (supermanIconSelected == null) {
        break missingId;
      }

      id = R.id.unicon_icon;
      ImageView uniconIcon = ViewBindings.findChildViewById(rootView, id);
      if (uniconIcon == null) {
        break missingId;
      }

      id = R.id.unicon_icon_selected;
      ImageView uniconIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (uniconIconSelected == null) {
        break missingId;
      }

      id = R.id.woman_icon;
      ImageView womanIcon = ViewBindings.findChildViewById(rootView, id);
      if (womanIcon == null) {
        break missingId;
      }

      id = R.id.woman_icon_selected;
      ImageView womanIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (womanIconSelected == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. If the root is not a RelativeLayout, the cast
      // throws ClassCastException here, after every child was already found.
      return new ProfileFragmentBinding((RelativeLayout) rootView, baseErrorTitle, catIcon,
          catIconSelected, changePassword, contactUsBtn, dogIcon, dogIconSelected, emailMyprofile,
          errorContainer, errorDescription, errorTitle, existPackageMyprofile, expiredInMyprofile,
          fullNameMyprofile, iconsContainer, imageView3, israelToolbar, mainInfoContainer, manIcon,
          manIconSelected, phoneMyprofile, profileImage, scrollContainer, statusContainer,
          statusMyprofile, supermanIcon, supermanIconSelected, uniconIcon, uniconIconSelected,
          womanIcon, womanIconSelected);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message shows
    // which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns a partly filled binding; callers get either a complete
    // instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
