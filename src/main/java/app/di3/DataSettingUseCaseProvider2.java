package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with DataSettingUseCase.
 */
public final class DataSettingUseCaseProvider2 extends TypeReference<DataSettingUseCase> {
}
