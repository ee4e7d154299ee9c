// Stand-in for the map engine's online loader of the map palettes (the styles the map draws with;
// not in the sources, served by no registry), with only the members the map context calls. The
// engine here is a plain native stand-in that draws nothing, so this loader requests and caches
// no palette.
package com.sysazo.components.map3.options.access.loader.online.palette;

import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;

public final class NTOnlinePaletteLoader implements INTPaletteLoader, INTLoaderEvent {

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
