// Replaces crystalrangeseekbar's CrystalRangeSeekbar: a two-thumb range bar that keeps its bounds and chosen range.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float minValue = 0, maxValue = 100;
    private float minStartValue = 0, maxStartValue = 100;
    private float selectedMin = 0, selectedMax = 100;
    private boolean draggingMin;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 12 * getResources().getDisplayMetrics().density;
        // Only max_value is read from the layout, and this stub ignores the library's other
        // attributes, such as min_value, the colours and the steps.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) { // the layout's app:max_value
            if ("max_value".equals(attrs.getAttributeName(i))) maxValue = attrs.getAttributeFloatValue(i, maxValue);
        }
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        selectedMin = clamp(selectedMin);
        selectedMax = clamp(selectedMax);
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStartValue = value;
        return this;
    }

    /** Moves the thumbs to the start values (kept inside the bounds) and tells the listener. */
    public void apply() {
        selectedMin = clamp(minStartValue);
        selectedMax = Math.max(selectedMin, clamp(maxStartValue));
        changed();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        if (listener != null) listener.valueChanged(Math.round(selectedMin), Math.round(selectedMax));
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private void changed() {
        invalidate();
        if (listener != null) listener.valueChanged(Math.round(selectedMin), Math.round(selectedMax));
    }

    private float xOf(float value) {
        float width = getWidth() - 2 * radius;
        return radius + (maxValue == minValue ? 0 : (value - minValue) / (maxValue - minValue) * width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        // The highlight and thumb colour is fixed here, unlike the library, which takes bar and
        // thumb colours from layout attributes.
        paint.setColor(Color.rgb(0x6A, 0x1B, 0x9A));
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint);
        canvas.drawCircle(xOf(selectedMin), y, radius, paint);
        canvas.drawCircle(xOf(selectedMax), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * radius) return false;
        float value = minValue + (event.getX() - radius) / (getWidth() - 2 * radius) * (maxValue - minValue);
        value = Math.round(clamp(value));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb nearer to the touch is the one that moves.
                draggingMin = Math.abs(value - selectedMin) < Math.abs(value - selectedMax)
                        || (selectedMin == selectedMax && value < selectedMin);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) selectedMin = Math.min(value, selectedMax);
                else selectedMax = Math.max(value, selectedMin);
                changed();
                return true;
            default:
                return true;
        }
    }
}
