package app.map.control;

import app.map.palette.CopyrightLayer;

public final class CoreHolder implements CopyrightLayer.CopyrightListener {

    public final MapControllerCore core;

    public CoreHolder(MapControllerCore core2) {
        this.core = core2;
    }
}
