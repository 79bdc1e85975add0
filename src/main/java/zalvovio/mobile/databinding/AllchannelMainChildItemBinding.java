/*
 * Binds the allchannel_main_child_item layout, a LinearLayout root holding a channel_cat TextView
 * and a rec_view RecyclerView. inflate builds the tree and bind checks both children by id. bind
 * returns a binding only when both are present and otherwise throws a NullPointerException naming
 * the first missing id.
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

public final class AllchannelMainChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelCat;

  @NonNull
  public final RecyclerView recView;

  private AllchannelMainChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelCat, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.channelCat = channelCat;
    this.recView = recView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllchannelMainChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllchannelMainChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.allchannel_main_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllchannelMainChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the missing view's id. If channel_cat
    // is absent, rec_view is never looked up.
    missingId: {
      id = R.id.channel_cat;
      TextView channelCat = ViewBindings.findChildViewById(rootView, id);
      if (channelCat == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new AllchannelMainChildItemBinding((LinearLayout) rootView, channelCat, recView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
