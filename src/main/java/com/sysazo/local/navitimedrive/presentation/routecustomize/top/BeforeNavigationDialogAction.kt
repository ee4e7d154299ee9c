/*
 * Wraps a completion callback in a lambda that just invokes it.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top

private fun beforeNavigationDialogAction(onComplete: () -> Unit): () -> Unit {
    return {
        onComplete()
    }
}
