// Stand-in for Puree's filter (com.cookpad.puree.PureeFilter, library not served), under the short
// package that the code names: adds fields to a log before it is buffered; null drops the log.
package logging;

import com.google.gson.JsonObject;

public interface LogEnricher {
    JsonObject enrich(JsonObject jsonLog);
}
