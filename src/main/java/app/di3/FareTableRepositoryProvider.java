package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.FareTableRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with FareTableRepository.
 */
public final class FareTableRepositoryProvider extends TypeReference<FareTableRepository> {
}
