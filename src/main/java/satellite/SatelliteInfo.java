package satellite;

/**
 * One satellite of the GNSS status, as the positioning engine's input text writes it: the
 * satellite id, whether it was used in the last fix, its elevation and azimuth in degrees and its
 * carrier-to-noise density in dB-Hz.
 */
public final class SatelliteInfo {
    public final int prn;
    public final boolean used;
    public final float elevation;
    public final float azimuth;
    public final float snr;

    public SatelliteInfo(int prn, boolean used, float elevation, float azimuth, float snr) {
        this.prn = prn;
        this.used = used;
        this.elevation = elevation;
        this.azimuth = azimuth;
        this.snr = snr;
    }
}
