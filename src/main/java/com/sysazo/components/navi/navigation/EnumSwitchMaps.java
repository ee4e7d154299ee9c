/*
 * Sets up five lookup tables once, when the class initializes, each turning an enum position into
 * a small case number starting at 1. A position that is never set keeps the value 0. Each store
 * sits in its own try block that catches only NoSuchFieldError, so a constant missing at run time
 * skips that one entry and the class still initializes. Only onRouteStateSwitchMap looks its
 * constants up by name; the other four tables write fixed positions.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.positioning.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.search.TransportType;

import app.callbacks5.IntEnumOrdinals;

//Java compiler creates this to handle mapping from enum type to main method case order.
public final class EnumSwitchMaps {
    
    /**
     * Sized by the number of TransportType constants. Positions 1 and 2 map to cases 1 and 2, and
     * position 0 and any later position stay 0.
     */
    public static final int[] searchTypeSwitchMap;
    
    /**
     * Positions 1 to 5 map to themselves and position 0 stays 0. errorSwitchMap below is filled
     * the same way.
     */
    public static final int[] pauseSwitchMap;
    
    public static final int[] errorSwitchMap;
    
    public static final int[] routeMatchSwitchMap;
    
    public static final int[] onRouteStateSwitchMap;
    
    static {
        
        // A fixed index needs the array to be long enough, here at least three entries. An
        // ArrayIndexOutOfBoundsException is not caught, so a shorter enum would make class
        // initialization fail.
        searchTypeSwitchMap = new int[TransportType.values().length];
        try {
            searchTypeSwitchMap[1] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            searchTypeSwitchMap[2] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
        }
        
        // The length comes from whatever IntEnumOrdinals.values(6) returns, and it must be at
        // least six for index 5 to fit.
        pauseSwitchMap = new int[IntEnumOrdinals.values(6).length];
        try {
            pauseSwitchMap[1] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError2) {
        }
        try {
            pauseSwitchMap[2] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError3) {
        }
        try {
            pauseSwitchMap[3] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError4) {
        }
        try {
            pauseSwitchMap[4] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError5) {
        }
        try {
            pauseSwitchMap[5] = 5;
        } catch (NoSuchFieldError localNoSuchFieldError6) {
        }
        
        errorSwitchMap = new int[IntEnumOrdinals.values(6).length];
        try {
            errorSwitchMap[1] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError7) {
        }
        try {
            errorSwitchMap[2] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError8) {
        }
        try {
            errorSwitchMap[3] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError9) {
        }
        try {
            errorSwitchMap[4] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError10) {
        }
        try {
            errorSwitchMap[5] = 5;
        } catch (NoSuchFieldError localNoSuchFieldError11) {
        }
        
        // Case numbers do not follow index order: positions 1, 5, 2, 6, 3, 7 map to cases 1 to 6.
        // For example, position 5 gives case 2, while positions 0 and 4 give 0. The array needs at
        // least eight entries.
        routeMatchSwitchMap = new int[NTRouteMatchResult.OnRouteState.values().length];
        try {
            routeMatchSwitchMap[1] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError12) {
        }
        try {
            routeMatchSwitchMap[5] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError13) {
        }
        try {
            routeMatchSwitchMap[2] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError14) {
        }
        try {
            routeMatchSwitchMap[6] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError15) {
        }
        try {
            routeMatchSwitchMap[3] = 5;
        } catch (NoSuchFieldError localNoSuchFieldError16) {
        }
        try {
            routeMatchSwitchMap[7] = 6;
        } catch (NoSuchFieldError localNoSuchFieldError17) {
        }
        
        // Both the length and every index come from ONROUTE_STATE, so every ordinal fits. The nine
        // named constants map to cases 1 to 9 in the order listed, and ERROR is last with 9.
        onRouteStateSwitchMap = new int[NTGuidanceRouteMatchResult.ONROUTE_STATE.values().length];
        try {
            onRouteStateSwitchMap[NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_MMVALID_ONROUTE.ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError18) {
        }
        try {
            onRouteStateSwitchMap[NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_MMINVALID_ONROUTE.ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError19) {
        }
        try {
            onRouteStateSwitchMap[NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_MMVALID_TEMPONROUTE.ordinal()] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError20) {
        }
        try {
            onRouteStateSwitchMap[NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_MMINVALID_TEMPONROUTE.ordinal()] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError21) {
        }
        try {
            onRouteStateSwitchMap[NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_MMVALID_NEARROUTE.ordinal()] = 5;
        } catch (NoSuchFieldError localNoSuchFieldError22) {
        }
        try {
            onRouteStateSwitchMap[NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_MMINVALID_NEARROUTE.ordinal()] = 6;
        } catch (NoSuchFieldError localNoSuchFieldError23) {
        }
        try {
            onRouteStateSwitchMap[NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_MMVALID_OFFROUTE.ordinal()] = 7;
        } catch (NoSuchFieldError localNoSuchFieldError24) {
        }
        try {
            onRouteStateSwitchMap[NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_MMINVALID_OFFROUTE.ordinal()] = 8;
        } catch (NoSuchFieldError localNoSuchFieldError25) {
        }
        try {
            onRouteStateSwitchMap[NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError localNoSuchFieldError26) {
        }
    }
}
