/*
 * Inflates or wraps the last_search_item layout and exposes its card root, a ConstraintLayout and
 * a TextView as final fields. Both inflate overloads end in bind, which checks that each required
 * child exists before it calls the private constructor, so every instance holds non-null views.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import zalvovio.mobile.R;

public final class LastSearchItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final MaterialCardView baseCardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView faqCategoryName;

  private LastSearchItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView baseCardView, @NonNull ConstraintLayout container,
      @NonNull TextView faqCategoryName) {
    this.rootView = rootView;
    this.baseCardView = baseCardView;
    this.container = container;
    this.faqCategoryName = faqCategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LastSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that it only supplies layout params; attaching happens
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.last_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed lookup breaks out with id naming the
    // missing view. For example, if container is found but faq_category_name is not, the exception
    // names faq_category_name.
    missingId: {
      MaterialCardView baseCardView = (MaterialCardView) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.faq_category_name;
      TextView faqCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (faqCategoryName == null) {
        break missingId;
      }

      return new LastSearchItemBinding((MaterialCardView) rootView, baseCardView, container,
          faqCategoryName);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
