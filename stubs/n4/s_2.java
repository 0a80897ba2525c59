/* Stand-in for the mobile-ads SDK's video controller: no ad has video, so the callbacks never run. */
package n4;

public class s_2 {
    /** Has video? Never. */
    public boolean a() {
        return false;
    }

    public void b(a callbacks) {
    }

    /** Video lifecycle callbacks. */
    public static abstract class a {
        public abstract void a();
    }
}
