/*
 * A LabelledCamera with a null label, constructible only inside this package.
 */
package com.sysazo.components.mobilevision.camera;

/**
 * Empty camera
 */
public final class EmptyCamera extends LabelledCamera {

    protected EmptyCamera() {
        super(null);
    }
}
