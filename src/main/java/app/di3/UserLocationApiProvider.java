package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.UserLocationApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with UserLocationApi.
 */
public final class UserLocationApiProvider extends TypeReference<UserLocationApi> {
}
