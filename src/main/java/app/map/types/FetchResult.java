/*
 * Two fetch outcomes: failed with a retry pending, or succeeded with no data.
 */
package app.map.types;

public enum FetchResult {
    FAILURE_WILL_RETRY, SUCCESS_AS_EMPTY_DATA
}
