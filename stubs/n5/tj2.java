/* Stand-in for the mobile-ads SDK's holder of the shared ad client (tj2.j.b). */
package n5;

public class tj2 {
    public static final tj2 j = new tj2();

    public final gj2 b = new gj2();
}
