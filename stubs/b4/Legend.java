/* Stand-in for MPAndroidChart's chart legend: keeps its settings, draws nothing. */
package b4;

public class Legend {
    /** Form size. */
    public float n;
    /** Alignment. */
    public c g;
    public float textSize;

    /** Sets the text size. */
    public void a(float size) {
        textSize = size;
    }

    public enum c { CENTER }
}
