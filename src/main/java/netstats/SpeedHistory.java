package netstats;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent download and upload speed samples (bytes per second) that DataService fills.
 */
public class SpeedHistory {
    public static boolean initialized = false;
    public static List<Long> downloadSpeeds = new ArrayList<>();
    public static List<Long> uploadSpeeds = new ArrayList<>();
}
