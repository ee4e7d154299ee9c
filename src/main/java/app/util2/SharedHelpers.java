/*
 * Holds one shared UrlUtils and one shared GuidanceHelper as static constants.
 */
package app.util2;

import app.helper.GuidanceHelper;

public final class SharedHelpers {
    public static final UrlUtils urlHelper = new UrlUtils();

    public static final GuidanceHelper extraHelper = new GuidanceHelper();
}
