package com.sysazo.components.mobilevision.camera;

/**
 * Empty camera
 */
public final class EmptyCamera extends RoadCategory2 {

    /**
     * The constructor is protected in a final class, so only same-package code can create one.
     */
    protected EmptyCamera() {
        super(null);
    }
}
