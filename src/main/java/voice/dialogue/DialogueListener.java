/*
 * Callbacks a voice state receives around a server request: the parsed result, completion,
 * cancellation, command execution and partial recognition text.
 */
package voice.dialogue;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog.VoiceControlCommandParam;
import restparams.VoiceSearchResult;

public interface DialogueListener {
    void onResponse(@NotNull VoiceSearchResult result);
    void onComplete();
    void onCancel();
    @NotNull
    VoiceControlCommandParam doCommand(@NotNull VoiceControlCommandParam param);
    void onRecognized(@Nullable String realtimeResult, @NotNull List<String> sources);
}
