/* Stand-in for MPAndroidChart's line chart: a View that draws nothing but holds its axes, legend and data. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b4.Legend;
import b4.a;

import c4.LineData;

public class LineChart extends View {
    public final a xAxis = new a(), axisLeft = new a(), axisRight = new a();
    public final Legend legend = new Legend();
    public LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    public void setDescription(String description) {
    }

    public a getXAxis() { return xAxis; }
    public a getAxisLeft() { return axisLeft; }
    public a getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public void setData(LineData data) { this.data = data; }
    public LineData getData() { return data; }

    /** Data changed; nothing to recompute. */
    public void h() {
    }
}
