// Stand-in for the map engine's online loaders of the domestic base map tiles, their annotations and the map
// palettes (the styles the map draws with): not in the sources, served by no registry. It has only the members
// the map context calls. The engine here is a plain native stand-in that draws nothing, so this loader requests
// and caches nothing; one class serves the three kinds.
package com.sysazo.components.map3.options.access.loader.online;

import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;

public final class NTOnlineEmptyLoader implements INTMapLoader, INTMapAnnotationLoader, INTPaletteLoader, INTLoaderEvent {

    @Override
    public void clearCache() {
    }

    @Override
    public void onPreUpdate() {
    }

    @Override
    public void onPostUpdate(String[] displayMesh) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
