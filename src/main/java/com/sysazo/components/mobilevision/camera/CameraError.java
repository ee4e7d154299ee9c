/*
 * Kinds of failure reported to observers' onError or returned by session setup.
 */
package com.sysazo.components.mobilevision.camera;

public enum CameraError {
    PERMISSION,
    IN_USE,
    CLOSED,
    DEVICE,
    UNSUPPORTED,
    UNKNOWN
}
