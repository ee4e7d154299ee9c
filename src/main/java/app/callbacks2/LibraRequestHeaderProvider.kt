/*
 * Supplies a request header on demand by passing the view model's application to the header
 * builder.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.infra.net.RequestHeader

class LibraRequestHeaderProvider(val header: RequestHeader, val viewModel: DriveViewModel) : () -> Any? {
    override fun invoke(): Any? {
        return header.libraRequestHeader(viewModel.app)
    }
}
