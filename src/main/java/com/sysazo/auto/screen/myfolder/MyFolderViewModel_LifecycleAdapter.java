package com.sysazo.auto.screen.myfolder;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

public class MyFolderViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final MyFolderViewModel viewModel;

    public MyFolderViewModel_LifecycleAdapter(MyFolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only ON_DESTROY is handled and onAny calls return early. A non-null logger must return true
     * from err.approveCall("onCleared", 1) before onCleared runs.
     */
    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger err) {
        boolean hasErr = err != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY && (!hasErr || err.approveCall("onCleared", 1))) {
            viewModel.onCleared();
        }
    }
}
