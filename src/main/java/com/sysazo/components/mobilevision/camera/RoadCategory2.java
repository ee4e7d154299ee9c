package com.sysazo.components.mobilevision.camera;

/**
 * Base for labelled categories. The label is set once in the constructor.
 */
public abstract class RoadCategory2 {

    public final String label;

    public RoadCategory2(String label) {
        this.label = label;
    }
}
