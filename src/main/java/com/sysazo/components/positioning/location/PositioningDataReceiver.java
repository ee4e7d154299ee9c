package com.sysazo.components.positioning.location;

/**
 * Takes the positioning results that NTNvPositioning builds from each GPS fix.
 */
public interface PositioningDataReceiver {
    void handlePositioningData(NTPositioningData positioningData);
}
