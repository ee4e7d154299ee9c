package rpc;

/**
 * The outcome of a call, which its readers unwrap to the value it carries.
 */
public interface RpcResult {
    Object getValue();
}
