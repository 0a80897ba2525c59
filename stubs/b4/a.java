/* Stand-in for MPAndroidChart's chart axis: plain settings. */
package b4;

public class a {
    /** Enabled. */
    public boolean a_4 = true;
    /** Custom minimum set (x), custom maximum set (y). */
    public boolean x, y;
    /** Maximum (z), minimum (A), range (B). */
    public float z, A, B;
}
