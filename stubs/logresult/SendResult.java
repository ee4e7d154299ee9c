// Stand-in for Puree's send result (com.cookpad.puree.async.AsyncResult, library not served), under
// the short package that the code names: what a sender reports the end of one send to.
package logresult;

public interface SendResult {
}
