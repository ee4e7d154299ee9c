/*
 * Mutable holder for one datum reference, which can be reassigned after construction.
 */
package app.geo;

import com.sysazo.components.common.location.NTDatum;

public final class DatumHolder {
    public NTDatum datum;

    public DatumHolder(final NTDatum datum) {
        this.datum = datum;
    }
}
