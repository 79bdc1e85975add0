/*
 * Binds the default dialog layout to typed fields: inflate builds the view tree from the layout
 * resource, and bind finds six child views by id and passes them, with the root, to the private
 * constructor. Instances exist only after every lookup succeeds, so all fields are non-null. The
 * first missing id ends bind with a NullPointerException that names it.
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

/**
 * Use the static factory methods to create instances.
 */
public final class DefaultDialogBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind only after all six lookups pass. getRoot
   * returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigText;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView logOutBtn;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView stayBtn;

  /**
   * Only stores the references, because bind has already done the null checks. Being private, it
   * cannot be reached from outside this class.
   */
  private DefaultDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bigText,
      @NonNull ImageView closeBtn, @NonNull TextView dialogTitle, @NonNull TextView logOutBtn,
      @NonNull RelativeLayout mainContainer, @NonNull TextView stayBtn) {
    this.rootView = rootView;
    this.bigText = bigText;
    this.closeBtn = closeBtn;
    this.dialogTitle = dialogTitle;
    this.logOutBtn = logOutBtn;
    this.mainContainer = mainContainer;
    this.stayBtn = stayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. Passing parent
    // still gives the root layout params. If attachToParent is true and parent is null, the call
    // fails at addView below.
    View root = inflater.inflate(R.layout.default_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the last one tried so a missing view can be named.
    int id;
    missingId: {
      // If big_text is present but close_btn is not, id holds R.id.close_btn when the break fires,
      // and the remaining four ids are never searched.
      id = R.id.big_text;
      TextView bigText = ViewBindings.findChildViewById(rootView, id);
      if (bigText == null) {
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

      id = R.id.log_out_btn;
      TextView logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.stay_btn;
      TextView stayBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayBtn == null) {
        break missingId;
      }

      // Reached only after six non-null lookups. A root that is not a LinearLayout fails this cast
      // with a ClassCastException.
      return new DefaultDialogBinding((LinearLayout) rootView, bigText, closeBtn, dialogTitle,
          logOutBtn, mainContainer, stayBtn);
    }
    // id can only be one of the six ids tried in the block. Its resource name is appended to the
    // fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
