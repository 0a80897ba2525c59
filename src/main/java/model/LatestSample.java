package model;

/**
 * One reading of the speed monitor: download and upload in bytes per second, Wi-Fi signal in percent.
 */
public class LatestSample {
    public double downloadSpeed, uploadSpeed;
    public int signalLevel;
}
