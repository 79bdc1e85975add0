/*
 * Gives typed access to the question_fragment layout: a RelativeLayout root holding two
 * RecyclerViews, an ImageView and an IsraelToolbar. inflate builds the tree and passes its root to
 * bind. bind finds each child by id in a fixed order and builds the binding only when all four
 * exist. Otherwise it throws with the name of the first id it could not find.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;
import zalvovio.mobile.ui.views.IsraelToolbar;

public final class QuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * categoryList and recyclerView are distinct RecyclerView instances found by different ids, so
   * each keeps its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView imageView17;

  /**
   * Must be an IsraelToolbar or a subclass in the layout; the assignment in bind throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final IsraelToolbar israelToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private QuestionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull ImageView imageView17,
      @NonNull IsraelToolbar israelToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.imageView17 = imageView17;
    this.israelToolbar = israelToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's RelativeLayout root, which bind expects, instead of
    // parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.question_fragment, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order sets which id is reported. For example, if category_list and recycler_view
      // are both absent, the message names only category_list, because the block exits at the
      // first null.
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.israel_toolbar;
      IsraelToolbar israelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (israelToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException after all four lookups pass.
      return new QuestionFragmentBinding((RelativeLayout) rootView, categoryList, imageView17,
          israelToolbar, recyclerView);
    }
    // getResourceName gives the readable resource name for the id left in id, so the exception
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
