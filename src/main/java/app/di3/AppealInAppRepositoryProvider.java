package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.AppealInAppRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with AppealInAppRepository.
 */
public final class AppealInAppRepositoryProvider extends TypeReference<AppealInAppRepository> {
}
