/*
 * Wraps the live_category_item layout, whose ConstraintLayout root holds a MaterialCardView and a
 * TextView, in a binding with one final field per view. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks the two children in order and throws, naming the first
 * one that is absent.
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

public final class LiveCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView faqCategoryName;

  private LiveCategoryItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LiveCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card_view first, then faq_category_name. The first null leaves id on that view
    // and jumps past the return.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.faq_category_name;
      TextView faqCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (faqCategoryName == null) {
        break missingId;
      }

      return new LiveCategoryItemBinding((ConstraintLayout) rootView, cardView, container,
          faqCategoryName);
    }
    // The id here is whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
