/*
 * Receives changed regulation data; the argument is declared nullable, so implementers must handle
 * null.
 */
package listeners;

import com.sysazo.components.map3.render.manager.definedregulation.NTDefinedRegulationData;

import org.jetbrains.annotations.Nullable;

public interface RegulationDataListener {
    void onRegulationDataChanged(@Nullable NTDefinedRegulationData data);
}
