/*
 * Binding function that returns a new GroupDriveRequestHeader, built with no arguments, on every
 * call.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.net.GroupDriveRequestHeader
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object GroupDriveRequestHeaderProvider2 : (NoArgSimpleBindingKodein<*>) -> Any by {
    GroupDriveRequestHeader()
}
