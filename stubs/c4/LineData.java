/* Stand-in for MPAndroidChart's chart data: the line series it was built with. */
package c4;

public class LineData {
    public final LineDataSet[] sets;

    public LineData(LineDataSet... sets) {
        this.sets = sets;
    }

    /** Data changed; nothing to recompute. */
    public void a() {
    }
}
