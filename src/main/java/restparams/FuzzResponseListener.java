/*
 * Observes a single FuzzResponse with RxJava and forwards it to a VoiceControlPresenter: success
 * goes to handleResponse and an error goes to clearView; disposing the observer stops either call
 * from happening.
 */
package restparams;

import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse;

import io.reactivex.observers.DisposableSingleObserver;

public final class FuzzResponseListener extends DisposableSingleObserver<FuzzResponse> {
    public final VoiceControlPresenter presenter;

    public FuzzResponseListener(VoiceControlPresenter voiceControlPresenter) {
        this.presenter = voiceControlPresenter;
    }

    @Override 
    public void onSuccess(FuzzResponse analysisResults) {
        VoiceControlPresenter.handleResponse(this.presenter, analysisResults);
    }

    @Override 
    public void onError(Throwable throwable) {
        VoiceControlPresenter.clearView(this.presenter);
    }
}
