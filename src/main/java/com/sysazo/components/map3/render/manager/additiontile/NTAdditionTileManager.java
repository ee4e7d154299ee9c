package com.sysazo.components.map3.render.manager.additiontile;

import com.sysazo.components.map3.options.access.loader.INTAdditionTileLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 追加タイルマネージャ
 *
 * Holds the addition tile loaders by key name; the renderer makes one texture layer a key.
 */
public class NTAdditionTileManager extends NTAbstractGLManager {

    /** 追加タイルローダ (key name to loader) */
    private final Map<String, INTAdditionTileLoader> mLoaderMap;

    private boolean mEnableWorldwideMap;

    public NTAdditionTileManager(NTMapGLContext mapGLContext, Map<String, INTAdditionTileLoader> loaderMap) {
        super(mapGLContext);
        mLoaderMap = loaderMap;
    }

    @Override
    public void init() {
    }

    /**
     * 追加タイルのキー名一覧を取得する, in the map's order.
     */
    public List<String> getKeyNameList() {
        return new ArrayList<>(mLoaderMap.keySet());
    }

    /**
     * 追加タイルの著作権表記を取得する. The addition tile loaders hand no copyright texts to the
     * manager, so the list is empty.
     *
     * @param zoom タイルのズームレベル
     */
    public List<String> getMapCopyright(int zoom) {
        return new ArrayList<>();
    }

    public synchronized void setEnableWorldwideMap(boolean enable) {
        mEnableWorldwideMap = enable;
        invalidate();
    }
}
