/*
 * Location source built on a new LocationProvider for the given context; all of its behaviour
 * comes from AbstractLocationEngine.
 */
package com.sysazo.components.positioning2.location;

import android.content.Context;

import provider.LocationProvider;

/**
 * 端末のGPSとFused Location Providerから位置を得る位置の取得元.
 */
public final class DeviceLocationEngine extends AbstractLocationEngine {

    public DeviceLocationEngine(Context context) {
        super(new LocationProvider(context));
    }
}
