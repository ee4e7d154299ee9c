/*
 * Holds the reception state of one satellite from a location fix, as public final fields that only
 * the constructor sets, so a sample never changes once built.
 */
package app.gnss;

/**
 * 測位に使った衛星1基分の受信状態.
 */
public final class LocationSample {
    /** 衛星番号 */
    public final int svid;
    /** 衛星システムの種別 */
    public final int constellation;
    /** 信号強度 (dB-Hz) */
    public final float snr;
    /** 仰角 (度) */
    public final float elevation;
    /** 方位角 (度) */
    public final float azimuth;
    /** 測位計算に使われたか */
    public final boolean usedInFix;

    /**
     * Stores each argument unchanged with no range check, so callers must already give the signal
     * strength in dB-Hz and both angles in degrees.
     */
    public LocationSample(int svid, int constellation, float snr, float elevation, float azimuth, boolean usedInFix) {
        this.svid = svid;
        this.constellation = constellation;
        this.snr = snr;
        this.elevation = elevation;
        this.azimuth = azimuth;
        this.usedInFix = usedInFix;
    }
}
