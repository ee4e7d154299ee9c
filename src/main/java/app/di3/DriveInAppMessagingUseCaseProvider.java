package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.DriveInAppMessagingUseCase;

/**
 * Empty body; all behaviour is inherited from g0_2 with DriveInAppMessagingUseCase.
 */
public final class DriveInAppMessagingUseCaseProvider extends g0_2<DriveInAppMessagingUseCase> {
}
