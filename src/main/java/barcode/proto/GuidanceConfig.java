/*
 * Holds one guidance configuration record: label and title strings, repeated Item2 and int lists,
 * and several nested records. One static default instance is registered with zzec, and zzg answers
 * the library's requests by code. Getters never return null, because an unset nested record falls
 * back to its type's empty instance. presenceBits records which optional fields are set.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzek;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

import java.util.List;
import java.util.Objects;

import lists.IntValueList;

public final class GuidanceConfig extends zzec implements zzfm {
    private static final GuidanceConfig DEFAULT_INSTANCE = new GuidanceConfig();
    /**
     * Bit mask of set optional fields; each hasFlagPresentN method tests one bit, with N being the
     * mask in hex, e.g. hasFlagPresent800 tests 2048 (0x800).
     */
    private int presenceBits;
    private String label_ = "";
    /**
     * Starts as the list from zzec.zzO(); setItem may swap in another list before writing.
     */
    private zzek items_ = zzec.zzO();
    private PlaceInfo placeInfo_;
    private RouteOptions routeOptions_;
    private Metadata2 metadata_;
    private VoiceInfo voiceInfo_;
    private PathInfo pathInfo_;
    private ColorInfo colorInfo_;
    private StyleInfo styleInfo_;
    private zzci extras_;
    private String title_ = "";
    /**
     * Starts at 2; zzg(1, ...) returns it, and any code zzg has no case for overwrites it with 0
     * when obj is null and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private zzdb kind_ = zzdb.zzb;
    private IntValueList itemIds_ = zzec.zzN();
    private zzek tags_ = zzec.zzO();
    private boolean enabled_ = true;
    /**
     * Field initializers run in declaration order, so kind_ is already zzdb.zzb here; moving this
     * line above kind_ would leave defaultKind_ null.
     */
    private zzdb defaultKind_ = this.kind_;
    private int modeKind_;
    private int kindCode_;
    private TimeInfo timeInfo_;
    private RouteSegment routeSegment_;
    private double doubleValue_;

    static {
        zzec.zzS(GuidanceConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * A null item throws NullPointerException before the list is touched.
     */
    public static void setItem(GuidanceConfig guidanceConfig, int i, Item2 item) {
        Objects.requireNonNull(item);
        zzek items = guidanceConfig.items_;
        // When zzc() reports false on the current list, the list is replaced by zzP's result, so
        // the set below writes to that list.
        if (!items.zzc()) {
            guidanceConfig.items_ = zzec.zzP(items);
        }
        guidanceConfig.items_.set(i, item);
    }

    /**
     * Switches on i - 1: code 1 returns the memoized flag, 3 the description from zzR, 4 a new
     * instance, 5 a new builder, 6 the default instance; other codes record obj's nullness and
     * return null.
     */
    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // The two verifiers and Item2.class (twice) are handed to zzR in this array
                // alongside the default instance.
                return zzec.zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", SavedStateVerifier.INSTANCE, "", "", "", TextToSpeechVerifier.INSTANCE, "", "", "", "", "", "", "", Item2.class, "", "", Item2.class, "", "", "", "", "", "", "", ""});
            case 3:
                return new GuidanceConfig();
            case 4:
                return new GuidanceConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
        }
    }

    public static GuidanceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A zero result from m_2.e is reported as 1, so callers never see 0; TextToSpeechVerifier
     * applies the same e call.
     */
    public final int getKindCode() {
        int e = com.sysazo.components.texttospeech.m_2.e(this.kindCode_);
        return e == 0 ? 1 : e;
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    /**
     * Like the other nested-record getters here, returns the type's empty instance instead of null
     * when the field is unset.
     */
    public final PlaceInfo getPlaceInfo() {
        PlaceInfo placeInfo2 = this.placeInfo_;
        return placeInfo2 == null ? PlaceInfo.getEmptyInstance() : placeInfo2;
    }

    public final RouteOptions getRouteOptions() {
        RouteOptions routeOptions2 = this.routeOptions_;
        return routeOptions2 == null ? RouteOptions.getEmptyInstance() : routeOptions2;
    }

    public final TimeInfo getTimeInfo() {
        TimeInfo timeInfo2 = this.timeInfo_;
        return timeInfo2 == null ? TimeInfo.getEmptyInstance() : timeInfo2;
    }

    public final Metadata2 getMetadata() {
        Metadata2 metadata2 = this.metadata_;
        return metadata2 == null ? Metadata2.getEmptyInstance() : metadata2;
    }

    public final VoiceInfo getVoiceInfo() {
        VoiceInfo voiceInfo2 = this.voiceInfo_;
        return voiceInfo2 == null ? VoiceInfo.getEmptyInstance() : voiceInfo2;
    }

    public final PathInfo getPathInfo() {
        PathInfo pathInfo2 = this.pathInfo_;
        return pathInfo2 == null ? PathInfo.getEmptyInstance() : pathInfo2;
    }

    public final ColorInfo getColorInfo() {
        ColorInfo colorInfo2 = this.colorInfo_;
        return colorInfo2 == null ? ColorInfo.getEmptyInstance() : colorInfo2;
    }

    public final StyleInfo getStyleInfo() {
        StyleInfo styleInfo2 = this.styleInfo_;
        return styleInfo2 == null ? StyleInfo.getEmptyInstance() : styleInfo2;
    }

    public final zzdb getKind() {
        return this.kind_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final List getItems() {
        return this.items_;
    }

    public final boolean hasFlagPresent800() {
        return (this.presenceBits & 2048) != 0;
    }

    public final boolean hasFlagPresent10() {
        return (this.presenceBits & 16) != 0;
    }

    public final boolean hasFlagPresent1000() {
        return (this.presenceBits & 4096) != 0;
    }

    public final boolean hasFlagPresent20() {
        return (this.presenceBits & 32) != 0;
    }

    public final boolean hasFlagPresent400() {
        return (this.presenceBits & 1024) != 0;
    }

    public final boolean hasFlagPresent40() {
        return (this.presenceBits & 64) != 0;
    }

    public final boolean hasFlagPresent80() {
        return (this.presenceBits & 128) != 0;
    }

    public final boolean hasFlagPresent200() {
        return (this.presenceBits & 512) != 0;
    }

    public final boolean hasFlagPresent100() {
        return (this.presenceBits & 256) != 0;
    }

    /**
     * Same pattern as getKindCode but through e_2.d, which SavedStateVerifier also calls; a zero
     * result becomes 1.
     */
    public final int getModeKind() {
        int d = androidx.savedstate.e_2.d(this.modeKind_);
        return d == 0 ? 1 : d;
    }

    public final zzci getExtras() {
        zzci extras = this.extras_;
        return extras == null ? zzci.zzb() : extras;
    }
}
