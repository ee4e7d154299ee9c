package com.sysazo.components.routesearch.guidance;

public class NTGpInfo {
    public static class NTLaneInfo {
    }

    public static class NTLandmarkInfo {
    }

    public static class NTSAPAInfo {
    }

    public static class NTSpeedCameraInfo {
    }

    public static class NTSlopeInfo {
    }

    public static class NTTollGateInfo {
    }

    public static class NTTollGateLaneInfo {
    }

    public static class NTTrafficInfo {
    }

    public static class NTIntermittentTrafficInfo {
    }

    public static class NTAccidentPointInfo {
    }

    public static class NTScenicRouteInfo {
    }

    public static class NTStopLineInfo {
    }

    public static class MaxSpeedInfo {
    }

    public static class NTFloodInfo {
    }

    public static class NTRestPlanInfo {
    }

    public static class NTRestrictionInfo {
    }

    public static class NTPoliceTrapInfo {
    }

    public static class NTRailwayCrossingInfo {
    }

    public static class NTNoEntryInfo {
    }

    public static class NTCurveInfo {
    }

    public static class NTWeatherDisasterInfo {
    }

    public static class NTRestrictionRegulationInfo {
    }

    public static class NTLiveCameraInfo {
    }

    public static class NTCrosswalkInfo {
    }

    public static class NTGuideImageInfo {
    }

    public static class NTGuideBusinessHours {
    }

    public static class NTName {
    }

    public static class NTHookTurnInfo {
    }

}
