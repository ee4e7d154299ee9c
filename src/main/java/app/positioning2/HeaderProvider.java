/*
 * Supplies a map of header names to values for a given Context.
 */
package app.positioning2;

import android.content.Context;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders(Context context);
}
