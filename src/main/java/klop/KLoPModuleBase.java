package klop;

import modules.ForegroundModule;

/**
 * Base of the modules loaded by class name. The calls a module does not take part in answer 2,
 * "not handled", which leaves a combined result unchanged.
 */
public abstract class KLoPModuleBase implements ForegroundModule {

    @Override
    public int setForegroundServiceStatus(boolean active) {
        return 2;
    }

    @Override
    public int setFamilyPolicy(int policy) {
        return 2;
    }

    @Override
    public int noticeAppInactive() {
        return 2;
    }
}
