/*
 * Coroutine block that suspends for 1000 ms, one second, and then returns.
 */
package com.sysazo.local.navitimedrive.activity.root

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal val delayOneSecond: suspend CoroutineScope.() -> Unit = {
    delay(1000)
}
