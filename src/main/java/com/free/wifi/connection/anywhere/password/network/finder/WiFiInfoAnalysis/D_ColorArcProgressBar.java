/*
 * Draws a 270-degree gauge for a level from 0 to 99. setCurrentValues stores the level and asks
 * for a redraw. onDraw then sizes the stroke and oval from the view's width and height, draws the
 * grey track and a coloured arc over it, and writes the number in the middle.
 */
package com.free.wifi.connection.anywhere.password.network.finder.WiFiInfoAnalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc gauge of the Wi-Fi signal: a grey track, a coloured arc in proportion to the level (0-99), and the level as text.
 */
public class D_ColorArcProgressBar extends View {
    public int currentValues;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public D_ColorArcProgressBar(Context context) {
        super(context);
    }

    public D_ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * invalidate schedules onDraw, so the arc follows each new level.
     */
    public void setCurrentValues(int level) {
        currentValues = level;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is one twelfth of the width. The oval is inset by that amount on every side.
        float stroke = getWidth() / 12f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        // Angles run clockwise from three o'clock, so 135 degrees starts bottom-left and leaves a
        // 90-degree gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(0xFF1565C0);
        // Sweep = 270 * level / 99, e.g. a level of 50 gives about 136.4 degrees. Above 99 the arc
        // runs past the track's end.
        canvas.drawArc(oval, 135, 270 * currentValues / 99f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 4f);
        // The baseline is moved down by a third of the text size so the digits sit near the
        // middle.
        canvas.drawText(String.valueOf(currentValues), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
