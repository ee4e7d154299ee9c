// Stand-in for Puree's log type (com.cookpad.puree.PureeLog, library not served), under the short
// package that the code names: a log object that Puree.send takes and an output sends on.
package logging;

public interface LogConfig {
}
