package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.PurchaseVerifyApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with PurchaseVerifyApi.
 */
public final class PurchaseVerifyApiProvider2 extends TypeReference<PurchaseVerifyApi> {
}
