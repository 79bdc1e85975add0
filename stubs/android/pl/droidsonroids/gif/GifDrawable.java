// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), written for this project in Java: frame timing and loop count read from the GIF, frames drawn by android.graphics.Movie or, where that can't decode, the first frame by BitmapFactory.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new ArrayList<>();
    private final List<Integer> frameDurations = new ArrayList<>();
    private final Runnable nextFrame = this::nextFrame;
    private final Movie movie;
    private final Bitmap firstFrame;
    private int width;
    private int height;
    private int loopCount = 1;
    private int loopsDone;
    private int frame;
    private boolean running;

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            data = out.toByteArray();
        }
        parse(data);
        Movie decoded;
        try {
            decoded = Movie.decodeByteArray(data, 0, data.length);
        } catch (RuntimeException | LinkageError e) {
            decoded = null; // no Movie decoder on this host
        }
        movie = decoded != null && decoded.width() > 0 ? decoded : null;
        // Where Movie can't decode, only the first frame is ever drawn, though the timer still
        // steps through every frame and tells the listeners of each loop; the library decodes and
        // draws every frame with its own native decoder.
        firstFrame = movie == null ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
        start();
    }

    /** Reads the size, each frame's delay and the NETSCAPE2.0 loop count (0 = forever). */
    private void parse(byte[] d) throws IOException {
        if (d.length < 13 || d[0] != 'G' || d[1] != 'I' || d[2] != 'F') throw new IOException("not a GIF");
        width = u16(d, 6);
        height = u16(d, 8);
        int p = 13 + colorTableSize(d[10]);
        int delay = 0;
        while (p < d.length) {
            int block = d[p++] & 0xFF;
            if (block == 0x3B) break;
            if (block == 0x2C) {
                p += 9;
                p += colorTableSize(d[p - 1]) + 1;
                // A delay under 20 ms is shown at 100 ms, as browsers do.
                frameDurations.add(delay < 2 ? 100 : delay * 10);
                delay = 0;
            } else if (block == 0x21) {
                int label = d[p++] & 0xFF;
                if (label == 0xF9 && p + 3 < d.length) {
                    delay = u16(d, p + 2);
                } else if (label == 0xFF && p + 15 < d.length
                        && new String(d, p + 1, 11, "US-ASCII").equals("NETSCAPE2.0")) {
                    loopCount = u16(d, p + 14);
                }
            } else {
                throw new IOException("broken GIF");
            }
            // skips the data sub-blocks that end the image or extension
            while (p < d.length && d[p] != 0) p += (d[p] & 0xFF) + 1;
            p++;
        }
        if (frameDurations.isEmpty()) throw new IOException("GIF without frames");
    }

    private static int u16(byte[] d, int p) {
        return (d[p] & 0xFF) | (d[p + 1] & 0xFF) << 8;
    }

    private static int colorTableSize(byte flags) {
        return (flags & 0x80) != 0 ? 3 << ((flags & 7) + 1) : 0;
    }

    private int frameStart(int index) {
        int time = 0;
        for (int i = 0; i < index; i++) time += frameDurations.get(i);
        return time;
    }

    private void nextFrame() {
        if (!running) return;
        if (frame + 1 < frameDurations.size()) {
            frame++;
        } else {
            loopsDone++;
            boolean last = loopCount != 0 && loopsDone >= loopCount;
            if (last) running = false;
            else frame = 0;
            for (AnimationListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCompleted(loopsDone - 1);
            }
            if (last) return;
        }
        invalidateSelf();
        handler.postDelayed(nextFrame, frameDurations.get(frame));
    }

    @Override
    public void start() {
        if (running) return;
        if (loopCount != 0 && loopsDone >= loopCount) {
            loopsDone = 0;
            frame = 0;
            invalidateSelf();
        }
        running = true;
        handler.postDelayed(nextFrame, frameDurations.get(frame));
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public boolean isPlaying() {
        return running;
    }

    /** Plays again from the first frame, with the loop count starting over. */
    public void reset() {
        stop();
        loopsDone = 0;
        frame = 0;
        invalidateSelf();
        start();
    }

    /** Shows the frame at the given time (ms) of a loop. */
    public void seekTo(int position) {
        int index = 0;
        while (index + 1 < frameDurations.size() && frameStart(index + 1) <= position) index++;
        frame = index;
        invalidateSelf();
        if (running) {
            handler.removeCallbacks(nextFrame);
            handler.postDelayed(nextFrame, frameDurations.get(frame));
        }
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (movie != null) {
            movie.setTime(frameStart(frame));
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(bounds.width() / (float) width, bounds.height() / (float) height);
            movie.draw(canvas, 0, 0, paint);
            canvas.restore();
        } else if (firstFrame != null) {
            canvas.drawBitmap(firstFrame, null, bounds, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
