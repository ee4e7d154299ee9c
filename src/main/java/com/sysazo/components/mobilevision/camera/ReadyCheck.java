/*
 * Contract with one boolean query, isRecording.
 */
package com.sysazo.components.mobilevision.camera;

public interface ReadyCheck {
    boolean isRecording();
}
