package app.di3

import com.sysazo.local.navitimedrive.infra.net.GroupDriveRequestHeader
import bindings.SingletonScope

object GroupDriveRequestHeaderProvider2 : (SingletonScope) -> Any? by {
    /**
     * Builds the header with no injected dependencies and no arguments.
     */
    GroupDriveRequestHeader()
}
