package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.MileageRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with MileageRepository.
 */
public final class MileageRepositoryCreatedType extends TypeReference<MileageRepository> {
}
