/*
 * Binds the reconnect_offline_dialog layout: a LinearLayout root and seven children held as final
 * non-null fields, among them offline_mode, which ReconnectDialogBinding does not look up. Both
 * inflate methods build the tree and pass it to bind, and bind can also be called on a tree the
 * caller already holds. bind checks each id in turn and throws naming the first one missing, so a
 * successful result has every field filled.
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

public final class ReconnectOfflineDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigText;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView offlineMode;

  @NonNull
  public final TextView tryAgainBtn;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private ReconnectOfflineDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bigText,
      @NonNull TextView cancelBtn, @NonNull ImageView closeBtn, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout mainContainer, @NonNull TextView offlineMode,
      @NonNull TextView tryAgainBtn) {
    this.rootView = rootView;
    this.bigText = bigText;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.dialogTitle = dialogTitle;
    this.mainContainer = mainContainer;
    this.offlineMode = offlineMode;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReconnectOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no LayoutParams from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReconnectOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root rather than
    // parent. That root is what bind must see, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.reconnect_offline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReconnectOfflineDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first failure. If every view up to main_container is found but
    // offline_mode is absent, id equals R.id.offline_mode when the block is left, and
    // try_again_btn is never searched.
    missingId: {
      id = R.id.big_text;
      TextView bigText = ViewBindings.findChildViewById(rootView, id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.offline_mode;
      TextView offlineMode = ViewBindings.findChildViewById(rootView, id);
      if (offlineMode == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new ReconnectOfflineDialogBinding((LinearLayout) rootView, bigText, cancelBtn, closeBtn,
          dialogTitle, mainContainer, offlineMode, tryAgainBtn);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
