/* Stand-in for the mobile-ads SDK's video options: carries nothing. */
package n4;

public class t_2 {
    public static class a {
        public t_2 a() {
            return new t_2();
        }
    }
}
