/*
 * Binds the reconnect_dialog layout, holding its LinearLayout root and six children (four
 * TextViews, an ImageView and a RelativeLayout) as final non-null fields. inflate builds the tree
 * and hands it to bind, and bind can also wrap a tree that is already inflated. bind resolves the
 * six ids one after another and throws on the first one that is absent, so either every field is
 * set or no object is created.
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

public final class ReconnectDialogBinding implements ViewBinding {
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
  public final TextView tryAgainBtn;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private ReconnectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bigText,
      @NonNull TextView cancelBtn, @NonNull ImageView closeBtn, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout mainContainer, @NonNull TextView tryAgainBtn) {
    this.rootView = rootView;
    this.bigText = bigText;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.dialogTitle = dialogTitle;
    this.mainContainer = mainContainer;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReconnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReconnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and the explicit addView below does the attaching,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reconnect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReconnectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup jumps past the return to the throw, with id still holding the id
    // just searched. For example, if big_text and cancel_btn exist but close_btn does not,
    // dialog_title is never searched and the message names close_btn.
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

      id = R.id.try_again_btn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ReconnectDialogBinding((LinearLayout) rootView, bigText, cancelBtn, closeBtn,
          dialogTitle, mainContainer, tryAgainBtn);
    }
    // Example message: "Missing required view with ID: zalvovio.mobile:id/try_again_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
