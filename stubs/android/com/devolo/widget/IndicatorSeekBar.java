// Stand-in for IndicatorSeekBar (com.devolo.widget), written for this project: a plain track and thumb over android:min..android:max that reports each change of progress.
package com.devolo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    // In ascending attribute-id order, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.max, android.R.attr.progress, android.R.attr.min};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private final int min;
    private final int max;
    private int progress;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        min = a.getInt(2, 0);
        max = Math.max(min, a.getInt(0, 100));
        progress = clamp(a.getInt(1, min));
        a.recycle();
    }

    public void setProgress(int progress) {
        int value = clamp(progress);
        if (value == this.progress) return;
        this.progress = value;
        invalidate();
        if (listener != null) listener.onSeeking(new SeekParams(value));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }

    private float thumbRadius() {
        return 8 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only a gray track and a blue thumb; the library's IndicatorSeekBar also draws its
        // indicator, which shows the progress above the thumb, and this stub leaves that out.
        float radius = thumbRadius();
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = max == min ? left : left + (right - left) * (progress - min) / (max - min);
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFF9E9E9E);
        canvas.drawLine(x, y, right, y, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                setProgressAt(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressAt(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) setProgressAt(event.getX());
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return false;
        }
    }

    private void setProgressAt(float x) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        float fraction = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - left) / width));
        setProgress(min + Math.round(fraction * (max - min)));
    }
}
