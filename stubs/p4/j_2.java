/* Stand-in for the mobile-ads SDK's native ad. */
package p4;

import n4.s_2;

public abstract class j_2 {
    /** Advertiser. */
    public abstract String a();
    /** Body. */
    public abstract String b();
    /** Call to action. */
    public abstract String c();
    /** Headline. */
    public abstract String d();
    /** Price. */
    public abstract String e();
    /** Star rating. */
    public abstract Double f();
    /** Store. */
    public abstract String g();
    /** Video controller. */
    public abstract s_2 h();

    /** Called with a loaded native ad. */
    public interface a {
        void c(j_2 ad);
    }
}
