package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.FareTableApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with FareTableApi.
 */
public final class FareTableApiType extends TypeReference<FareTableApi> {
}
