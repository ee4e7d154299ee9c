/*
 * Error handler that takes any Throwable and does nothing with it.
 */
package com.sysazo.local.navitimedrive.activity.root

internal val ignoreThrowable: (Throwable) -> Unit = { }
