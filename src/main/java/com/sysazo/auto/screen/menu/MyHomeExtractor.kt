/*
 * Returns the home area from a my-data result, or throws ScreenException with
 * HomeAreaNotFoundReason when myHome is null.
 */
package com.sysazo.auto.screen.menu

import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataResult

object MyHomeExtractor : (MyDataResult) -> MyArea {

    override fun invoke(result: MyDataResult): MyArea {
        return result.myHome ?: throw ScreenException(ScreenException.FailureReason.HomeAreaNotFoundReason)
    }
}
