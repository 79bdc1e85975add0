// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), written for this project: an ImageView that holds a GifDrawable for a GIF given by android:src or setImageResource.
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src}, defStyleAttr, 0);
        int src = a.getResourceId(0, 0);
        a.recycle();
        GifDrawable gif = gifOf(src);
        if (gif != null) setImageDrawable(gif);
    }

    @Override
    public void setImageResource(int resId) {
        GifDrawable gif = gifOf(resId);
        if (gif != null) setImageDrawable(gif);
        else super.setImageResource(resId);
    }

    /** The GifDrawable of a .gif resource, or null for any other resource. */
    private GifDrawable gifOf(int resId) {
        if (resId == 0) return null;
        TypedValue value = new TypedValue();
        getResources().getValue(resId, value, true);
        if (value.string == null || !value.string.toString().endsWith(".gif")) return null;
        try {
            return new GifDrawable(getResources(), resId);
        } catch (IOException e) {
            return null;
        }
    }
}
