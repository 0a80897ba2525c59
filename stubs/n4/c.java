/* Stand-in for the mobile-ads SDK's ad listener: every callback does nothing unless a subclass overrides it. */
package n4;

public class c {
    public void B() {
    }

    /** Ad loaded. */
    public void H() {
    }

    public void J() {
    }

    /** Ad closed. */
    public void n() {
    }

    /** Load failed with an error code (3 = no fill). */
    public void u(int errorCode) {
    }
}
