package usage;

/**
 * One day's row of the data-usage list; every field is a display string.
 */
public class UsageItem {
    /** The day's label. */
    public String a;
    /** Mobile usage. */
    public String b;
    /** Total usage. */
    public String c;
    /** Wi-Fi usage. */
    public String d;
}
