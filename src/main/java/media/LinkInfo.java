/*
 * Holds one request as immutable fields: a Builder collects the message, optional location and
 * datum, and mutable Params, and build() copies them into a new LinkInfo.
 */
package media;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;

import media.playback.AudioItem;

/**
 * 音声合成（TTS）で読み上げる文言のリクエスト.
 * Builder で作成し、音声再生リクエストキューに渡します。
 */
public final class LinkInfo {
    /** 読み上げる文言 */
    public final String message;
    /** 文言に対応する地点 (無い場合は null) */
    public final NTGeoLocation location;
    /** location の測地系 (location が無い場合は null) */
    public final NTDatum datum;
    /** 再生の番号・優先度・メディア種別 */
    public final Params params;

    LinkInfo(Builder builder) {
        this.message = builder.message;
        this.location = builder.location;
        this.datum = builder.datum;
        // Params is copied, so changing the builder's params after build() leaves this request
        // unchanged.
        this.params = new Params(builder.params);
    }

    /**
     * 再生メディアの種別.
     */
    public enum MediaType {
        NONE(AudioItem.MediaType.MEDIA_TYPE_NONE),
        VOICE_CONTROL(AudioItem.MediaType.MEDIA_TYPE_VOICE_CONTROL);

        /** 再生項目のメディア種別 */
        public final AudioItem.MediaType audioType;

        MediaType(AudioItem.MediaType audioType) {
            this.audioType = audioType;
        }
    }

    /**
     * 再生時のパラメータ.
     */
    public static final class Params {
        /** リクエストの番号 */
        public int index;
        /** 再生の優先度 */
        public int priority;
        /** 再生メディアの種別 */
        public MediaType mediaType = MediaType.NONE;

        public Params() {
        }

        /**
         * Copies all three fields; used by the LinkInfo constructor to take a snapshot of the
         * builder's params.
         */
        Params(Params params) {
            this.index = params.index;
            this.priority = params.priority;
            this.mediaType = params.mediaType;
        }
    }

    /**
     * LinkInfo の作成.
     */
    public static final class Builder {
        public final Context context;
        public final String message;
        public final NTGeoLocation location;
        public final NTDatum datum;
        /**
         * Starts at index 0, priority 0 and MediaType.NONE; callers set its public fields before
         * build().
         */
        public final Params params = new Params();

        /**
         * 文言だけのリクエスト.
         */
        public Builder(Context context, String message) {
            // A text-only request has null location and datum.
            this(context, message, null, null);
        }

        /**
         * 地点付きのリクエスト.
         */
        public Builder(Context context, String message, NTGeoLocation location, NTDatum datum) {
            this.context = context;
            this.message = message;
            this.location = location;
            this.datum = datum;
        }

        /**
         * Each call makes a new LinkInfo with its own Params copy, so one builder can build
         * several requests; the context stays in the builder and is not carried over.
         */
        public LinkInfo build() {
            return new LinkInfo(this);
        }
    }
}
