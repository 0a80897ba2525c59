/* Stand-in for the mobile-ads SDK's native ad options and their builder. */
package p4;

import n4.t_2;

public class c {
    public static class a {
        /** Video options. */
        public t_2 d;

        public c a() {
            return new c();
        }
    }
}
