/* Stand-in for the mobile-ads SDK's mediation adapter creator: holds nothing. */
package n5;

public class gb {
}
