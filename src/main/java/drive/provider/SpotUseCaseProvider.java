package drive.provider;

import com.sysazo.local.navitimedrive.usecase.SpotUseCase;

import org.kodein.di.TypeReference;

/**
 * Binds TypeReference to SpotUseCase; this class adds no members.
 */
public final class SpotUseCaseProvider extends TypeReference<SpotUseCase> {
}
