package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.ApplicationInformationRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with ApplicationInformationRepository.
 */
public final class ApplicationInformationRepositoryProvider22 extends TypeReference<ApplicationInformationRepository> {
}
