package app.net;

/**
 * The answer of a request that succeeded (HttpRequest.readResponse), handed to the callback's
 * onConnect.
 */
public interface UpdateImpactRecordTask {
}
