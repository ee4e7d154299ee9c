package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.CameraModeStateRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with CameraModeStateRepository.
 */
public final class CameraModeStateRepositoryProvider2 extends TypeReference<CameraModeStateRepository> {
}
