/*
 * Gives typed access to the question_item layout, whose LinearLayout root holds text views, two
 * images and two RelativeLayout containers. Either inflate overload inflates the layout and passes
 * its root to bind. bind resolves the seven children by id in a fixed order. bind can also wrap a
 * tree that was already inflated. Construction is all or nothing: the first missing id ends bind
 * with an exception naming that id, and no partial binding is returned.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

public final class QuestionItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that type; getRoot returns this exact
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  /**
   * bitTitleContainer and questionContainer are RelativeLayouts, so the layout elements with these
   * ids must be RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout bitTitleContainer;

  @NonNull
  public final TextView bitTitleText;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final ImageView questionArrow;

  @NonNull
  public final RelativeLayout questionContainer;

  @NonNull
  public final TextView questionText;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private QuestionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answerText,
      @NonNull RelativeLayout bitTitleContainer, @NonNull TextView bitTitleText,
      @NonNull ImageView infoImg, @NonNull ImageView questionArrow,
      @NonNull RelativeLayout questionContainer, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.bitTitleContainer = bitTitleContainer;
    this.bitTitleText = bitTitleText;
    this.infoImg = infoImg;
    this.questionArrow = questionArrow;
    this.questionContainer = questionContainer;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored during inflation, and the
    // caller must give layout params when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item's LinearLayout root; if attachToParent is true, the
    // explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that came
      // back null; for example, a missing info_img leaves id equal to R.id.info_img.
      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.bit_title_container;
      RelativeLayout bitTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bitTitleContainer == null) {
        break missingId;
      }

      id = R.id.bit_title_text;
      TextView bitTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bitTitleText == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.question_arrow;
      ImageView questionArrow = ViewBindings.findChildViewById(rootView, id);
      if (questionArrow == null) {
        break missingId;
      }

      id = R.id.question_container;
      RelativeLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      // question_text is looked up last, so it is reported only when all six earlier ids were
      // found.
      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind was given a tree whose root is
      // another type, even though every child was found.
      return new QuestionItemBinding((LinearLayout) rootView, answerText, bitTitleContainer,
          bitTitleText, infoImg, questionArrow, questionContainer, questionText);
    }
    // Converts the failing id into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
