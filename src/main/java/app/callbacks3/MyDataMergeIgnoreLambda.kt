/*
 * Accepts a merge result, checks it casts to MyDataMergeResult, then discards it.
 */
package app.callbacks3

import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

object MyDataMergeIgnoreLambda : (Any?) -> kotlin.Unit {
    override fun invoke(p0: Any?) {
        val result = p0 as MyDataMergeResult?
    }
}
