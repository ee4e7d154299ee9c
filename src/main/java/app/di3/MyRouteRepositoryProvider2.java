package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.MyRouteRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with MyRouteRepository.
 */
public final class MyRouteRepositoryProvider2 extends TypeReference<MyRouteRepository> {
}
