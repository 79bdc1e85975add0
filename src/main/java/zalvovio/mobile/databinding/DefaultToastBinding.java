/*
 * Binds the default toast layout: inflate builds it from the layout resource, and bind finds two
 * child views by id and passes them, with the root, to the private constructor. The root
 * MaterialCardView fills two slots, rootView and toastLayoutRoot, so both fields refer to the same
 * object. A missing child id ends bind with a NullPointerException that names it.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

/**
 * Use the static factory methods to create instances.
 */
public final class DefaultToastBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Same object as rootView, because bind uses the root itself here rather than looking up a
   * child.
   */
  @NonNull
  public final MaterialCardView toastLayoutRoot;

  @NonNull
  public final TextView toastText2;

  private DefaultToastBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout mainContainer, @NonNull MaterialCardView toastLayoutRoot,
      @NonNull TextView toastText2) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastText2 = toastText2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultToastBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the last one tried so a missing view can be named.
    int id;
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The root is not looked up, so this step can never break out. A root that is not a
      // MaterialCardView throws a ClassCastException here, before toast_text2 is searched.
      MaterialCardView toastLayoutRoot = (MaterialCardView) rootView;

      id = R.id.toast_text2;
      TextView toastText2 = ViewBindings.findChildViewById(rootView, id);
      if (toastText2 == null) {
        break missingId;
      }

      // The first and third arguments are the same rootView, cast once for each parameter.
      return new DefaultToastBinding((MaterialCardView) rootView, mainContainer, toastLayoutRoot,
          toastText2);
    }
    // id can only be main_container or toast_text2 here, because the root step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
