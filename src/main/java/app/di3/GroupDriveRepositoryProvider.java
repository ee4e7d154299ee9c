package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.GroupDriveRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with GroupDriveRepository.
 */
public final class GroupDriveRepositoryProvider extends TypeReference<GroupDriveRepository> {
}
