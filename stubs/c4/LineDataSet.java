/* Stand-in for MPAndroidChart's line series: keeps its entries, label and styling for real. */
package c4;

import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    /** Label. */
    public String c;
    /** Draw values (j), draw circles (I), filled (A). */
    public boolean j = true, I = true, A;
    /** Line mode. */
    public Mode B = Mode.LINEAR;
    public int lineColor, circleColor, fillColor;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        c = label;
    }

    /** The live list of entries. */
    public List<Entry> getEntries() { return entries; }

    /** Removes the first entry. */
    public void f0() { entries.remove(0); }

    /** Appends an entry. */
    public void i0(Entry e) { entries.add(e); }

    public void g0(int color) { lineColor = color; }
    public void h0(int color) { circleColor = color; }
    public void n0(int color) { fillColor = color; }

    public enum Mode { LINEAR, CUBIC_BEZIER }
}
