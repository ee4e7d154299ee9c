/*
 * Feeds indoor mesh data into a heap mesh loader without waiting on requests. Each call first
 * makes sure current meta info is held, taking it from cache or queueing a meta request. Only then
 * does it push cached main data for meshes the loader lacks and queue requests for the rest. A
 * later call picks up whatever the queued requests have cached by then. Adopting new meta resets
 * the listener's renderer controller.
 */
package map.indoor;

import com.sysazo.components.map3.options.access.loader.INTMapIndoorLoader;
import com.sysazo.components.map3.options.access.loader.common.value.indoor.request.NTMapIndoorMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.indoor.request.NTMapIndoorMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.indoor.request.NTMapIndoorMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.indoor.request.NTMapIndoorMetaRequestResult;
import com.sysazo.components.map3.render.ndk.NTNvMesh;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.util.LinkedList;

import app.map.layer2.IndoorLoaderListener;

/**
 * A class to load indoor data in both synchronous and asynchronous way.
 *
 */
public final class IndoorDataLoader {

    public final INTMapIndoorLoader dataLoader;

    public final NTNvHeapMeshLoader meshLoader;

    public final IndoorListener listener;

    public NTMapIndoorMetaRequestResult metaResult = null;

    /**
     * Meta loading event listener.
     */
    public interface IndoorListener {
    }

    /**
     * Initialize data loader.
     */
    public IndoorDataLoader(INTMapIndoorLoader loader, IndoorListener listener) {
        this.listener = listener;
        dataLoader = loader;
        meshLoader = new NTNvHeapMeshLoader(1024);
    }

    /**
     * Request meshes.
     *
     * @param meshKeys mesh keys to load.
     */
    public final void requestMeshes(String[] meshKeys) {
        if (dataLoader == null) {
            return;
        }
        if (meshKeys.length == 0) {
            return;
        }
        // Only the first key's scale is checked; the whole batch is skipped when it is below 3.
        if (NTNvMesh.getScale(meshKeys[0]) < 3) {
            return;
        }

        // Check meta.
        if (metaResult == null || !dataLoader.isLatestMeta(metaResult.getMetaInfo().getSerial())) {

            // Without meta, the request carries no serial. Otherwise it carries the held serial,
            // so the cache can answer with newer meta.
            NTMapIndoorMetaRequestParam requestParam = metaResult == null
                    ? new NTMapIndoorMetaRequestParam()
                    : new NTMapIndoorMetaRequestParam(metaResult.getMetaInfo().getSerial());

            NTMapIndoorMetaRequestResult result = dataLoader.getMetaCacheData(requestParam);
            if (result != null) {
                // A result with the same serial as the held meta is ignored, so the controller is
                // reset only on a real change.
                if (metaResult == null || !metaResult.getMetaInfo().getSerial().equals(result.getMetaInfo().getSerial())) {
                    metaResult = result;

                    // The listener must be an IndoorLoaderListener, or this cast throws.
                    if (listener != null) {
                        ((IndoorLoaderListener) listener).renderer.resetController();
                    }
                }
            } else {
                // On a cache miss the request is queued and this call continues. The check below
                // then usually ends it, until a later call finds the meta cached.
                dataLoader.addMetaRequestQueue(requestParam);
            }
        }

        // Meshes load only against meta that is present and current. Even freshly adopted cached
        // meta can fail this check and stop the call.
        if (metaResult == null || !dataLoader.isLatestMeta(metaResult.getMetaInfo().getSerial())) {
            return;
        }

        // Check meshes on cache.
        LinkedList<String> meshList = new LinkedList<>();
        // Keys the loader already has are skipped; a duplicate key in the input is collected, and
        // requested, once per occurrence.
        for (String meshKey : meshKeys) {
            if (!meshLoader.hasCache(meshKey)) {
                meshList.add(meshKey);
            }
        }

        // Load meshes if not on cache.
        if (!meshList.isEmpty()) {
            for (String meshKey : meshList) {
                NTMapIndoorMainRequestParam requestParam = new NTMapIndoorMainRequestParam(meshKey);
                NTMapIndoorMainRequestResult result = dataLoader.getMainCacheData(requestParam);
                if (result != null) {
                    // Cached main data goes straight into the mesh loader under its key; uncached
                    // keys are queued for a later call to push.
                    meshLoader.push(meshKey, result.getMainInfo().getVFormat());
                } else {
                    dataLoader.addMainRequestQueue(requestParam);
                }
            }
        }
    }
}
