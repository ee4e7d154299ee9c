package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.SpotRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with SpotRepository.
 */
public final class SpotRepositoryProvider3 extends TypeReference<SpotRepository> {
}
