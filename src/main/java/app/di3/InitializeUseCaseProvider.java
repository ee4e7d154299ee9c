package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.InitializeUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with InitializeUseCase.
 */
public final class InitializeUseCaseProvider extends TypeReference<InitializeUseCase> {
}
