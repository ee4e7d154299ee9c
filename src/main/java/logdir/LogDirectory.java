package logdir;

/**
 * The directory the navigation library's debug logs go to this run (one subdirectory a day under
 * the log directory), or null when debug logging is off.
 */
public final class LogDirectory {
    public static String path;

    private LogDirectory() {
    }
}
