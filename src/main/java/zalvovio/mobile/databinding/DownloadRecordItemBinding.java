/*
 * Inflates or wraps the download_record_item layout and exposes its root plus three child views as
 * typed fields. Both inflate overloads end in bind, which looks up each child by id and calls the
 * private constructor only when all three are found; otherwise it throws with the first id that is
 * missing.
 */
package zalvovio.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalvovio.mobile.R;

/**
 * Binding for R.layout.download_record_item, whose root is a LinearLayout. Every field is non-null
 * once bind returns.
 */
public final class DownloadRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNumberText;

  @NonNull
  public final TextView itemTypeText;

  @NonNull
  public final RecyclerView liveRecyclerView;

  private DownloadRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNumberText, @NonNull TextView itemTypeText,
      @NonNull RecyclerView liveRecyclerView) {
    this.rootView = rootView;
    this.itemNumberText = itemNumberText;
    this.itemTypeText = itemTypeText;
    this.liveRecyclerView = liveRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into any container's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.download_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break id still holds the missing one.
    // For example, if only live_recycler_view is absent, the message ends with a name such as
    // zalvovio.mobile:id/live_recycler_view.
    missingId: {
      id = R.id.item_number_text;
      TextView itemNumberText = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberText == null) {
        break missingId;
      }

      id = R.id.item_type_text;
      TextView itemTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeText == null) {
        break missingId;
      }

      id = R.id.live_recycler_view;
      RecyclerView liveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerView == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout; any other root throws
      // ClassCastException here.
      return new DownloadRecordItemBinding((LinearLayout) rootView, itemNumberText, itemTypeText,
          liveRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
