/*
 * Reads what the context's theme assigns to an attribute, returning it as a resource id, a
 * drawable or a raw color value.
 */
package zalvovio.mobile.tools;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class AttrsHelper {

	public static int getDrawableIdFromAttr(Context context, int attr) {
		TypedValue typedValue = new TypedValue();
		Resources.Theme theme = context.getTheme();
		// The true flag follows references to their final value, and the boolean result of the
		// lookup is ignored.
		theme.resolveAttribute(attr, typedValue, true);

		return typedValue.resourceId;
	}

	public static Drawable getDrawableFromAttr(Context context, int attr) {
		TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
		Drawable drawableFromTheme = ta.getDrawable(0);
		// Recycling must come after getDrawable, since the array is unusable once returned to its
		// pool.
		ta.recycle();

		return drawableFromTheme;
	}

	public static int getColorFromAttr(Context context, int attr) {
		TypedValue typedValue = new TypedValue();
		Resources.Theme theme = context.getTheme();
		theme.resolveAttribute(attr, typedValue, true);
		// data holds a color only when the attribute resolves to a color, because its meaning
		// depends on the value's type.
		return typedValue.data;
	}
}
