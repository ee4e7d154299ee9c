/*
 * Relays the outcome of a fuzz response request to a VoiceControlPresenter: success passes the
 * response to handleResponse, and failure ends the dialogue through clearView, which calls the
 * view's onComplete and detaches it.
 */
package restparams;

import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse;

import callback.ResponseCallback;

public final class FuzzResponseHandler extends ResponseCallback<FuzzResponse> {
    public final VoiceControlPresenter presenter;

    public FuzzResponseHandler(VoiceControlPresenter voiceControlPresenter) {
        this.presenter = voiceControlPresenter;
    }

    @Override 
    public void onSuccess(FuzzResponse analysisResults) {
        VoiceControlPresenter.handleResponse(this.presenter, analysisResults);
    }

    @Override 
    public void onFailure(Throwable throwable) {
        VoiceControlPresenter.clearView(this.presenter);
    }
}
