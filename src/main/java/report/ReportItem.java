/*
 * Holds one report row, with every value kept as a string.
 */
package report;

public class ReportItem {
    public String date;
    public String pingSpeed;
    public String downloadSpeed;
    public String uploadSpeed;
    public String networkType;
}
