/*
 * Joins a directory and a file name, adding a slash only when the directory lacks a trailing one;
 * a null directory yields the bare name and an empty name yields null.
 */
package app.tilemap;

import android.text.TextUtils;

public final class PathUtils {
    public static String joinPath(String parentDirPath, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (parentDirPath != null) {
            sb.append(parentDirPath);
            if (!parentDirPath.endsWith("/")) {
                sb.append("/");
            }
        }
        sb.append(fileName);
        return sb.toString();
    }
}
