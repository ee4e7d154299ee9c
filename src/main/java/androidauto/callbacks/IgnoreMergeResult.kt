/*
 * Singleton callback that accepts a merge result and does nothing with it.
 */
package androidauto.callbacks

import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

object IgnoreMergeResult : Function1<MyDataMergeResult, Unit> {

    override fun invoke(result: MyDataMergeResult) {}
}
