package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.DriveLogApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with DriveLogApi.
 */
public final class DriveLogApiProvider extends TypeReference<DriveLogApi> {
}
