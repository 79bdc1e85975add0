/*
 * Binds the reminder_toast layout, whose root is a CardView, and exposes its container, image and
 * two text views. inflate builds the tree and passes it to bind. bind looks each view up once in a
 * fixed order and throws with the resource name of the first one missing.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class ReminderToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView toastImage;

  /**
   * This is not a child lookup. bind fills it with the root itself, so it is the same CardView
   * that getRoot() returns.
   */
  @NonNull
  public final CardView toastLayoutRoot;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final TextView toastText2;

  private ReminderToastBinding(@NonNull CardView rootView, @NonNull LinearLayout mainContainer,
      @NonNull ImageView toastImage, @NonNull CardView toastLayoutRoot,
      @NonNull TextView toastText, @NonNull TextView toastText2) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.toastImage = toastImage;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastText = toastText;
    this.toastText2 = toastText2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done explicitly and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, which keeps id equal to the view that caused any
    // break.
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after main_container and toast_image were
      // found. If either of those is missing, the missing-view exception is thrown first.
      CardView toastLayoutRoot = (CardView) rootView;

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.toast_text2;
      TextView toastText2 = ViewBindings.findChildViewById(rootView, id);
      if (toastText2 == null) {
        break missingId;
      }

      return new ReminderToastBinding((CardView) rootView, mainContainer, toastImage,
          toastLayoutRoot, toastText, toastText2);
    }
    // For example, a layout without toast_text2 passes the three earlier steps and arrives here
    // with id set to R.id.toast_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
