/*
 * Text-to-speech categories, each fixed to an AudioItem media type and a playback priority.
 * VOICE_CONTROL alone has its own media type with SKIP priority; the other three share
 * MEDIA_TYPE_NONE with SKIP_LOW.
 */
package com.sysazo.local.navitimedrive.data;

import media.playback.AudioItem;

import org.jetbrains.annotations.NotNull;

public enum TtsMediaType {
    /**
     * A new constant must supply both values, since the constructor takes them.
     */
    VOICE_CONTROL(AudioItem.MediaType.MEDIA_TYPE_VOICE_CONTROL, AudioItem.Priority.MEDIA_PRIORITY_SKIP),
    REGULATION(AudioItem.MediaType.MEDIA_TYPE_NONE, AudioItem.Priority.MEDIA_PRIORITY_SKIP_LOW),
    VELOCITY_CAUTION(AudioItem.MediaType.MEDIA_TYPE_NONE, AudioItem.Priority.MEDIA_PRIORITY_SKIP_LOW),
    RECOMMENDATION_ROUTE(AudioItem.MediaType.MEDIA_TYPE_NONE, AudioItem.Priority.MEDIA_PRIORITY_SKIP_LOW);

    /**
     * Both fields are set once by the constructor and read only through the getters.
     */
    @NotNull
    private final AudioItem.MediaType mediaType;
    @NotNull
    private final AudioItem.Priority mediaPriority;

    TtsMediaType(AudioItem.MediaType mediaType, AudioItem.Priority mediaPriority) {
        this.mediaType = mediaType;
        this.mediaPriority = mediaPriority;
    }

    @NotNull
    public final AudioItem.Priority getMediaPriority() {
        return mediaPriority;
    }

    @NotNull
    public final AudioItem.MediaType getMediaType() {
        return mediaType;
    }
}
