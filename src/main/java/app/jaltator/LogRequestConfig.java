package app.jaltator;

import com.sysazo.components.jaltator.internal.http.HeaderData;

import java.util.ArrayList;

import layer.OwnerSource;

/**
 * Request headers of the log posts: fixed ones, then those of the registry's owner.
 */
public final class LogRequestConfig {
    public ArrayList<HeaderData> headers;
    public OwnerSource registry;
}
