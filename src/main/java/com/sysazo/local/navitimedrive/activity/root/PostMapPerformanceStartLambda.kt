/*
 * Builds a coroutine block that reads the lazy CommonLogUseCase only when the block runs. The
 * block then posts a map performance start for the given name.
 */
package com.sysazo.local.navitimedrive.activity.root

import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import kotlinx.coroutines.CoroutineScope

internal fun postMapPerformanceStart(
    name: String,
    commonLogUseCase: Lazy<CommonLogUseCase>
): suspend CoroutineScope.() -> Unit = {
    commonLogUseCase.value
        .postMapPerformanceStart(name)
}
