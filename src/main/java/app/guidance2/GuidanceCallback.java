/*
 * Declares what voice control needs from the guidance side. That covers reading the current
 * guidance point and passing commands and recording state. It also covers starting, pausing,
 * resuming, resetting and finishing guidance, and showing spots, clearing them or saving them to
 * history.
 */
package app.guidance2;

import app.dialog.VoiceControlCommandParam;
import app.dialog.VoiceControlGuidancePoint;
import voicecontrol.VoiceControlRecordParams;
import app.context.AppContextHolder;
import voicecontrol.TtsPhrase;
import app.dialog.VoiceControlLayoutElement;
import voicecontrol.setting.TalkHistoryInfo;

import com.sysazo.local.navitimedrive.data.voicecontrol.response.Coord;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GuidanceCallback {
    @Nullable
    VoiceControlGuidancePoint getCurrentGuidanceParam();

    void onGuidanceEvent(@NotNull VoiceControlCommandParam voiceControlCommandParam);

    void pauseGuidance();

    void resumeGuidance();

    void setOption(@NotNull VoiceControlLayoutElement voiceControlLayoutElement);

    void setSpotHistory(@NotNull TalkHistoryInfo talkHistoryInfo);

    /**
     * The coordinate may be null, so implementations must handle a spot shown without a position.
     */
    void showSpot(@NotNull TtsPhrase ttsPhrase, @NotNull AppContextHolder.RouteListener routeListener, @Nullable Coord coord);

    void startGuidance();

    /**
     * Accepts null, so implementations cannot assume recording parameters are present.
     */
    void updateState(@Nullable VoiceControlRecordParams voiceControlRecordParams);

    @NotNull
    void reset();

    void clearSpots();

    void finishGuidance();
}
