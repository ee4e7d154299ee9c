package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.TravelInfoRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with TravelInfoRepository.
 */
public final class TravelInfoRepositoryProvider extends TypeReference<TravelInfoRepository> {
}
