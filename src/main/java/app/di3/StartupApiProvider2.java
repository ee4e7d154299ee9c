package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.StartupApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with StartupApi.
 */
public final class StartupApiProvider2 extends TypeReference<StartupApi> {
}
