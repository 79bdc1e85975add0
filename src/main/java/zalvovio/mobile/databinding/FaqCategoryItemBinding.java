/*
 * Gives typed access to the faq_category_item layout, whose root is a ConstraintLayout. inflate
 * builds the layout, optionally adds it to a parent, and passes its root to bind. bind finds the
 * card and name views by id and throws a NullPointerException naming the first id it cannot find.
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

public final class FaqCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView faqCategoryName;

  private FaqCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout container,
      @NonNull TextView faqCategoryName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.faqCategoryName = faqCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching happens through addView only when asked, and then parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.faq_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // container is the root itself, taken by cast rather than looked up, since findChildViewById
      // skips rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.faq_category_name;
      TextView faqCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (faqCategoryName == null) {
        break missingId;
      }

      return new FaqCategoryItemBinding((ConstraintLayout) rootView, cardView, container,
          faqCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
