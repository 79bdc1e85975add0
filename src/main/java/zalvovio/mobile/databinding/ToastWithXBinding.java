/*
 * Wraps the toast_with_x layout, whose root is a CardView, in typed fields for its container,
 * image and text. inflate builds the layout and hands the root to bind, which resolves three
 * children by id and throws on the first one absent. toastLayoutRoot and getRoot return the same
 * CardView.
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

public final class ToastWithXBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView toastImage;

  /**
   * Not looked up by id: bind fills it with the root view cast to CardView.
   */
  @NonNull
  public final CardView toastLayoutRoot;

  @NonNull
  public final TextView toastText2;

  private ToastWithXBinding(@NonNull CardView rootView, @NonNull LinearLayout mainContainer,
      @NonNull ImageView toastImage, @NonNull CardView toastLayoutRoot,
      @NonNull TextView toastText2) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.toastImage = toastImage;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastText2 = toastText2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastWithXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastWithXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; attaching is done by hand below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.toast_with_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastWithXBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that after a break it identifies the missing view.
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

      // The cast comes after two lookups, so a missing main_container or toast_image is reported
      // before a wrong root type would raise a ClassCastException.
      CardView toastLayoutRoot = (CardView) rootView;

      id = R.id.toast_text2;
      TextView toastText2 = ViewBindings.findChildViewById(rootView, id);
      if (toastText2 == null) {
        break missingId;
      }

      return new ToastWithXBinding((CardView) rootView, mainContainer, toastImage, toastLayoutRoot,
          toastText2);
    }
    // Only reached by break; turns the id left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
