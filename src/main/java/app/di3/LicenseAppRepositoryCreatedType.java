package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.LicenseAppRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with LicenseAppRepository.
 */
public final class LicenseAppRepositoryCreatedType extends TypeReference<LicenseAppRepository> {
}
