/*
 * Gives typed, non-null references to the views of the menu_main layout, so callers need no
 * repeated lookups. Callers either use one of the two inflate methods, both of which end in bind,
 * or pass an already inflated root straight to bind. bind resolves each child id in a fixed order,
 * and only when every one resolves does it call the private constructor, which just stores them.
 * getRoot then hands back the LinearLayout root for use as a content view or list entry. A layout
 * lacking any required id fails inside bind with a NullPointerException naming that id, instead of
 * failing later at first use.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

/**
 * Holds one field per looked-up view; every field is final and set once in the constructor, so a
 * binding never changes which views it points to.
 */
public final class MenuMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout curTimeContainer;

  @NonNull
  public final TextClock currentTimeFragmentLivechannels;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout layoutNavContactus;

  @NonNull
  public final LinearLayout layoutNavDevices;

  @NonNull
  public final LinearLayout layoutNavDownload;

  @NonNull
  public final LinearLayout layoutNavFacebook;

  @NonNull
  public final LinearLayout layoutNavInviteFriend;

  @NonNull
  public final LinearLayout layoutNavInvoicing;

  @NonNull
  public final LinearLayout layoutNavLogout;

  @NonNull
  public final LinearLayout layoutNavQuestion;

  @NonNull
  public final LinearLayout layoutNavSettings;

  @NonNull
  public final LinearLayout layoutNavSpeedTest;

  @NonNull
  public final LinearLayout layoutNavUpdate;

  @NonNull
  public final LinearLayout mainItemContainer;

  @NonNull
  public final Button sendLogs;

  @NonNull
  public final TextView textCustomerEmailId;

  @NonNull
  public final TextView textCustomerName;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView versionTitle;

  @NonNull
  public final RelativeLayout welcomeContainer;

  @NonNull
  public final TextView welcomeToText;

  private MenuMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout curTimeContainer,
      @NonNull TextClock currentTimeFragmentLivechannels, @NonNull ImageView imageView9,
      @NonNull LinearLayout layoutNavContactus, @NonNull LinearLayout layoutNavDevices,
      @NonNull LinearLayout layoutNavDownload, @NonNull LinearLayout layoutNavFacebook,
      @NonNull LinearLayout layoutNavInviteFriend, @NonNull LinearLayout layoutNavInvoicing,
      @NonNull LinearLayout layoutNavLogout, @NonNull LinearLayout layoutNavQuestion,
      @NonNull LinearLayout layoutNavSettings, @NonNull LinearLayout layoutNavSpeedTest,
      @NonNull LinearLayout layoutNavUpdate, @NonNull LinearLayout mainItemContainer,
      @NonNull Button sendLogs, @NonNull TextView textCustomerEmailId,
      @NonNull TextView textCustomerName, @NonNull ImageView userImg,
      @NonNull TextView versionTitle, @NonNull RelativeLayout welcomeContainer,
      @NonNull TextView welcomeToText) {
    this.rootView = rootView;
    this.curTimeContainer = curTimeContainer;
    this.currentTimeFragmentLivechannels = currentTimeFragmentLivechannels;
    this.imageView9 = imageView9;
    this.layoutNavContactus = layoutNavContactus;
    this.layoutNavDevices = layoutNavDevices;
    this.layoutNavDownload = layoutNavDownload;
    this.layoutNavFacebook = layoutNavFacebook;
    this.layoutNavInviteFriend = layoutNavInviteFriend;
    this.layoutNavInvoicing = layoutNavInvoicing;
    this.layoutNavLogout = layoutNavLogout;
    this.layoutNavQuestion = layoutNavQuestion;
    this.layoutNavSettings = layoutNavSettings;
    this.layoutNavSpeedTest = layoutNavSpeedTest;
    this.layoutNavUpdate = layoutNavUpdate;
    this.mainItemContainer = mainItemContainer;
    this.sendLogs = sendLogs;
    this.textCustomerEmailId = textCustomerEmailId;
    this.textCustomerName = textCustomerName;
    this.userImg = userImg;
    this.versionTitle = versionTitle;
    this.welcomeContainer = welcomeContainer;
    this.welcomeToText = welcomeToText;
  }

  /**
   * Declared with the narrower LinearLayout return type so callers need no cast; this matches the
   * cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated view gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static MenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view; a null parent then throws NullPointerException.
   */
  @NonNull
  public static MenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; passing parent still gives that root layout params suited to
    // the parent.
    View root = inflater.inflate(R.layout.menu_main, parent, false);
    // Adding the view by hand after inflation keeps root pointing at the layout root, which is
    // what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMainBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // The labeled block is a shared failure exit: any break skips construction and falls through
    // to the throw, with id still holding the id just looked up. For example, if send_logs is
    // absent, id equals R.id.send_logs at the break, and the fifteen views already found before it
    // are discarded.
    missingId: {
      id = R.id.cur_time_container;
      // Views are checked in this order, so when several are absent only the first in this
      // sequence is reported.
      LinearLayout curTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (curTimeContainer == null) {
        break missingId;
      }

      id = R.id.current_time_fragment_livechannels;
      TextClock currentTimeFragmentLivechannels = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeFragmentLivechannels == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.layout_nav_contactus;
      LinearLayout layoutNavContactus = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavContactus == null) {
        break missingId;
      }

      id = R.id.layout_nav_devices;
      LinearLayout layoutNavDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavDevices == null) {
        break missingId;
      }

      id = R.id.layout_nav_download;
      LinearLayout layoutNavDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavDownload == null) {
        break missingId;
      }

      id = R.id.layout_nav_facebook;
      LinearLayout layoutNavFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavFacebook == null) {
        break missingId;
      }

      id = R.id.layout_nav_invite_friend;
      LinearLayout layoutNavInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavInviteFriend == null) {
        break missingId;
      }

      id = R.id.layout_nav_invoicing;
      LinearLayout layoutNavInvoicing = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavInvoicing == null) {
        break missingId;
      }

      id = R.id.layout_nav_logout;
      LinearLayout layoutNavLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavLogout == null) {
        break missingId;
      }

      id = R.id.layout_nav_question;
      LinearLayout layoutNavQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavQuestion == null) {
        break missingId;
      }

      id = R.id.layout_nav_settings;
      LinearLayout layoutNavSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavSettings == null) {
        break missingId;
      }

      id = R.id.layout_nav_speed_test;
      LinearLayout layoutNavSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavSpeedTest == null) {
        break missingId;
      }

      id = R.id.layout_nav_update;
      LinearLayout layoutNavUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavUpdate == null) {
        break missingId;
      }

      id = R.id.main_item_container;
      LinearLayout mainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainItemContainer == null) {
        break missingId;
      }

      id = R.id.send_logs;
      Button sendLogs = ViewBindings.findChildViewById(rootView, id);
      if (sendLogs == null) {
        break missingId;
      }

      id = R.id.text_customer_email_id;
      TextView textCustomerEmailId = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerEmailId == null) {
        break missingId;
      }

      id = R.id.text_customer_name;
      TextView textCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerName == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.version_title;
      TextView versionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      id = R.id.welcome_container;
      RelativeLayout welcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContainer == null) {
        break missingId;
      }

      id = R.id.welcome_to_text;
      TextView welcomeToText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToText == null) {
        break missingId;
      }

      // The root is cast only after every child resolved, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-id message.
      return new MenuMainBinding((LinearLayout) rootView, curTimeContainer,
          currentTimeFragmentLivechannels, imageView9, layoutNavContactus, layoutNavDevices,
          layoutNavDownload, layoutNavFacebook, layoutNavInviteFriend, layoutNavInvoicing,
          layoutNavLogout, layoutNavQuestion, layoutNavSettings, layoutNavSpeedTest,
          layoutNavUpdate, mainItemContainer, sendLogs, textCustomerEmailId, textCustomerName,
          userImg, versionTitle, welcomeContainer, welcomeToText);
    }
    // getResourceName turns the integer id into its full package:type/entry name, e.g. one ending
    // in id/send_logs, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
