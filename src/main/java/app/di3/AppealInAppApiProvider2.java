package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.AppealInAppApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with AppealInAppApi.
 */
public final class AppealInAppApiProvider2 extends TypeReference<AppealInAppApi> {
}
