/*
 * Handles a go-home voice request on top of the fuzzy-search flow. onTalkStateChanged checks
 * whether a home location is registered and whether voice control is enabled, then speaks a
 * matching message. When that message completes, it either starts listening for a confirmation or
 * navigates home directly. A confirmation reply reaches onResponse, which looks up the recognised
 * text among the reply talks and navigates home on a consent action. hasMyArea and hasRoute carry
 * this decision between callbacks, and reset clears both before ending the talk.
 */
package voice.dialogue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sysazo.local.navitimedrive.data.voicecontrol.response.Dialogue;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Reply;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.dialog.DialogButton;
import app.dialog.DialogState;
import app.dialog.VoiceControlLayoutElement;
import app.dialog.VoiceControlTalkState;
import app.voice.VoiceControlManager;
import media.playback.AudioItem;
import voice.recorder.DialogueMode;
import restparams.VoiceSearchResult;
import app.context.AppContextHolder.RouteListener;
import voice.control.VoiceStateContext;
import voicecontrol.DialogueRequest;
import voicecontrol.VoiceControlRecordParams;
import voicecontrol.setting.VoiceControlSettings;

public final class GoHomeDialogueState extends FuzzSearchState {
    /**
     * Last request passed to onTalkResult; onResponse matches its text against the reply talks, so
     * it must be set before onResponse runs.
     */
    public DialogueRequest request;

    public boolean hasRoute = false;
    public boolean hasMyArea = false;

    public GoHomeDialogueState(Context context, VoiceControlSettings settings, VoiceStateContext stateContext, DialogueFlow flow) {
        super(context, settings, stateContext, flow);
    }

    //region Dialogue Flow implementation

    @Override
    public void onTalkResult(DialogueRequest request) {
        this.request = request;
        // Set before the parent runs, so the talk state appended to the parent's search request
        // carries a content count of 1.
        talkState.contentCount = 1;
        super.onTalkResult(request);
    }

    @Override
    public void onTalkStop() {
        // Stopping the talk while a home is registered still navigates there directly before
        // reset(false).
        if (hasMyArea) {
            ((VoiceControlManager) stateContext).navigator
                    .goMyAreaDirectly(MyAreaType.HOME);
        }
        reset(false);
    }

    @Override
    public void onPreTalk(DialogButton dialogButton) {
        switch (dialogButton) {
            case CANCEL:
                reset(true);
                break;
        }
    }

    @Override
    public void onVoiceTalkState(@NotNull VoiceControlTalkState voiceControlTalkState) {
        talkState = voiceControlTalkState;
    }

    //endregion

    //region DialogueListener implementation

    @Override
    public void onTalkStateChanged(final VoiceControlRecordParams recordParams, VoiceControlTalkState voiceControlTalkState) {
        RouteListener routeListener;
        final String guidanceMessage;
        final DialogState dialogState = DialogState.COMMAND;
        final boolean isVoiceControlable =
                ((VoiceControlManager) stateContext).isVoiceControlEnabled();
        // hasMyArea is only ever turned on here; it stays true until reset, even if the location
        // check later fails.
        if (((VoiceControlManager) stateContext).listener.getHasMyAreaLocation()) {
            hasMyArea = true;
        }
        // There are three outcomes. A home with voice control asks for confirmation and sets
        // hasRoute; a home without voice control announces the start; no home asks for
        // registration. Only the first waits for a reply.
        if (hasMyArea) {
            if (isVoiceControlable) {
                hasRoute = true;
                guidanceMessage = "自宅へのルート案内を開始してよろしいですか？";
            } else {
                hasRoute = false;
                guidanceMessage = "自宅へのルート案内を開始します";
            }
        } else {
            hasRoute = false;
            guidanceMessage = "マイページから自宅を登録してください";
        }
        if (hasRoute) {
            final VoiceControlLayoutElement layoutElement =
                    new VoiceControlLayoutElement(dialogState, guidanceMessage, talkTip, talkTips);
            // The confirmation layout is shown by posting to the main looper rather than changing
            // it inline.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    changeLayout(layoutElement);
                }
            });
        }
        // Its onRouteUpdated either starts recording and recognition with the captured record
        // params when confirmation is needed, or navigates home if one is registered and then
        // resets; its other callbacks do nothing.
        routeListener = new RouteListener() {
            @Override
            public void onRouteUpdated(AudioItem audioItem) {
                if (hasRoute) {
                    ((VoiceControlManager) stateContext).startRecording();
                    startRecognition(true, DialogueMode.DisplayType.HYBRID,
                            recordParams);
                } else {
                    if (hasMyArea) {
                        ((VoiceControlManager) stateContext).navigator
                                .goMyAreaDirectly(MyAreaType.HOME);
                    }
                    reset(false);
                }
            }

            @Override
            public void onRouteStarted(AudioItem audioItem) {
                // Do nothing.
            }

            @Override
            public void onRouteArrived(AudioItem audioItem) {
                // Do nothing.
            }

            @Override
            public void onRouteCancelled(AudioItem audioItem) {
                // Do nothing.
            }

            @Override
            public void onGuidanceEnded() {
                // Do nothing.
            }
        };
        ((VoiceControlManager) stateContext).navigator
                .playTtsMessage(guidanceMessage, routeListener, null);
    }

    @Override
    public void onResponse(VoiceSearchResult voiceSearchResult) {
        // resultItem must be non-null; a missing dialogue, reply or talk list only leaves the map
        // empty.
        Dialogue dialogue = voiceSearchResult.resultItem.getDialogue();
        List<Talk> talks = null;
        Reply reply;
        if (dialogue != null) {
            reply = dialogue.getReply();
        } else {
            reply = null;
        }
        if (reply != null) {
            talks = reply.getTalks();
        }
        Map<String, Talk> talkMap = new HashMap<>();
        if (talks != null && !talks.isEmpty()) {
            // Keyed by word; when two talks share a word, the later one wins.
            for (Talk talk : talks) {
                talkMap.put(talk.getWord(), talk);
            }
        }
        // Unmatched text gives an empty action, so only an exact match whose action is consent
        // navigates home. Every path ends with reset(false), and unlike the parent, no follow-up
        // listen window is stored.
        final Talk talk = talkMap.get(request.text);
        String action = (talk != null) ? talk.getAction() : "";
        if (action.equals("consent")) {
            ((VoiceControlManager) stateContext).navigator
                    .goMyAreaDirectly(MyAreaType.HOME);
        }
        reset(false);
    }

    //endregion

    @Override
    public void onReset() {
        reset(false);
    }

    public void reset(boolean withTts) {
        // Clears both flags so the next dialogue repeats the home check. Unlike resetToStandby,
        // this leaves listenTimeoutMs as it is and does not cancel a presenter request.
        hasRoute = false;
        hasMyArea = false;
        endTalk(withTts);
    }
}
