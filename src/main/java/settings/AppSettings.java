/*
 * Immutable crash reporting settings: the absolute time in milliseconds at which they expire, the
 * cache duration in seconds it was computed from, and whether reports are collected.
 */
package settings;

/** Crash reporting settings and when they expire. */
public class AppSettings {
    public final long expiresAtMillis;
    public final int cacheDurationSeconds;
    public final boolean collectReports;

    public AppSettings(long expiresAtMillis, int cacheDurationSeconds, boolean collectReports) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.collectReports = collectReports;
    }
}
