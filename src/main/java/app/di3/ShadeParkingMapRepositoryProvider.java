package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.ShadeParkingMapRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with ShadeParkingMapRepository.
 */
public final class ShadeParkingMapRepositoryProvider extends TypeReference<ShadeParkingMapRepository> {
}
