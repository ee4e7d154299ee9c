package rpc;

/**
 * One item of a call's result: callers read its value, and hand the item on as it is.
 */
public interface ResultItem {
    Object value();
}
