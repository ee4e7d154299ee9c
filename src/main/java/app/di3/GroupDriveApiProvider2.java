package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.GroupDriveApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with GroupDriveApi.
 */
public final class GroupDriveApiProvider2 extends TypeReference<GroupDriveApi> {
}
