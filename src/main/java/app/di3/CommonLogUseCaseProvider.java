package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with CommonLogUseCase.
 */
public final class CommonLogUseCaseProvider extends TypeReference<CommonLogUseCase> {
}
