/* Stand-in for the mobile-ads SDK's ad request used by the native ad loader: carries nothing. */
package n4;

public class e_2 {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
