package modules;

import android.app.Notification;
import android.content.Context;

import com.lanretix.android.klop2.KLoP2Intent;

/**
 * A data-collection module that runs under the shared foreground service. The int results use
 * one code set: 0 success, 1 bad argument, 2 not handled (neutral when results are combined),
 * anything else an error.
 */
public interface ForegroundModule {

    void init(Context context, boolean unused, Notification notification);

    boolean getUserAgreement();

    int setUserAgreement(boolean enable);

    String getModuleInfo();

    int setJobModuleNumber(int moduleNumber);

    int requestAction(KLoP2Intent intent);

    int setForegroundServiceStatus(boolean active);

    int setFamilyPolicy(int policy);

    int noticeAppInactive();
}
