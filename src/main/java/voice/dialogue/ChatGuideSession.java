/*
 * Drives one chat-guide voice session. startTalk asks the server for a recommendation; each
 * recognized utterance is then parsed as a fuzz response and run as a command. The outcome is
 * either spoken, handed to the ad-talk stage, or used to end the session. stateContext is always
 * treated as a VoiceControlManager and sessionListener as a VoiceControlPresenter, so both must be
 * those types. startTalk must run before any talk result, because it sets talkState and
 * searchParam, which later requests and recognition restarts read. finishSession cancels any
 * pending request before ending the talk.
 */
package voice.dialogue;

import android.content.Context;
import android.text.TextUtils;

import app.context.AppContextHolder;
import app.dialog.AppStateJson;
import app.dialog.DialogButton;
import app.dialog.DialogState;
import app.dialog.VoiceControlCommandParam;
import app.dialog.VoiceControlLayoutElement;
import app.dialog.VoiceControlRoadState;
import app.dialog.VoiceControlTalkState;
import app.guidance2.ActionType;
import app.voice.VoiceControlManager;
import voice.recorder.DialogueMode;
import io.reactivex.Single;
import media.playback.AudioItem;
import restparams.FuzzResponseObserver;
import restparams.VoiceControlPresenter;
import restparams.VoiceSearchResult;
import voice.command.CommandAction;
import voice.command.NaviItem;
import voice.control.VoiceControlState;
import voice.control.VoiceStateContext;
import voicecontrol.DialogueRequest;
import voicecontrol.TtsPhrase;
import voicecontrol.VoiceControlRecordParams;
import voicecontrol.setting.VoiceControlSettings;

import com.sysazo.local.navitimedrive.data.voicecontrol.request.ChatGuideSearchType;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.Moshi;

/**
 * ChatGuide(雑談モード)での会話状態管理を行うクラス
 */

public final class ChatGuideSession extends VoiceControlState implements DialogueListener, AppContextHolder.RouteListener {

    /**
     * Cast to VoiceControlPresenter wherever it is used; only finishSession tolerates null.
     */
    public DialogueFlow sessionListener;
    /**
     * Set by startTalk and reused when onRouteUpdated restarts recognition.
     */
    public VoiceControlRecordParams searchParam;
    /**
     * True once the DECIDE button has injected an answer; while set, layouts show a waiting
     * message instead of the recognized text. startTalk clears it.
     */
    public boolean autoProceed;

    public ChatGuideSession(
            Context appContext, VoiceControlSettings voiceSettings,
            VoiceStateContext stateContext, DialogueFlow sessionListener) {
        super(appContext, voiceSettings, stateContext);
        this.sessionListener = sessionListener;
    }

    @Override
    public final void onPreTalk(DialogButton button) {
        // DECIDE stops speech and recording, then injects a fixed-text request as if it had been
        // recognized. CANCEL ends the session with a toast. Other buttons do nothing.
        switch (button) {
            case DECIDE:
                // Set before onTalkResult runs so that its layout shows the waiting message rather
                // than the injected text.
                autoProceed = true;
                ((VoiceControlManager) stateContext).cancelTts();
                ((VoiceControlManager) stateContext).stopRecording();
                onTalkResult(new DialogueRequest("はい", null, ""));
                break;
            case CANCEL:
                finishSession(true);
                break;
        }
    }

    @Override
    public final void onResponse(VoiceSearchResult result) {
        String action = result.commandParam.action;
        String target = result.commandParam.target;
        // The session ends only when both the target and the action are unrecognised; one known
        // value is enough to go on.
        if (NaviItem.get(target) == NaviItem.UNKNOWN && CommandAction.get(action) == CommandAction.UNKNOWN) {
            finishSession(false);
            return;
        }

        // For example, target TALK with action QUESTION counts as a talk result, while TALK with
        // any other action does not.
        boolean isTalkResult = (NaviItem.get(target) == NaviItem.TALK || NaviItem.get(target) == NaviItem.RECOMMEND)
                && CommandAction.get(action) == CommandAction.QUESTION;


        boolean isAD = false;
         // The ad-speech check looks at the action code alone, whatever the target.
         if (ActionType.Companion.fromCode(action) == ActionType.AD_SPEECH) {
            isAD = true;
        }

        // Any other recognised combination is dropped, and the session stays open.
        if (isTalkResult || isAD) {
            handleTalkResult(result, this);
            return;
        }
    }

    @Override
    public final void onRecognized(String realtimeResult, @NotNull List<String> sources) {
        setTalkTips(realtimeResult, sources);
    }

    @Override
    public final VoiceControlCommandParam doCommand(VoiceControlCommandParam param) {
        return ((VoiceControlManager) stateContext).doCommand(param);
    }

    @Override
    public final void onComplete() {
        finishSession(false);
    }

    @Override
    public final void onCancel() {
        finishSession(false);
    }

    @Override
    public final DialogState getTalkType() {
        return DialogState.PROPOSE_REST;
    }

    @Override
    public final void onTalkStart() {
        changeLayout(createRecognisingState());
    }

    @Override
    public final void onTalkResult(DialogueRequest dialogueRequest) {
        // A null request shows the loading error on the main thread, then ends the session with a
        // toast.
        if (dialogueRequest == null) {
            dismissLayout();
            runOnMainThread(() -> ((VoiceControlManager)stateContext).showLoadingError());
            finishSession(true);
            return;
        }
        FuzzResponse response;
        // Malformed or mismatched JSON leaves response null, which routes to the else branch
        // below.
        try {
            Moshi.Builder builder = new Moshi.Builder();
            String speechData = dialogueRequest.responseJson;
            response = builder.build().adapter(FuzzResponse.class).fromJson(speechData);
        } catch (IOException | JsonDataException e) {
            response = null;
        }

        // Only the first item is used; an empty item list counts the same as no response.
        Item item = (response != null) && !response.getResult().getItems().isEmpty() ? response.getResult().getItems().get(0) : null;
        VoiceControlCommandParam param = (response != null) ? VoiceControlCommandParam.fromFuzzResponse(response) : null;

        boolean shouldContinue = item != null && param != null;

        if (shouldContinue) {
            String message = autoProceed ? "お待ちください" : dialogueRequest.text;
            // The repeat request hides the layout instead of echoing the text.
            if (dialogueRequest.text.equals("もういっかいいって")) {
                dismissLayout();
            } else {
                changeLayout(new VoiceControlLayoutElement(DialogState.STAND_UP, message, talkTip, talkTips));
            }

            // Sent with a null listener here, whereas the else branch passes this session.
            requestFuzz(dialogueRequest, null);


            VoiceControlCommandParam paramResult;
            paramResult = ((VoiceControlManager) stateContext).doCommand(param);
            // A finished command ends the session with a toast. Otherwise its result, together
            // with the parsed item, goes back through onResponse, which may speak it.
            if (paramResult.isFinished) {
                finishSession(true);
            } else {
                onResponse(new VoiceSearchResult(paramResult.isStarted, paramResult, item));
            }

        }
        else {
            String message = autoProceed ? "お待ちください" : dialogueRequest.text;
            // The search layout is shown only while voice control is enabled; the request is sent
            // after the sound either way.
            if (((VoiceControlManager) stateContext).isVoiceControlEnabled()) {
                changeLayout(new VoiceControlLayoutElement(DialogState.SEARCH, message, talkTip, talkTips));
            } else {
                dismissLayout();
            }
            playSoundAndRun(() -> requestFuzz(dialogueRequest, this));
            return;
        }
    }

    /**
     * Builds the road state from the request's search content, appends the current talkState JSON,
     * and sends the text and metadata through the presenter. talkState must already be set.
     */
    public final void requestFuzz(DialogueRequest dialogueRequest, DialogueListener listener) {
        VoiceStateContext stateCtx = stateContext;
        String searchKeyword = dialogueRequest.searchContent;
        VoiceControlRoadState param = ((VoiceControlManager)stateCtx).getSearchContentParam(searchKeyword);
        AppStateJson stateJson = param.createStateJson();
        stateJson.appendJson(talkState.toJson2());
        VoiceControlPresenter voiceControlPresenter = (VoiceControlPresenter) sessionListener;
        voiceControlPresenter.requestVoiceControl(param, stateJson, dialogueRequest.text, dialogueRequest.metaData, listener);
    }

    @Override
    public final void onTalkStop() {
        ((VoiceControlManager) stateContext).resetState();
    }

    @Override
    public final boolean handleTalkResult(@Nullable VoiceSearchResult voiceSearchResult, @NotNull AppContextHolder.RouteListener listener) {
        Item resultItem = voiceSearchResult.resultItem;
        // An item carrying dialogue moves the manager to the ad-talk stage; otherwise a non-empty
        // TTS phrase is spoken. A return of false means neither applied.
        if (resultItem.getDialogue() != null) {
            ((VoiceControlManager) stateContext).changeState(DialogueStage.AD_TALK, voiceSearchResult);
            return true;
        }

        TtsPhrase phrase = getTtsMessage(resultItem, voiceSearchResult.isSuccessCommand);
        if (phrase != null && !TextUtils.isEmpty(phrase.value)) {
            ((VoiceControlManager) stateContext).speakMessage(phrase, listener, null);
            return true;
        }
        return false;
    }

    /**
     * Stops recording and cancels the pending server request when the route callback starts.
     */
    @Override
    public final void onRouteStarted(AudioItem item) {
        ((VoiceControlManager) stateContext).stopRecording();
        ((VoiceControlPresenter)sessionListener).cancelRequest();
    }

    @Override
    public final void onRouteUpdated(AudioItem item) {
        // Recognition restarts with vibration, using the params stored by startTalk.
        startRecognition(true, DialogueMode.DisplayType.HYBRID, searchParam);
    }

    @Override
    public final void onRouteArrived(AudioItem item) {
    }

    @Override
    public final void onRouteCancelled(AudioItem item) {
    }

    @Override
    public final void onGuidanceEnded() {
        // Guidance ending closes the session without a toast, while onReset below closes it with
        // one.
        finishSession(false);
    }

    @Override
    public final void onReset() {
        finishSession(true);
    }

    @Override
    public final void startTalk(VoiceControlRecordParams param,
                                VoiceControlTalkState talkState,
                                VoiceSearchResult fromSearch) {
        ((VoiceControlManager) stateContext).stopRecording();

        searchParam = param;
        this.talkState = talkState;
        autoProceed = false;

        VoiceControlManager stateContextMan =       (VoiceControlManager) stateContext;
        // A recommend count of 0 or less searches along the route; a count of 2, for example,
        // switches to AROUND_SEARCH.
        ChatGuideSearchType type = stateContextMan.idleTimer.recommendCount <= 0 ? ChatGuideSearchType.ALONG_ROUTE : ChatGuideSearchType.AROUND_SEARCH;
        // A null keyword is passed because no utterance exists yet.
        VoiceControlRoadState param2 = stateContextMan.listener.getCurrentSearchContentParamForDentsu(null, type);
        AppStateJson stateJson = param2.createStateJson();
        stateJson.appendJson(talkState.toJson2());
        VoiceControlPresenter sessionListener = (VoiceControlPresenter) this.sessionListener;
        // The listener is set before the call is subscribed so the recommendation result reaches
        // this session. The callback is kept as pendingListener.
        sessionListener.cancelRequest();
        sessionListener.view = this;
        Single<FuzzResponse> call = sessionListener.useCase.requestChatGuideRecommend(param2, stateJson);
        FuzzResponseObserver callback = new FuzzResponseObserver(sessionListener);
        call.subscribe(callback);
        sessionListener.pendingListener = callback;
    }

    /**
     * Cancels only if a presenter is attached, then ends the talk; isToastNeed decides whether
     * endTalk shows a toast.
     */
    public final void finishSession(boolean isToastNeed) {
        if (sessionListener != null) {
            ((VoiceControlPresenter) sessionListener).cancelRequest();
        }
        endTalk(isToastNeed);
    }

}
