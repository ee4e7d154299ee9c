package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.DriveInAppMessagingRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with DriveInAppMessagingRepository.
 */
public final class DriveInAppMessagingRepositoryProvider2 extends TypeReference<DriveInAppMessagingRepository> {
}
