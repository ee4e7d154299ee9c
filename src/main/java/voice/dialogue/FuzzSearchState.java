/*
 * Drives a fuzzy voice-search dialogue turn. A recognised utterance arrives in onTalkResult, and
 * its JSON response is parsed. The command is then either run locally through the manager's
 * doCommand or sent to the presenter via requestSearch, and results flow into onResponse.
 * onResponse stores the accepted result and a listen timeout, which onRouteUpdated later uses to
 * reopen recognition for a follow-up request; onRouteArrived and onTalkEnd let a pending result be
 * handled again. pendingResult, replaying and listenTimeoutMs are the state shared by these
 * callbacks, and resetToStandby clears the timeout, cancels any presenter request and ends the
 * talk.
 */
package voice.dialogue;

import android.content.Context;

import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.dialog.AppStateJson;
import app.dialog.DialogButton;
import app.dialog.DialogState;
import app.dialog.VoiceControlCommandParam;
import app.dialog.VoiceControlLayoutElement;
import app.dialog.VoiceControlRoadState;
import app.dialog.VoiceControlTalkState;
import app.voice.VoiceControlManager;
import com.squareup.moshi.Moshi;
import media.playback.AudioItem;
import voice.recorder.DialogueMode;
import restparams.VoiceControlPresenter;
import restparams.VoiceSearchResult;
import app.context.AppContextHolder.RouteListener;
import voice.command.CommandAction;
import voice.command.NaviItem;
import voice.control.VoiceControlState;
import voice.control.VoiceStateContext;
import voicecontrol.DialogueRequest;
import voicecontrol.VoiceControlRecordParams;
import voicecontrol.setting.VoiceControlSettings;

public class FuzzSearchState extends VoiceControlState implements DialogueListener, RouteListener {
    /**
     * Set to this in the constructor; anonymous Runnables and handleTalkResult receive it as the
     * listener, so server answers come back to this state or a subclass override.
     */
    public FuzzSearchState owner;
    /**
     * 音声対話制御フロー
     */
    public DialogueFlow flow;
    /**
     * Last result accepted by onResponse; requestSearch clears it so onTalkEnd cannot handle a
     * stale result again.
     */
    public VoiceSearchResult pendingResult;
    /**
     * True when the accepted command was a guidance replay; onRouteUpdated then ends the dialogue
     * instead of listening again.
     */
    public boolean replaying;
    /**
     * Milliseconds to listen for a follow-up after a result; 0 means no follow-up, and
     * resetToStandby restores 0.
     */
    public int listenTimeoutMs = 0;

    public FuzzSearchState(Context context, VoiceControlSettings settings, VoiceStateContext stateContext,
                    DialogueFlow flow) {
        super(context, settings, stateContext);
        this.flow = flow;
        owner = this;
    }

    //region Dialogue Flow implementation

    @Override
    public void onTalkStart() {
        changeLayout(createTalkState(DialogState.RECOGNISING));
    }

    @Override
    public DialogState getTalkType() {
        return DialogState.RECOGNISING;
    }

    @Override
    public void onTalkStop() {
        resetToStandby();
    }

    @Override
    public void onPreTalk(DialogButton dialogButton) {
        switch (dialogButton) {
            case CANCEL:
                resetToStandby();
                break;
        }
    }

    @Override
    public void onVoiceTalkState(@NotNull VoiceControlTalkState voiceControlTalkState) {
        talkState = voiceControlTalkState;
    }

    @Override
    public void onReset() {
        resetToStandby();
    }

    //endregion

    //region DialogueListener implementation

    @Override
    public void onCancel() {
        dismissLayout();
        resetToStandby();
    }

    @Override
    public void onComplete() {
        // The dialogue is ended first, and the loading error is then posted to the main thread.
        dismissLayout();
        resetToStandby();
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ((VoiceControlManager) stateContext).showLoadingError();
            }
        });
    }

    /**
     * Starts recording and prompts the user, then stores the new talk state; requestSearch later
     * serialises that state, so it must be set before any search is sent.
     */
    @Override
    public void onTalkFinished(VoiceControlRecordParams recordParams,
                               VoiceControlTalkState voiceControlTalkState,
                               DialogueRequest dialogueRequest) {
        speakAndWait(recordParams);
        talkState = voiceControlTalkState;
    }

    @Override
    public void onRecognized(String recognized, @NotNull List<String> tips) {
        setTalkTips(recognized, tips);
    }

    @Override
    public void onTalkResult(DialogueRequest request) {
        // A null request means nothing usable was recognised: the error is shown on the main
        // thread and the dialogue returns to standby.
        if (request == null) {
            dismissLayout();
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ((VoiceControlManager) stateContext).showLoadingError();
                }
            });
            resetToStandby();
            return;
        }

        String responseJson = request.responseJson;
        FuzzResponse fuzzResponse = null;
        // Any parse failure leaves fuzzResponse null, which sends the utterance down the server
        // search path below rather than failing.
        try {
            fuzzResponse = new Moshi.Builder().build().adapter(FuzzResponse.class).fromJson(responseJson);
        } catch (Exception ignored) {
            // JsonDataException extends Exception
        }

        Item resultItem = null;
        VoiceControlCommandParam commandParam = null;
        if (fuzzResponse != null) {
            // Only the first item is used; an empty item list yields null and so also falls to the
            // server path.
            resultItem = fuzzResponse.getResult().getItems().isEmpty() ? null :
                    fuzzResponse.getResult().getItems().get(0);
            commandParam = VoiceControlCommandParam.fromFuzzResponse(fuzzResponse);
        }

        // Without both a local item and a command, the text is shown only if voice control is
        // enabled. After the sound plays, the utterance goes to the server with owner as listener,
        // so this state receives the answer.
        if (resultItem == null || commandParam == null) {
            if (((VoiceControlManager) stateContext).isVoiceControlEnabled()) {
                changeLayout(new VoiceControlLayoutElement(DialogState.SEARCH,
                        request.text, talkTip, talkTips));
            } else {
                dismissLayout();
            }
            playSoundAndRun(new Runnable() {
                @Override
                public void run() {
                    requestSearch(request, owner);
                }
            });
        } else {
            // For this one utterance the layout is closed instead of echoing the recognised text.
            if (request.text.equals("もういっかいいって")) {
                dismissLayout();
            } else {
                changeLayout(new VoiceControlLayoutElement(DialogState.STAND_UP,
                        request.text, talkTip, talkTips));
            }
            // The presenter still receives the utterance while the command runs locally; with a
            // null listener, no reply is handled here.
            requestSearch(request, null);
            VoiceControlCommandParam executedParam =
                    ((VoiceControlManager) stateContext).doCommand(commandParam);
            // A finished command ends the dialogue. Otherwise the executed command and first item
            // go through onResponse, which can set a follow-up listen window.
            if (executedParam.isFinished) {
                resetToStandby();
            } else {
                onResponse(new VoiceSearchResult(
                        executedParam.isStarted, executedParam, resultItem));
            }
        }
    }

    @Override
    public void onTalkStateChanged(final VoiceControlRecordParams recordParams,
                                   VoiceControlTalkState voiceControlTalkState) {
        speakAndWait(recordParams);
        talkState = voiceControlTalkState;
    }

    @Override
    public void startTalk(VoiceControlRecordParams recordParams,
                          VoiceControlTalkState voiceControlTalkState, VoiceSearchResult searchResult) {
        // The search result argument is ignored; starting a talk is handled exactly like a
        // talk-state change.
        onTalkStateChanged(recordParams, voiceControlTalkState);
    }

    @Override
    public void onResponse(VoiceSearchResult voiceSearchResult) {
        // When handleTalkResult rejects the result, the dialogue returns to standby; otherwise the
        // result is kept for onTalkEnd and onRouteUpdated.
        if (handleTalkResult(voiceSearchResult, owner)) {
            pendingResult = voiceSearchResult;
            VoiceControlCommandParam command = voiceSearchResult.commandParam;
            NaviItem naviItem = NaviItem.get(command.target);
            CommandAction action = CommandAction.get(command.action);
            // A guidance replay suppresses the follow-up prompt. Any other command takes its
            // listen window from the item, e.g. getSeconds() of 5 gives 5000 ms, and a missing
            // listen gives 0.
            if (naviItem == NaviItem.NAVI_GUIDANCE && action == CommandAction.REPLAY) {
                replaying = true;
            } else {
                replaying = false;
                Item resultItem = pendingResult.resultItem;
                listenTimeoutMs = resultItem.getListen() != null ?
                        resultItem.getListen().getSeconds() * 1000 : 0;
            }
        } else {
            resetToStandby();
        }
    }

    @Override
    public VoiceControlCommandParam doCommand(VoiceControlCommandParam commandParam) {
        return ((VoiceControlManager) stateContext).doCommand(commandParam);
    }

    //endregion

    public void speakAndWait(final VoiceControlRecordParams recordParams) {
        ((VoiceControlManager) stateContext).startRecording();
        // Recording is started before the prompt layout is shown; playTtsThenResume is then given
        // the start TTS word together with the same record params.
        changeLayout(new VoiceControlLayoutElement(DialogState.STAND_UP, "発話してください", talkTip, talkTips));
        playTtsThenResume(recordParams.startTtsWord, recordParams);
    }

    @Override
    public void onTalkEnd() {
        // busy is set by onRouteArrived. If a result is pending, it is handled again and its
        // listen window recomputed; a rejection resets to standby and returns before busy is
        // cleared.
        if (busy && pendingResult != null) {
            if (handleTalkResult(pendingResult, owner)) {
                Item resultItem = pendingResult.resultItem;
                listenTimeoutMs = resultItem.getListen() != null ? resultItem.getListen().getSeconds() * 1000 : 0;
            } else {
                resetToStandby();
                return;
            }
        }
        busy = false;
    }

    //region RouteListener implementation

    @Override
    public void onRouteUpdated(AudioItem audioItem) {
        // Recognition reopens only when a listen window was stored and no replay is running, with
        // the window as the recording timeout. So listenTimeoutMs of 0, or a replay, ends the
        // dialogue instead.
        if (!replaying && listenTimeoutMs > 0) {
            changeLayout(new VoiceControlLayoutElement(DialogState.STAND_UP,
                    "他にご用件はありますか？", talkTip, talkTips));

            VoiceControlRecordParams recordParams = new VoiceControlRecordParams(listenTimeoutMs,
                    null, null);
            startRecognition(true, DialogueMode.DisplayType.HYBRID,
                    recordParams);
        } else {
            dismissLayout();
            resetToStandby();
        }
    }

    @Override
    public void onRouteCancelled(AudioItem audioItem) {
        // NOP
    }

    @Override
    public void onRouteArrived(AudioItem audioItem) {
        // Marks an arrival so that the next onTalkEnd handles pendingResult again.
        busy = true;
    }

    @Override
    public void onGuidanceEnded() {
        endTalk(true);
    }

    @Override
    public void onRouteStarted(AudioItem audioItem) {
        // NOP
    }

    //endregion

    public void requestSearch(DialogueRequest request, DialogueListener listener) {
        // Cleared before the new request is sent, so onTalkEnd cannot handle the previous result
        // again.
        pendingResult = null;
        // The request's search content selects the road state, and the current talkState JSON is
        // appended to its app state, so talkState must be non-null here.
        VoiceControlRoadState roadState = ((VoiceControlManager) stateContext).getSearchContentParam(request.searchContent);
        AppStateJson appState = roadState.createStateJson();
        appState.appendJson(talkState.toJson2());
        ((VoiceControlPresenter) flow).requestVoiceControl(roadState, appState, request.text, request.metaData, listener);
    }

    public void resetToStandby() {
        // Zeroing the window first means a later onRouteUpdated ends the dialogue rather than
        // listening again.
        listenTimeoutMs = 0;
        // flow may be null; otherwise its pending request is cancelled before endTalk(true).
        if (flow != null) {
            ((VoiceControlPresenter) flow).cancelRequest();
        }
        endTalk(true);
    }
}
