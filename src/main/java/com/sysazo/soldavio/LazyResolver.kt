/*
 * Returns a lambda that initializes the lazy settings only when called, then reads their garage
 * icon name.
 */
package com.sysazo.soldavio

import app.pref.MapSettings

private fun LazyResolver(
    settings: Lazy<MapSettings>
): () -> Any? = {
    settings.value.run {
        this.getGarageIconName()
    }
}
