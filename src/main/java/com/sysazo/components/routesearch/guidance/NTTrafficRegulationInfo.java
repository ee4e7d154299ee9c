/*
 * Declares no fields or methods beyond an empty no-argument constructor.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 案内地点にかかる交通規制の情報.
 */
public class NTTrafficRegulationInfo {

    public NTTrafficRegulationInfo() {
    }
}
