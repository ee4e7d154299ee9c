/*
 * Runs a recommendation dialogue. startTalk makes this object the presenter's view and subscribes
 * to requestRecommend; the answer reaches onResponse, which speaks its first proposal and then
 * waits for a reply. Replies arrive in onTalkResult, either as recognised speech or as a synthetic
 * yes from the DECIDE button, and are run locally through the manager or sent to the server via
 * requestSearch. confirming and proposed track progress, pendingUtterance keeps the record params
 * for each listening restart, and finish cancels the presenter request before ending the talk.
 */
package voice.dialogue;

import android.content.Context;

import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.util.List;

import io.reactivex.Single;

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
import restparams.FuzzResponseObserver;
import restparams.VoiceControlPresenter;
import restparams.VoiceSearchResult;
import app.context.AppContextHolder.RouteListener;
import voice.command.CommandAction;
import voice.command.NaviItem;
import voice.control.VoiceControlState;
import voice.control.VoiceStateContext;
import voicecontrol.DialogueRequest;
import voicecontrol.TtsPhrase;
import voicecontrol.VoiceControlRecordParams;
import voicecontrol.setting.VoiceControlSettings;

public final class RecommendDialogueState extends VoiceControlState implements DialogueListener, RouteListener {
    public DialogueFlow flow;

    public RecommendDialogueState(Context context, VoiceControlSettings settings, VoiceStateContext stateContext,
                           DialogueFlow flow) {
        super(context, settings, stateContext);
        this.flow = flow;
    }

    /**
     * Set by the DECIDE button; onTalkResult then shows a waiting message instead of echoing the
     * synthetic reply text.
     */
    public boolean confirming;

    /**
     * Record params saved by startTalk and reused each time recognition restarts.
     */
    public VoiceControlRecordParams pendingUtterance;
    /**
     * False until the first non-question response has been spoken; after that, each response is
     * spoken and then ends the dialogue.
     */
    public boolean proposed;

    //region Dialogue Flow implementation

    @Override
    public void startTalk(VoiceControlRecordParams recordParams, VoiceControlTalkState talkState,
                           VoiceSearchResult searchResult) {
        ((VoiceControlManager) stateContext).stopRecording();
        // Recording stops and both flags are cleared, so a restarted recommendation proposes again
        // from the beginning.
        pendingUtterance = recordParams;
        this.talkState = talkState;
        confirming = false;
        proposed = false;
        // Built with null search content, unlike requestSearch, which passes the request's own
        // content.
        VoiceControlRoadState roadState = ((VoiceControlManager) stateContext).getSearchContentParam(null);
        AppStateJson appState = roadState.createStateJson();
        appState.appendJson(this.talkState.toJson2());
        VoiceControlPresenter presenter = (VoiceControlPresenter) flow;
        // The previous request is cancelled before the presenter's view and pending listener are
        // replaced with this state and the new observer.
        presenter.cancelRequest();
        presenter.view = this;
        // The recommendation Single is subscribed through an observer bound to the presenter, and
        // that observer is then stored as pendingListener.
        Single<FuzzResponse> call = presenter.useCase.requestRecommend(roadState);
        FuzzResponseObserver observer = new FuzzResponseObserver(presenter);
        call.subscribe(observer);
        presenter.pendingListener = observer;
    }

    @Override
    public DialogState getTalkType() {
        return DialogState.PROPOSE_REST;
    }

    @Override
    public void onTalkStart() {
        DialogState talkType = DialogState.RECOGNISING;
        changeLayout(createTalkState(talkType));
    }

    @Override
    public void onTalkStop() {
        ((VoiceControlManager) stateContext).resetState();
    }

    @Override
    public void onPreTalk(DialogButton dialogButton) {
        switch (dialogButton) {
            case DECIDE:
                // TTS and recording are stopped before the synthetic reply is fed into
                // onTalkResult, with confirming already set.
                confirming = true;
                ((VoiceControlManager) stateContext).cancelTts();
                ((VoiceControlManager) stateContext).stopRecording();
                // 「はい」と返事されたものとして扱う
                onTalkResult(new DialogueRequest("はい", null, ""));
                break;
            case CANCEL:
                // Cancel ends with finish(true), while onCancel and onComplete from the listener
                // use finish(false).
                finish(true);
                break;
        }
    }

    @Override
    public void onReset() {
        finish(true);
    }

    //endregion

    //region DialogueListener implementation

    @Override
    public void onRecognized(String recognized, @NotNull List<String> tips) {
        setTalkTips(recognized, tips);
    }

    @Override
    public void onCancel() {
        finish(false);
    }

    @Override
    public void onComplete() {
        finish(false);
    }

    @Override
    public void onTalkResult(DialogueRequest request) {
        // A null request shows the loading error on the main thread and ends the dialogue with
        // finish(true).
        if (request == null) {
            dismissLayout();
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ((VoiceControlManager) stateContext).showLoadingError();
                }
            });
            finish(true);
            return;
        }

        String responseJson = request.responseJson;
        FuzzResponse fuzzResponse = null;
        // Only IOException and JsonDataException are swallowed, leaving fuzzResponse null; any
        // other exception propagates to the caller.
        try {
            fuzzResponse = new Moshi.Builder().build().adapter(FuzzResponse.class).fromJson(responseJson);
        } catch (IOException | JsonDataException ignored) {
            // ignored
        }

        Item resultItem = null;
        VoiceControlCommandParam commandParam = null;
        if (fuzzResponse != null) {
            // Only the first item is used; an empty list yields null and sends the utterance down
            // the server path.
            resultItem = fuzzResponse.getResult().getItems().isEmpty() ? null :
                    fuzzResponse.getResult().getItems().get(0);
            commandParam = VoiceControlCommandParam.fromFuzzResponse(fuzzResponse);
        }

        // With no local command, the text (or the waiting message while confirming) is shown if
        // voice control is enabled. After the sound plays, the utterance goes to the server with
        // this state as listener.
        if (resultItem == null || commandParam == null) {
            if (((VoiceControlManager) stateContext).isVoiceControlEnabled()) {
                String talk;
                if (confirming) {
                    talk = "お待ちください";
                } else {
                    talk = request.text;
                }
                changeLayout(new VoiceControlLayoutElement(DialogState.SEARCH,
                        talk, talkTip, talkTips));
            } else {
                dismissLayout();
            }
            playSoundAndRun(new Runnable() {
                @Override
                public void run() {
                    requestSearch(request, RecommendDialogueState.this);
                }
            });
        } else {
            // For this one utterance the layout is closed instead of echoing the text.
            if (request.text.equals("もういっかいいって")) {
                dismissLayout();
            } else {
                String talk;
                if (confirming) {
                    talk = "お待ちください";
                } else {
                    talk = request.text;
                }
                changeLayout(new VoiceControlLayoutElement(DialogState.STAND_UP,
                        talk, talkTip, talkTips));
            }
            // The utterance is still sent without a listener while the command runs locally.
            requestSearch(request, null);

            VoiceControlCommandParam executedParam =
                    ((VoiceControlManager) stateContext).doCommand(commandParam);
            // A finished command ends the dialogue; otherwise the executed command and first item
            // are handled by onResponse.
            if (executedParam.isFinished) {
                finish(true);
            } else {
                onResponse(new VoiceSearchResult(
                        executedParam.isStarted, executedParam, resultItem));
            }
        }
    }

    @Override
    public VoiceControlCommandParam doCommand(VoiceControlCommandParam commandParam) {
        return ((VoiceControlManager) stateContext).doCommand(commandParam);
    }

    @Override
    public void onResponse(final VoiceSearchResult voiceSearchResult) {
        VoiceControlCommandParam command = voiceSearchResult.commandParam;
        NaviItem naviItem = NaviItem.get(command.target);
        CommandAction action = CommandAction.get(command.action);
        // Both target and action unknown means there is nothing to act on, so the dialogue ends.
        if (naviItem == NaviItem.UNKNOWN &&
                action == CommandAction.UNKNOWN) {
            finish(false);
            return;
        }

        naviItem = NaviItem.get(command.target);
        // A question from the TALK or RECOMMEND target is passed to handleTalkResult, whose return
        // value is not checked, and the proposal logic is skipped.
        if (naviItem == NaviItem.TALK || naviItem == NaviItem.RECOMMEND) {
            action = CommandAction.get(command.action);
            if (action == CommandAction.QUESTION) {
                handleTalkResult(voiceSearchResult, this);
                return;
            }
        }

        // First proposal: the recommendation layout is shown, and the TTS message plays with
        // pendingUtterance as the record params.
        if (!proposed) {
            changeLayout(new VoiceControlLayoutElement(DialogState.RECOMMEND, "お話しください", talkTip, talkTips));
            playTtsThenResume(getTtsMessage(voiceSearchResult.resultItem, voiceSearchResult.isSuccessCommand), pendingUtterance);
            proposed = true;
        } else {
            TtsPhrase message = getTtsMessage(voiceSearchResult.resultItem, voiceSearchResult.isSuccessCommand);
            // Later responses speak their message and finish from the speech callbacks: updated or
            // guidance-ended finish with true, arrived with false. A null or invalid message skips
            // the speech and never calls finish.
            if (message != null && message.isValid()) {
                ((VoiceControlManager) stateContext).speakMessage(message, new RouteListener() {
                    @Override
                    public void onRouteStarted(AudioItem audioItem) {
                        // NOP
                    }

                    @Override
                    public void onRouteUpdated(AudioItem audioItem) {
                        finishWith(true);
                    }

                    @Override
                    public void onRouteCancelled(AudioItem audioItem) {
                        // NOP
                    }

                    @Override
                    public void onRouteArrived(AudioItem audioItem) {
                        finishWith(false);
                    }

                    @Override
                    public void onGuidanceEnded() {
                        finishWith(true);
                    }

                    public void finishWith(boolean isExecuted) {
                        RecommendDialogueState.this.finish(isExecuted);
                    }
                }, null);
            }
        }
    }

    //endregion

    public void finish(boolean withTtsReset) {
        // flow may be null; otherwise its request is cancelled before endTalk receives the flag.
        if (flow != null) {
            ((VoiceControlPresenter) flow).cancelRequest();
        }
        endTalk(withTtsReset);
    }

    /**
     * Same as FuzzSearchState.requestSearch, but with no pending result to clear; talkState must
     * already be set, as startTalk does.
     */
    public void requestSearch(DialogueRequest request, DialogueListener listener) {
        VoiceControlRoadState roadState = ((VoiceControlManager) stateContext).getSearchContentParam(request.searchContent);
        AppStateJson appState = roadState.createStateJson();
        appState.appendJson(talkState.toJson2());
        ((VoiceControlPresenter) flow).requestVoiceControl(roadState, appState, request.text, request.metaData, listener);
    }

    //region RouteListener implementation

    @Override
    public void onRouteStarted(AudioItem audioItem) {
        // NOP
    }

    @Override
    public void onRouteUpdated(AudioItem audioItem) {
        // Restarts recognition with the params saved by startTalk.
        startRecognition(true, DialogueMode.DisplayType.HYBRID, pendingUtterance);
    }

    @Override
    public void onRouteCancelled(AudioItem audioItem) {
        // NOP
    }

    @Override
    public void onRouteArrived(AudioItem audioItem) {
        ((VoiceControlManager) stateContext).stopRecording();
        ((VoiceControlPresenter) flow).cancelRequest();
    }

    @Override
    public void onGuidanceEnded() {
        // Guidance ending closes the dialogue with finish(false).
        finish(false);
    }

    //endregion
}
