/*
 * Binds the update_fragment layout to nine typed child views under a LinearLayout root, including
 * the app's IsraelToolbar and a LinearLayout container. inflate creates the view tree and hands
 * its root to bind. bind looks up each child by ID in a fixed order and constructs the binding
 * only when all are found. An absent ID stops the lookups and is reported by name in a
 * NullPointerException.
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

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class UpdateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactusFullName;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final TextView currentVersion2;

  @NonNull
  public final TextView goToStore;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Typed as IsraelToolbar, so the view found under israel_toolbar must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final TextView newVersion2;

  @NonNull
  public final TextView textView25;

  /**
   * Private; bind calls it only with nine non-null children, so the public fields are never null.
   */
  private UpdateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactusFullName, @NonNull TextView currentVersion,
      @NonNull TextView currentVersion2, @NonNull TextView goToStore,
      @NonNull LinearLayout infoContainer, @NonNull IsraelToolbar israelToolbar,
      @NonNull TextView newVersion, @NonNull TextView newVersion2, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.contactusFullName = contactusFullName;
    this.currentVersion = currentVersion;
    this.currentVersion2 = currentVersion2;
    this.goToStore = goToStore;
    this.infoContainer = infoContainer;
    this.israelToolbar = israelToolbar;
    this.newVersion = newVersion;
    this.newVersion2 = newVersion2;
    this.textView25 = textView25;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root instead of parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.update_fragment, parent, false);
    // Attaching by hand calls addView on parent, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If current_version resolves but current_version2 does not, id equals R.id.current_version2
    // at the break and the six later lookups are skipped.
    missingId: {
      id = R.id.contactus_full_name;
      TextView contactusFullName = ViewBindings.findChildViewById(rootView, id);
      if (contactusFullName == null) {
        break missingId;
      }

      id = R.id.current_version;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.current_version2;
      TextView currentVersion2 = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion2 == null) {
        break missingId;
      }

      id = R.id.go_to_store;
      TextView goToStore = ViewBindings.findChildViewById(rootView, id);
      if (goToStore == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.new_version;
      TextView newVersion = ViewBindings.findChildViewById(rootView, id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.new_version2;
      TextView newVersion2 = ViewBindings.findChildViewById(rootView, id);
      if (newVersion2 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new UpdateFragmentBinding((LinearLayout) rootView, contactusFullName, currentVersion,
          currentVersion2, goToStore, infoContainer, israelToolbar, newVersion, newVersion2,
          textView25);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
