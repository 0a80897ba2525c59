/* Stand-in for the mobile-ads SDK's concrete native ad: never served here, only built by tests. */
package n5;

import java.util.ArrayList;
import java.util.List;

import n4.s_2;

import p4.j_2;

public class y4_2 extends j_2 {
    public String headline, body, callToAction, advertiser, price, store;
    public Double starRating;
    /** Images (empty) and icon (null) until a test sets them. */
    public List<x4_2> b = new ArrayList<>();
    public x4_2 c;
    public final s_2 videoController = new s_2();

    public y4_2(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String a() { return advertiser; }
    public String b() { return body; }
    public String c() { return callToAction; }
    public String d() { return headline; }
    public String e() { return price; }
    public Double f() { return starRating; }
    public String g() { return store; }
    public s_2 h() { return videoController; }
}
