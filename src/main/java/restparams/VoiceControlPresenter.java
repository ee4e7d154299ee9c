/*
 * Sends recognized speech along with road and app state to a voice-control use case and feeds the
 * single FuzzResponse it returns back to a dialogue listener. Only one request is active at a
 * time: each new request disposes the previous observer before swapping in the new view. The view
 * field doubles as the in-progress flag, so handleResponse and clearView do nothing once it is
 * null and late replies are dropped.
 */
package restparams;

import com.sysazo.local.navitimedrive.data.voicecontrol.request.MetaDataForFuzz;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Tips;
import com.sysazo.local.navitimedrive.usecase.VoiceControlUseCase;

import java.util.ArrayList;

import io.reactivex.Single;
import app.dialog.AppStateJson;
import app.dialog.VoiceControlCommandParam;
import app.dialog.VoiceControlRoadState;
import app.util3.DisposableUtil;
import io.reactivex.observers.DisposableSingleObserver;
import voice.dialogue.DialogueFlow;
import voice.dialogue.DialogueListener;

public final class VoiceControlPresenter implements DialogueFlow {
    /**
     * Holds the most recently subscribed observer so cancelRequest can dispose it; null until the
     * first request.
     */
    public DisposableSingleObserver pendingListener = null;
    public final VoiceControlUseCase useCase;
    /**
     * Set for each request and reset to null after onResponse or onComplete is delivered.
     */
    public DialogueListener view = null;

    public VoiceControlPresenter(VoiceControlUseCase voiceControlUseCase) {
        this.useCase = voiceControlUseCase;
    }

    public static void handleResponse(VoiceControlPresenter ofThisPresenter, FuzzResponse analysisResults) {
        if (ofThisPresenter.view != null) {
            // When fromFuzzResponse yields null, the view gets onCancel and no result.
            VoiceControlCommandParam responseCmd = VoiceControlCommandParam.fromFuzzResponse(analysisResults);
            if (responseCmd == null) {
                ofThisPresenter.view.onCancel();
                return;
            }
            // The command reported in the result is the one the view returns, and its isStarted
            // flag becomes the result's started state.
            VoiceControlCommandParam resultCmd = ofThisPresenter.view.doCommand(responseCmd);
            // Only the first item is used; an empty item list gives null, which skips the tips and
            // passes a null item into the result.
            Item item = analysisResults.getResult().getItems().isEmpty() ? null : analysisResults.getResult().getItems().get(0);
            if (item != null) {
                Tips responseTips = item.getTips();
                if (responseTips != null) {
                    // Talk entries are copied into a new list, which stays empty when talk is null
                    // or empty; the regular text is passed as is.
                    ArrayList<String> tipsList = new ArrayList<>();
                    String tipsText = responseTips.getRegular();
                    if (responseTips.getTalk() != null && !responseTips.getTalk().isEmpty()) {
                        tipsList.addAll(responseTips.getTalk());
                    }
                    ofThisPresenter.view.onRecognized(tipsText, tipsList);
                }
            }
            ofThisPresenter.view.onResponse(new VoiceSearchResult(resultCmd.isStarted, resultCmd, item));
            // Detaching here turns any later reply for this presenter into a no-op until the next
            // request sets a view.
            ofThisPresenter.view = null;
        }
    }

    /**
     * Used on request failure: the view gets onComplete instead of a result and is detached.
     */
    public static void clearView(VoiceControlPresenter ofThisPresenter) {
        if (ofThisPresenter.view != null) {
            ofThisPresenter.view.onComplete();
            ofThisPresenter.view = null;
        }
    }

    /**
     * Disposes only the observer; the view stays set.
     */
    public final void cancelRequest() {
        DisposableUtil.dispose(this.pendingListener);
    }

    /**
     * Disposes any earlier request still in flight, then replaces the view, so only the new
     * request's reply reaches the new listener.
     */
    public final void requestVoiceControl(VoiceControlRoadState roadState, AppStateJson appState, String recognizeText, MetaDataForFuzz metaDataForSearch, DialogueListener rootView) {
        cancelRequest();
        this.view = rootView;
        Single<FuzzResponse> apiCall = this.useCase.requestVoiceControl(roadState, appState, recognizeText, metaDataForSearch);
        DisposableSingleObserver<FuzzResponse> listener = new DisposableSingleObserver<FuzzResponse>() {
            @Override
            public void onSuccess(FuzzResponse analysisResults) {
                VoiceControlPresenter.handleResponse(VoiceControlPresenter.this, analysisResults);
            }

            @Override
            public void onError(Throwable throwable) {
                VoiceControlPresenter.clearView(VoiceControlPresenter.this);
            }
        };
        // A Single that emits synchronously during subscribe reaches handleResponse before
        // pendingListener is stored.
        apiCall.subscribe(listener);
        pendingListener = listener;
    }
}
