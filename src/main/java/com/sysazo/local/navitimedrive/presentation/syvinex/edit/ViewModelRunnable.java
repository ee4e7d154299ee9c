package com.sysazo.local.navitimedrive.presentation.syvinex.edit;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeTopViewModel;

import app.task.Task;

/**
 * One Task class serves two view models. caseId must match the runtime type of viewModel, or the
 * cast in run throws ClassCastException.
 */
public final class ViewModelRunnable implements Task {
    public final int caseId;
    public final ViewModel viewModel;

    public ViewModelRunnable(ViewModel viewModel, int i) {
        this.caseId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // The case id selects which view model callback receives the run
        switch (this.caseId) {
            case 0:
                SyviNexEditViewModel.onDeleteSucceeded((SyviNexEditViewModel) this.viewModel);
                return;
            // Every id other than 0 is treated as a RouteCustomizeTopViewModel.
            default:
                RouteCustomizeTopViewModel.onPrepared((RouteCustomizeTopViewModel) this.viewModel);
                return;
        }
    }
}
