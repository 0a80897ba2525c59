/* Stand-in for the mobile-ads SDK's wrapper of native ad options. */
package n5;

import p4.c;

public class q2_2 {
    public final c options;

    public q2_2(c options) {
        this.options = options;
    }
}
