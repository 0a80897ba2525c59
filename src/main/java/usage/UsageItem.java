package usage;

/**
 * One day's row of the data-usage list; every field is a display string.
 */
public class UsageItem {
    /** The day's label. */
    public String day;
    /** Mobile usage. */
    public String mobile;
    /** Total usage. */
    public String total;
    /** Wi-Fi usage. */
    public String wifi;
}
