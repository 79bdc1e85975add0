/*
 * Binds the delete-reminder dialog layout: inflate creates the views from the layout resource, and
 * bind finds seven child views by id and hands them, with the root, to the private constructor.
 * The ids match those of DefaultDialogBinding plus no_container, and the root here is a
 * MaterialCardView rather than a LinearLayout. The first absent id ends bind with a
 * NullPointerException that names it.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

/**
 * Use the static factory methods to create instances.
 */
public final class DeleteReminderDialogBinding implements ViewBinding {
  /**
   * Root of the layout. bind's final cast to MaterialCardView throws a ClassCastException for any
   * other root type, but only after all seven ids have been found.
   */
  @NonNull
  private final MaterialCardView rootView;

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

  /**
   * The one view this layout requires beyond the six it shares with the default dialog binding. It
   * is the only plain CardView here.
   */
  @NonNull
  public final CardView noContainer;

  @NonNull
  public final TextView stayBtn;

  private DeleteReminderDialogBinding(@NonNull MaterialCardView rootView, @NonNull TextView bigText,
      @NonNull ImageView closeBtn, @NonNull TextView dialogTitle, @NonNull TextView logOutBtn,
      @NonNull RelativeLayout mainContainer, @NonNull CardView noContainer,
      @NonNull TextView stayBtn) {
    this.rootView = rootView;
    this.bigText = bigText;
    this.closeBtn = closeBtn;
    this.dialogTitle = dialogTitle;
    this.logOutBtn = logOutBtn;
    this.mainContainer = mainContainer;
    this.noContainer = noContainer;
    this.stayBtn = stayBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.delete_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. The binding is built only if all seven ids resolve
   * under rootView.
   */
  @NonNull
  public static DeleteReminderDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the last one tried so a missing view can be named.
    int id;
    missingId: {
      // Lookups run in the order shown. If everything up to main_container is found but
      // no_container is absent, id holds R.id.no_container at the break, and stay_btn is never
      // searched.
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

      id = R.id.no_container;
      CardView noContainer = ViewBindings.findChildViewById(rootView, id);
      if (noContainer == null) {
        break missingId;
      }

      id = R.id.stay_btn;
      TextView stayBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayBtn == null) {
        break missingId;
      }

      // Reached only after seven non-null lookups. This is also the only place the root's type is
      // checked.
      return new DeleteReminderDialogBinding((MaterialCardView) rootView, bigText, closeBtn,
          dialogTitle, logOutBtn, mainContainer, noContainer, stayBtn);
    }
    // The name comes from the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
