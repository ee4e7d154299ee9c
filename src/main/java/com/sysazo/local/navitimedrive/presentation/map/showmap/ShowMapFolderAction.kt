/*
 * Opens the My folder screen when the model has a navigator; otherwise nothing happens.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

internal class ShowMapFolderAction(
    private val model: ShowMapViewModel,
) : () -> Unit {
    override fun invoke() {
        model.navigator?.let { nav ->
            nav.showMyFolder()
        }
    }
}
