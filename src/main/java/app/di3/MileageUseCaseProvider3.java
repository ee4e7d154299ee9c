package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.MileageUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with MileageUseCase.
 */
public final class MileageUseCaseProvider3 extends TypeReference<MileageUseCase> {
}
