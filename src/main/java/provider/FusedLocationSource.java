/*
 * Wraps the fused location client of Google Play services for one context; the client is created
 * along with the source.
 */
package provider;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * Google Play開発者サービスのFused Location Providerによる位置の取得元.
 */
public final class FusedLocationSource {

    public final Context context;

    public final FusedLocationProviderClient client;

    public FusedLocationSource(Context context) {
        this.context = context;
        client = LocationServices.getFusedLocationProviderClient(context);
    }

    /** Google Play開発者サービスが使えればtrue. */
    public boolean isAvailable() {
        // Any status other than SUCCESS, such as services missing, outdated or disabled, counts as
        // unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
