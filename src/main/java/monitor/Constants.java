package monitor;

/**
 * Shared monitor value read by WifiAnalsisActivity.onDestroy.
 */
public class Constants {
    public static int code;
}
