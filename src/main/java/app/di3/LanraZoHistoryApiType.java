package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.LanraZoHistoryApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with LanraZoHistoryApi.
 */
public final class LanraZoHistoryApiType extends TypeReference<LanraZoHistoryApi> {
}
