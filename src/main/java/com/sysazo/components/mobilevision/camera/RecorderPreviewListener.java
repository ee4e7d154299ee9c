/*
 * Callback pair for being told when a preview starts and when it stops.
 */
package com.sysazo.components.mobilevision.camera;

public interface RecorderPreviewListener {

    void onPreviewStarted();

    void onPreviewStopped();
}
