/*
 * Holds guidance switches and options as plain public fields: numbered guide-phrase flags that
 * start on, three int options that start at 0, and a long run of further flags that start off,
 * except guidanceMediaEnabled. The copy constructor copies every field one by one. Three accessor
 * pairs give other names to mergePoint, recommendLane and mute.
 */
package settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * 案内の変動設定値.
 */
public class GuidanceSetting extends AbsLibraDynamicSetting {
    /**
     * The numbered flags cover 301 to 307, 310 to 312, 401 to 410 and 412 to 424, and no other
     * numbers have a flag. All of them start true, so a new setting has every numbered phrase
     * switched on until something turns it off.
     */
    public boolean guidePhrase301Enabled = true;
    public boolean guidePhrase302Enabled = true;
    public boolean guidePhrase303Enabled = true;
    public boolean guidePhrase304Enabled = true;
    public boolean guidePhrase305Enabled = true;
    public boolean guidePhrase306Enabled = true;
    public boolean guidePhrase307Enabled = true;
    public boolean guidePhrase310Enabled = true;
    public boolean guidePhrase311Enabled = true;
    public boolean guidePhrase312Enabled = true;
    public boolean guidePhrase401Enabled = true;
    public boolean guidePhrase402Enabled = true;
    public boolean guidePhrase403Enabled = true;
    public boolean guidePhrase404Enabled = true;
    public boolean guidePhrase405Enabled = true;
    public boolean guidePhrase406Enabled = true;
    public boolean guidePhrase407Enabled = true;
    public boolean guidePhrase408Enabled = true;
    public boolean guidePhrase409Enabled = true;
    public boolean guidePhrase410Enabled = true;
    public boolean guidePhrase412Enabled = true;
    public boolean guidePhrase413Enabled = true;
    public boolean guidePhrase414Enabled = true;
    public boolean guidePhrase415Enabled = true;
    public boolean guidePhrase416Enabled = true;
    public boolean guidePhrase417Enabled = true;
    public boolean guidePhrase418Enabled = true;
    public boolean guidePhrase419Enabled = true;
    public boolean guidePhrase420Enabled = true;
    public boolean guidePhrase421Enabled = true;
    public boolean guidePhrase422Enabled = true;
    public boolean guidePhrase423Enabled = true;
    public boolean guidePhrase424Enabled = true;
    /** 速度に合わせた案内タイミングの調整 */
    public boolean velocityTuningGuidanceEnabled;
    /**
     * These three options have no initializer, so they start at 0, and nothing in this class
     * limits their range.
     */
    public int primaryOption;
    public int secondaryOption;
    public int tertiaryOption;
    /** 案内画像・音声メディアを使うか */
    public boolean guidanceMediaEnabled = true;
    /** プッシュ案内 */
    public boolean pushEnabled;
    /**
     * The switches the settings screens, the car app and the start-up settings turn on and off
     * (read back through getNaviGuidance/getDynamicSetting and applied with applySetting).
     * Plain flags: which of the engine's guide phrases each one governs is not given here.
     */
    public boolean enabled;
    /**
     * notifyEnabled, displayEnabled and overlayEnabled are independent of enabled; no flag in this
     * class is tied to another, except through the three accessor pairs below.
     */
    public boolean notifyEnabled;
    public boolean displayEnabled;
    public boolean overlayEnabled;
    public boolean mute;
    /**
     * mergePoint, margePoint2 and mergingPoint are three separate fields, so setting one leaves
     * the other two as they are. getMargePoint and setMargePoint reach mergePoint only.
     */
    public boolean mergePoint;
    public boolean margePoint2;
    public boolean orbis;
    public boolean policeTrap;
    public boolean accident;
    public boolean landmark;
    public boolean construction;
    public boolean stop;
    public boolean curve;
    /**
     * This field is separate from railroadCrossing below, just as stop is separate from stopSign,
     * curve from sharpCurve and accident from accidentArea. Each pair holds two independent
     * values, and the copy constructor copies each value on its own.
     */
    public boolean railwayCrossing;
    public boolean scenic;
    public boolean narrowAttention;
    public boolean alwaysOn;
    /**
     * recommendLane is also read and written through getReccomendLane and setReccomendLane.
     */
    public boolean recommendLane;
    public boolean speedCamera;
    public boolean turnGuide;
    /**
     * guidanceEnabled is a separate field from enabled above; like every flag from pushEnabled
     * onward, it starts false.
     */
    public boolean guidanceEnabled;
    public boolean voiceEnabled;
    public boolean mapEnabled;
    public boolean routeEnabled;
    public boolean spotEnabled;
    public boolean laneEnabled;
    public boolean intersectionEnabled;
    public boolean junctionEnabled;
    public boolean laneGuidance;
    public boolean junctionView;
    public boolean junctionIllustration;
    public boolean trafficJam;
    public boolean railroadCrossing;
    public boolean mergingPoint;
    public boolean sharpCurve;
    public boolean schoolZone;
    public boolean accidentArea;
    public boolean tollGate;
    public boolean etcLane;
    public boolean highwayFacility;
    public boolean speedLimit;
    public boolean stopSign;
    public boolean demoMode;
    public boolean intersectionGuide;
    public boolean directionBoard;
    public boolean arrivalGuide;
    public boolean rerouteGuide;
    public boolean destinationGuide;
    public boolean waypointGuide;
    public boolean oneWay;

    /**
     * Leaves each field at its initializer: the numbered phrase flags and guidanceMediaEnabled
     * start true, and the rest start false or 0.
     */
    public GuidanceSetting() {
    }

    /**
     * 設定値を複製します.
     */
    public GuidanceSetting(GuidanceSetting setting) {
        // Java requires the base-class copy to run first; after it, each field of this class is
        // assigned from the source in declaration order. Every field is a boolean or an int, so
        // the copy shares no mutable state with the source.
        super(setting);
        // A field added to the class must also get a line in this list. Without it, a copy would
        // fall back to that field's initializer, for example true for a phrase flag that the
        // source had set to false.
        guidePhrase301Enabled = setting.guidePhrase301Enabled;
        guidePhrase302Enabled = setting.guidePhrase302Enabled;
        guidePhrase303Enabled = setting.guidePhrase303Enabled;
        guidePhrase304Enabled = setting.guidePhrase304Enabled;
        guidePhrase305Enabled = setting.guidePhrase305Enabled;
        guidePhrase306Enabled = setting.guidePhrase306Enabled;
        guidePhrase307Enabled = setting.guidePhrase307Enabled;
        guidePhrase310Enabled = setting.guidePhrase310Enabled;
        guidePhrase311Enabled = setting.guidePhrase311Enabled;
        guidePhrase312Enabled = setting.guidePhrase312Enabled;
        guidePhrase401Enabled = setting.guidePhrase401Enabled;
        guidePhrase402Enabled = setting.guidePhrase402Enabled;
        guidePhrase403Enabled = setting.guidePhrase403Enabled;
        guidePhrase404Enabled = setting.guidePhrase404Enabled;
        guidePhrase405Enabled = setting.guidePhrase405Enabled;
        guidePhrase406Enabled = setting.guidePhrase406Enabled;
        guidePhrase407Enabled = setting.guidePhrase407Enabled;
        guidePhrase408Enabled = setting.guidePhrase408Enabled;
        guidePhrase409Enabled = setting.guidePhrase409Enabled;
        guidePhrase410Enabled = setting.guidePhrase410Enabled;
        guidePhrase412Enabled = setting.guidePhrase412Enabled;
        guidePhrase413Enabled = setting.guidePhrase413Enabled;
        guidePhrase414Enabled = setting.guidePhrase414Enabled;
        guidePhrase415Enabled = setting.guidePhrase415Enabled;
        guidePhrase416Enabled = setting.guidePhrase416Enabled;
        guidePhrase417Enabled = setting.guidePhrase417Enabled;
        guidePhrase418Enabled = setting.guidePhrase418Enabled;
        guidePhrase419Enabled = setting.guidePhrase419Enabled;
        guidePhrase420Enabled = setting.guidePhrase420Enabled;
        guidePhrase421Enabled = setting.guidePhrase421Enabled;
        guidePhrase422Enabled = setting.guidePhrase422Enabled;
        guidePhrase423Enabled = setting.guidePhrase423Enabled;
        guidePhrase424Enabled = setting.guidePhrase424Enabled;
        velocityTuningGuidanceEnabled = setting.velocityTuningGuidanceEnabled;
        primaryOption = setting.primaryOption;
        secondaryOption = setting.secondaryOption;
        tertiaryOption = setting.tertiaryOption;
        guidanceMediaEnabled = setting.guidanceMediaEnabled;
        pushEnabled = setting.pushEnabled;
        enabled = setting.enabled;
        notifyEnabled = setting.notifyEnabled;
        displayEnabled = setting.displayEnabled;
        overlayEnabled = setting.overlayEnabled;
        mute = setting.mute;
        mergePoint = setting.mergePoint;
        margePoint2 = setting.margePoint2;
        orbis = setting.orbis;
        policeTrap = setting.policeTrap;
        accident = setting.accident;
        landmark = setting.landmark;
        construction = setting.construction;
        stop = setting.stop;
        curve = setting.curve;
        railwayCrossing = setting.railwayCrossing;
        scenic = setting.scenic;
        narrowAttention = setting.narrowAttention;
        alwaysOn = setting.alwaysOn;
        recommendLane = setting.recommendLane;
        speedCamera = setting.speedCamera;
        turnGuide = setting.turnGuide;
        guidanceEnabled = setting.guidanceEnabled;
        voiceEnabled = setting.voiceEnabled;
        mapEnabled = setting.mapEnabled;
        routeEnabled = setting.routeEnabled;
        spotEnabled = setting.spotEnabled;
        laneEnabled = setting.laneEnabled;
        intersectionEnabled = setting.intersectionEnabled;
        junctionEnabled = setting.junctionEnabled;
        laneGuidance = setting.laneGuidance;
        junctionView = setting.junctionView;
        junctionIllustration = setting.junctionIllustration;
        trafficJam = setting.trafficJam;
        railroadCrossing = setting.railroadCrossing;
        mergingPoint = setting.mergingPoint;
        sharpCurve = setting.sharpCurve;
        schoolZone = setting.schoolZone;
        accidentArea = setting.accidentArea;
        tollGate = setting.tollGate;
        etcLane = setting.etcLane;
        highwayFacility = setting.highwayFacility;
        speedLimit = setting.speedLimit;
        stopSign = setting.stopSign;
        demoMode = setting.demoMode;
        intersectionGuide = setting.intersectionGuide;
        directionBoard = setting.directionBoard;
        arrivalGuide = setting.arrivalGuide;
        rerouteGuide = setting.rerouteGuide;
        destinationGuide = setting.destinationGuide;
        waypointGuide = setting.waypointGuide;
        // oneWay is the last field, so the copy is complete here; the accessors below add no state
        // of their own.
        oneWay = setting.oneWay;
    }

    /** Another spelling of {@link #mergePoint}. */
    public boolean getMargePoint() {
        // Reads mergePoint, not margePoint2. A value set through setMargePoint shows up in
        // mergePoint at once, because there is no second copy to keep in step.
        return mergePoint;
    }

    public void setMargePoint(boolean value) {
        mergePoint = value;
    }

    /** Another spelling of {@link #recommendLane}. */
    public boolean getReccomendLane() {
        // Returns recommendLane itself, so the two spellings can never disagree.
        return recommendLane;
    }

    public void setReccomendLane(boolean value) {
        recommendLane = value;
    }

    /** Another name of {@link #mute}. */
    public boolean getMuted() {
        // Because this returns mute itself, a copy made by the copy constructor also carries the
        // muted state over.
        return mute;
    }

    public void setMuted(boolean value) {
        mute = value;
    }
}
