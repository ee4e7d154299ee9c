package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.DriveInAppMessagingUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with DriveInAppMessagingUseCase.
 */
public final class DriveInAppMessagingUseCaseProvider extends TypeReference<DriveInAppMessagingUseCase> {
}
