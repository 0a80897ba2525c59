/* Stand-in for MPAndroidChart's chart point. */
package c4;

public class Entry {
    public final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}
