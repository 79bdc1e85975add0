/*
 * Binds the basic_package_dialog layout, whose MaterialCardView root holds a close icon, a main
 * container, an ok_basic_package TextView and three text views. inflate builds the tree and passes
 * it to bind, which checks all six children by id in declaration order. bind builds the binding
 * only when every child is found; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class BasicPackageDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView okBasicPackage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private BasicPackageDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeIcon, @NonNull RelativeLayout mainContainer,
      @NonNull TextView okBasicPackage, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.mainContainer = mainContainer;
    this.okBasicPackage = okBasicPackage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicPackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment off takes the root's layout parameters from that
    // parent. The addView below then attaches it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.basic_package_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicPackageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break leaves it naming the first child not found.
    // With close_icon and main_container present but ok_basic_package absent, the error names
    // ok_basic_package and text1 to text3 are never searched.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.ok_basic_package;
      TextView okBasicPackage = ViewBindings.findChildViewById(rootView, id);
      if (okBasicPackage == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout whose root is another type throws
      // ClassCastException here even after all children were found.
      return new BasicPackageDialogBinding((MaterialCardView) rootView, closeIcon, mainContainer,
          okBasicPackage, text1, text2, text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
