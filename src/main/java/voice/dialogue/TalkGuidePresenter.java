/*
 * Runs a talk-guide session built around a BaseTalkGuidance handler. startTalk creates the handler
 * from the search result that started the session. Each later utterance is URL-encoded into the
 * request's recognition block and sent as a chat-guide talk request; the server's answer returns
 * through onResponse, which turns its action into a Talk for the handler's showTalk. Buttons,
 * route callbacks and guidance callbacks move the handler forward or back, finish its steps, or
 * end the session. stateContext is treated as a VoiceControlManager and sessionCallback as a
 * VoiceControlPresenter. finishTalk cancels any pending request, clears the manager's stage with
 * moveTo(null), and ends the talk.
 */
package voice.dialogue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.context.AppContextHolder;
import app.dialog.AppStateJson;
import app.dialog.DialogButton;
import app.dialog.DialogState;
import app.dialog.VoiceControlCommandParam;
import app.dialog.VoiceControlGuidancePoint;
import app.dialog.VoiceControlLayoutElement;
import app.dialog.VoiceControlRoadState;
import app.dialog.VoiceControlTalkState;
import app.guidance2.ActionType;
import app.guidance2.GuidanceCallback;
import app.guidance2.BaseTalkGuidance;
import app.guidance2.TalkHandlerFactory;
import app.voice.VoiceControlManager;
import voice.recorder.DialogueMode;
import io.reactivex.Single;
import media.playback.AudioItem;
import restparams.FuzzResponseObserver;
import restparams.VoiceControlPresenter;
import restparams.VoiceSearchResult;
import voice.control.VoiceControlState;
import voice.control.VoiceStateContext;
import voicecontrol.DialogueRequest;
import voicecontrol.TtsPhrase;
import voicecontrol.VoiceControlRecordParams;
import voicecontrol.setting.TalkHistoryInfo;
import voicecontrol.setting.VoiceControlSettings;

import com.sysazo.local.navitimedrive.data.voicecontrol.request.ChatGuideSearchType;
import com.sysazo.local.navitimedrive.data.voicecontrol.request.Dentsu;
import com.sysazo.local.navitimedrive.data.voicecontrol.request.Recognition;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Coord;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.TalkTts;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 会話ガイドモード
 */

public final class TalkGuidePresenter extends VoiceControlState implements GuidanceCallback, DialogueListener, AppContextHolder.RouteListener {

    /**
     * Cast to VoiceControlPresenter; only finishTalk and pauseGuidance check it for null.
     */
    public DialogueFlow sessionCallback;
    /**
     * Null until startTalk succeeds. onTalkResult, onTalkStop, startRecognition and the NEXT and
     * PREVIOUS buttons check for that.
     */
    public BaseTalkGuidance talkSession;
    /**
     * Record params reused to restart recognition after the spot-limit toast and after a route
     * update; updateState replaces them.
     */
    public VoiceControlRecordParams pendingInput;
    /**
     * The search result that started the session. It supplies the transaction id for each
     * follow-up request and the item rebuilt in finishGuidance.
     */
    public VoiceSearchResult currentResult;

    public TalkGuidePresenter(
            Context appContext, VoiceControlSettings voiceSettings,
            VoiceStateContext stateContext, DialogueFlow sessionCallback) {
        super(appContext, voiceSettings, stateContext);
        this.sessionCallback = sessionCallback;
    }

    @Override
    public final DialogState getTalkType() {
        // Before a handler exists, the state reports SEARCH.
        return talkSession == null ? DialogState.SEARCH : talkSession.getContentsType();
    }

    @Override
    public final void onTalkStart() {
        changeLayout(createTalkState(DialogState.RECOGNISING));
    }

    @Override
    public final void onTalkResult(DialogueRequest dialogueRequest) {
        // Results arriving before startTalk has set both fields are ignored.
        if (talkSession == null || currentResult == null) return;
        if (dialogueRequest == null) {
            finishTalk();
            return;
        }
        // Copies the handler's step index into talkState so that the JSON sent below names the
        // current step.
        talkState.contentIndex = talkSession.index;
        String question = dialogueRequest.text;
        changeLayout(new VoiceControlLayoutElement(DialogState.SEARCH, question, talkTip, talkTips));
        playSoundAndRun(() -> {
            VoiceStateContext stateContext = this.stateContext;
            String searchKeyword = dialogueRequest.searchContent;
            VoiceControlManager stateContextMan = ((VoiceControlManager)stateContext);
            // Same rule as the chat session: a recommend count of 0 or less means ALONG_ROUTE,
            // otherwise AROUND_SEARCH.
            ChatGuideSearchType type = stateContextMan.idleTimer.recommendCount <= 0 ? ChatGuideSearchType.ALONG_ROUTE : ChatGuideSearchType.AROUND_SEARCH;
            VoiceControlRoadState param = stateContextMan.listener.getCurrentSearchContentParamForDentsu(searchKeyword, type);
            Dentsu dentsu = param.appState.getDentsu();
            String text = dialogueRequest.text;
            try {
                // Applies UTF-8 URL encoding, so "はい" becomes "%E3%81%AF%E3%81%84" and spaces
                // become "+". If encoding fails, the raw text is kept.
                text = URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException ignored) {
            }
            // Read first so that the raw tokens remain if encoding throws.
            String tokens = dialogueRequest.metaData.getTokens();
            try {
                tokens = URLEncoder.encode(dialogueRequest.metaData.getTokens(), "UTF-8");
            } catch (UnsupportedEncodingException ignored) {
            }
            dentsu.setRecognition(new Recognition(dialogueRequest.metaData.getConfidence(), text, tokens));
            // The starting result's transaction id ties this follow-up to that result.
            param.appState.getDentsu().setTransactionId(currentResult.resultItem.getTransactionId());
            AppStateJson stateJson = param.createStateJson();
            stateJson.appendJson(talkState.toJson2());
            VoiceControlPresenter sessionCallback = (VoiceControlPresenter) this.sessionCallback;
            // Any previous request is cancelled and this presenter is set as the view before
            // subscribing; the observer is then kept as pendingListener.
            sessionCallback.cancelRequest();
            sessionCallback.view = this;
            Single<FuzzResponse> call = sessionCallback.useCase.requestChatGuideTalk(param, stateJson, dialogueRequest.text, dialogueRequest.metaData);
            FuzzResponseObserver callback = new FuzzResponseObserver(sessionCallback);
            call.subscribe(callback);
            sessionCallback.pendingListener = callback;
        });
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
        // Completion and cancellation hide the layout before finishing, whereas onReset below
        // finishes without doing so.
        dismissLayout();
        finishTalk();
    }

    @Override
    public final void onReset() {
        finishTalk();
    }

    @Override
    public final void onCancel() {
        dismissLayout();
        finishTalk();
    }

    @Override
    public final void onTalkEnd() {
        // busy is set by onRouteStarted. A step in progress and a handler marked finished each
        // call finishStep(true), and both flags are then cleared for the next step.
        if (busy) {
            talkSession.finishStep(true);
        }
        if (talkSession.finished) {
            talkSession.finishStep(true);
        }
        talkSession.finished = false;
        busy = false;
    }

    @Override
    public final void onTalkStop() {
        // Ends the session when there is no handler or the current step cannot be interrupted;
        // otherwise skips to the next step.
        boolean isFinished = talkSession == null || !talkSession.isInterruptible();
        if (isFinished) {
            finishTalk();
        } else {
            talkSession.moveNext();
        }
    }

    /**
     * Guidance events are run as commands through the manager, and the returned param is
     * discarded.
     */
    @Override
    public final void onGuidanceEvent(VoiceControlCommandParam param) {
        ((VoiceControlManager) stateContext).doCommand(param);
    }

    /**
     * Stops current speech before speaking the spot phrase; coord is not used.
     */
    @Override
    public final void showSpot(@NotNull TtsPhrase ttsPhrase, @NotNull AppContextHolder.RouteListener routeListener, @Nullable Coord coord) {
        ((VoiceControlManager) stateContext).cancelTts();
        ((VoiceControlManager) stateContext).speakMessage(ttsPhrase, routeListener, null);
    }

    @Override
    public final VoiceControlGuidancePoint getCurrentGuidanceParam() {
        return ((VoiceControlManager) stateContext).listener.getCurrentGuidanceParam();
    }

    @Override
    public final void setSpotHistory(TalkHistoryInfo info) {
        ((VoiceControlManager) stateContext).listener.setSpotHistory(info);
    }

    @Override
    public final boolean handleTalkResult(@Nullable VoiceSearchResult result, @NotNull AppContextHolder.RouteListener listener) {
        // A missing action ends the session and returns false, which makes onResponse call
        // finishTalk as well.
        if (TextUtils.isEmpty(result.commandParam.action)) {
            finishTalk();
            return false;
        }
        // While the handler talks, the layout shows the chat-guide title and the yes, no and again
        // prompts.
        changeLayout(new VoiceControlLayoutElement(DialogState.CHAT_GUIDE, "おしゃべりガイド", "「はい」「いいえ」「もう一度」", null, false, false));
        String action = result.commandParam.action;
        ActionType type = ActionType.Companion.fromCode(action);
        // The item's error and success TTS texts become a Talk tagged with the action's code, with
        // the other fields left empty.
        TalkTts talkTts = new TalkTts(result.resultItem.getItemTts().getError(), result.resultItem.getItemTts().getSuccess());
        Talk talk = new Talk(type.code, "", talkTts, "", "");
        talkSession.showTalk(type, talk);
        return true;
    }

    @Override
    public final void onPreTalk(DialogButton button) {
        switch (button) {
            case DECIDE:
                // 開けるスポット数が残っているか
                if(voiceSettings.talkModeSetting.maxNumberOfViaSpots <= 0) {
                    // スポット数が残っていない場合はメッセージを表示する
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Runs on the main looper because it shows a Toast; recognition then restarts
                    // without vibration, using pendingInput.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(appContext, voiceSettings.talkModeSetting.errorMessageViaSpotsMax, Toast.LENGTH_SHORT).show();
                            ((VoiceControlManager) stateContext).stopRecording();
                            startRecognition(false, DialogueMode.DisplayType.HYBRID, pendingInput);
                        }
                    };
                    handler.post(runnable);
                    break;
                }
                // With spots still available, the handler shows the consent talk.
                talkSession.showTalk(ActionType.CONSENT, null);
                break;
            case CANCEL:
                finishTalk();
                break;
            // NEXT steps forward and PREVIOUS steps back. Both are ignored when there is no
            // handler.
            case NEXT:
                if (talkSession != null) {
                    talkSession.moveNext();
                }
                break;
            case PREVIOUS:
                if (talkSession != null) {
                    talkSession.movePrevious();
                }
                break;
        }
    }

    @Override
    public final void onResponse(VoiceSearchResult result) {
        if (!handleTalkResult(result, this)) {
            finishTalk();
        }
    }

    @Override
    public final void startTalk(VoiceControlRecordParams param,
                                VoiceControlTalkState talkState,
                                VoiceSearchResult fromSearch) {
        pendingInput = param;
        currentResult = fromSearch;
        // The shared talk-mode setting is switched to chat guide before the handler is built from
        // it.
        voiceSettings.talkModeSetting.setChatGuide(true);
        talkSession = TalkHandlerFactory.create(appContext, voiceSettings.talkModeSetting, fromSearch, this, talkState.replacingGoal);
        if (talkSession == null) {
            finishTalk();
            return;
        }
        // A handler that cannot confirm its current item ends the session at once.
        if (!talkSession.confirmCurrent()) {
            finishTalk();
            return;
        }
        // talkState is rebuilt with the handler's step count and index, keeping the caller's
        // transaction id and replacing-goal flag.
        VoiceControlTalkState currentState =
                new VoiceControlTalkState(
                        talkSession.getStepCount(), talkSession.index, talkState.transactionId, talkState.replacingGoal
                );
        this.talkState = currentState;
    }

    @Override
    public final void startRecognition(boolean vibrateStart, DialogueMode.DisplayType displayType, VoiceControlRecordParams param) {

        // The displayType argument is ignored and HYBRID is always used. With voice control
        // disabled, the method acts like onTalkStop.
        if (((VoiceControlManager)stateContext).isVoiceControlEnabled()) {
             super.startRecognition(vibrateStart, DialogueMode.DisplayType.HYBRID, param);
        } else {
            boolean isFinished = talkSession == null || !talkSession.isInterruptible();
            if (isFinished) {
                finishTalk();
            } else {
                talkSession.moveNext();
            }
        }
    }

    @Override
    public final void pauseGuidance() {
        // Pausing only cancels the pending request; the handler and layout are left as they are.
        if (sessionCallback != null) {
            ((VoiceControlPresenter) sessionCallback).cancelRequest();
        }
    }

    @Override
    public final void resumeGuidance() {
        // Restores the chat-guide layout only while voice control is enabled.
        if (((VoiceControlManager)stateContext).isVoiceControlEnabled()) {
            changeLayout(new VoiceControlLayoutElement(DialogState.CHAT_GUIDE, "おしゃべりガイド", "「はい」「いいえ」「もう一度」", null, false, false));
        } else {
            dismissLayout();
        }
    }

    @Override
    public final void startGuidance() {
        ((VoiceControlManager) stateContext).stopRecording();
    }

    @Override
    public final void finishGuidance() {
        // Rebuilds the starting item with its second constructor field set to null, then restarts
        // the manager's talk with that result.
        boolean successCommand = currentResult.isSuccessCommand;
        VoiceControlCommandParam commandParam = currentResult.commandParam;
        Item item2 = currentResult.resultItem;
        Item item = new Item(
                item2.getCommand(), null, item2.getTips(),
                item2.getDialogue(), item2.isReplacingGoal(), item2.getListen(), item2.getTraffic(), item2.getTransactionId()
        );
        VoiceSearchResult result = new VoiceSearchResult(successCommand, commandParam, item);
        ((VoiceControlManager) stateContext).startTalk(result);
    }

    @Override
    public final void reset() {
        // Only asserts that stateContext is present, throwing NullPointerException otherwise; no
        // state is cleared.
        Objects.requireNonNull(stateContext);
    }

    @Override
    public final void clearSpots() {
        finishTalk();
    }

    @Override
    public final void setOption(VoiceControlLayoutElement element) {
        changeLayout(element);
    }

    @Override
    public final void onGuidanceEnded() {
        // Ends with a toast but, unlike finishTalk, neither cancels the request nor calls
        // moveTo(null).
        endTalk(true);
    }

    @Override
    public final void onRouteStarted(AudioItem item) {
        // Marks a step as in progress; onTalkEnd consumes and clears the flag.
        busy = true;
    }

    @Override
    public final void onRouteArrived(AudioItem item) {

    }

    @Override
    public final void onRouteUpdated(AudioItem item) {
        // When the manager's listener allows it, the current step is closed with finishStep(false)
        // and recognition restarts with vibration. Otherwise the layout is hidden and the session
        // ends.
        if (((VoiceControlManager) stateContext).listener.canContinueTalk()) {
            talkSession.finishStep(false);
            startRecognition(true, DialogueMode.DisplayType.HYBRID, pendingInput);
        } else {
            dismissLayout();
            finishTalk();
        }
    }

    @Override
    public final void onRouteCancelled(AudioItem item) {

    }

    @Override
    public final void updateState(VoiceControlRecordParams param) {
        // Stores the params for later restarts, starts recording, then starts recognition with
        // vibration.
        pendingInput = param;
        ((VoiceControlManager) stateContext).startRecording();
        startRecognition(true, DialogueMode.DisplayType.HYBRID, param);
    }

    public final void finishTalk() {
        // The null check lets this run even when no presenter is attached.
        if (sessionCallback != null) {
            ((VoiceControlPresenter) sessionCallback).cancelRequest();
        }
        ((VoiceControlManager) stateContext).moveTo(null);
        endTalk(true);
    }

}
