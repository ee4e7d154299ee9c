package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.LogApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with LogApi.
 */
public final class LogApiProvider4 extends TypeReference<LogApi> {
}
