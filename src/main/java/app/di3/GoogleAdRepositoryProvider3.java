package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.GoogleAdRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with GoogleAdRepository.
 */
public final class GoogleAdRepositoryProvider3 extends TypeReference<GoogleAdRepository> {
}
