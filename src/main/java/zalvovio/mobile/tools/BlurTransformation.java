/*
 * Picasso transformation that returns a Gaussian-blurred copy of the loaded bitmap, using
 * RenderScript's intrinsic blur.
 */
package zalvovio.mobile.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

/**
 * Transformation Picasso para apresentar um fundo borrado.
 */
public class BlurTransformation implements Transformation {

    private final Context mContext;
    private final float mRadius; // 0 < mRadius <= 25

    public BlurTransformation(Context mContext, float mRadius) {
        this.mContext = mContext;
        this.mRadius = mRadius;
    }

    @Override
    public Bitmap transform(Bitmap source) {

        // The output is always ARGB_8888, which matches the U8_4 element the blur script is
        // created with.
        Bitmap blurred = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        RenderScript rs = RenderScript.create(mContext);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        Allocation tmpIn = Allocation.createFromBitmap(rs, source);
        Allocation tmpOut = Allocation.createFromBitmap(rs, blurred);
        theIntrinsic.setInput(tmpIn);
        // ScriptIntrinsicBlur throws here when the radius falls outside its accepted range.
        theIntrinsic.setRadius(mRadius);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(blurred);

        rs.destroy();

        // Picasso expects the source to be recycled when a different bitmap is returned, so it
        // must not be used after this.
        source.recycle();

        return blurred;
    }

    @Override
    public String key() {
        // Picasso caches by this key, so the radius is part of it. For example, a radius of 10
        // gives "blur(10.0)".
        return "blur(" + mRadius + ")";
    }
}
