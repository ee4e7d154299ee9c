package debug;

import java.io.File;

/**
 * Debug output of the navigation library under one base directory: it is enabled when the base
 * directory exists, and its log files go into subdirectories of it.
 */
public final class DebugLogger {
    public final String basePath;

    public DebugLogger(String basePath) {
        this.basePath = basePath;
    }

    /**
     * True when the base directory exists, so that output can be written under it.
     */
    public boolean isEnabled() {
        return basePath != null && new File(basePath).isDirectory();
    }

    /**
     * The path of the subdirectory name under base, e.g. "/x" and "log" give "/x/log".
     */
    public static String getDirectoryPath(String base, String name) {
        return base + File.separator + name;
    }
}
