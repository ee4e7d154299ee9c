/*
 * Abstract base that stores a fixed label string for its subclasses.
 */
package com.sysazo.components.mobilevision.camera;

public abstract class LabelledCamera {

    public final String label;

    public LabelledCamera(String label) {
        this.label = label;
    }
}
