package app.search

import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

/**
 * Success callback for merges whose result needs no handling.
 */
object IgnoreMergeResult : (MyDataMergeResult) -> Unit {
    override fun invoke(result: MyDataMergeResult) {
        // The merge result is not used.
    }
}
