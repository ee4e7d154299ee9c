package logging;

import android.os.Handler;
import android.os.Looper;

import com.sysazo.components.jaltator.NTGPSLogService;

/**
 * The GPS log service's handler on its worker thread.
 */
public final class ContentInfo extends Handler {

    public final NTGPSLogService service;

    public ContentInfo(NTGPSLogService service, Looper looper) {
        super(looper);
        this.service = service;
    }
}
