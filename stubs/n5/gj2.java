/* Stand-in for the mobile-ads SDK's ad client: holds nothing. */
package n5;

public class gj2 {
}
