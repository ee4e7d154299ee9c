package app.map.control;

import app.map.palette.CopyrightLayer;

public final class CoreHolder implements CopyrightLayer.CopyrightListener {

    public final MapController2 core;

    public CoreHolder(MapController2 core2) {
        this.core = core2;
    }
}
