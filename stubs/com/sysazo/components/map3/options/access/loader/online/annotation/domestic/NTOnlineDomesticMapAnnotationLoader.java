// Stand-in for the map engine's online loader of the domestic map annotations (not in the sources,
// served by no registry), with only the members the map context calls. The engine here is a plain
// native stand-in that draws nothing, so this loader requests and caches no annotation.
package com.sysazo.components.map3.options.access.loader.online.annotation.domestic;

import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;

public final class NTOnlineDomesticMapAnnotationLoader implements INTMapAnnotationLoader, INTLoaderEvent {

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
