package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.GroupDriveRequestHeader;

/**
 * Empty body; all behaviour is inherited from TypeReference with GroupDriveRequestHeader.
 */
public final class DriveRetrofitType extends TypeReference<GroupDriveRequestHeader> {
}
