package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.LicenseAppMemberApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with LicenseAppMemberApi.
 */
public final class LicenseAppRepositoryCreatedType extends TypeReference<LicenseAppMemberApi> {
}
