/* Stand-in for the mobile-ads SDK's wrapper of an ad listener. */
package n5;

import n4.c;

public class qi2 {
    public final c listener;

    public qi2(c listener) {
        this.listener = listener;
    }
}
