package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.GasPriceRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with GasPriceRepository.
 */
public final class GasPriceRepositoryType extends TypeReference<GasPriceRepository> {
}
