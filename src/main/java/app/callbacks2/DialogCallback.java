/*
 * Routes a MaterialDialog single-button click to one of two handlers, chosen by an int fixed for
 * each instance.
 */
package app.callbacks2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MapMenuFragment;

import com.afollestad.materialdialogs.DialogAction;

import kotlin.jvm.functions.Function0;

/**
 * A button press is routed by kind: 0 passes callback and the dialog to
 * LambdaChecksAndZoomSteps.checkLambdaParameters, and any other value goes to MapMenuFragment.onRouteDeleteConfirmed.
 */
public final class DialogCallback implements MaterialDialog.SingleButtonCallback {
    /**
     * Read only in onClick, where 0 is the only value with its own case.
     */
    public final int kind;
    public final Function0 callback;

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        switch (kind) {
            case 0:
                // Each value is followed by a label string: the callback goes under "$retry" and
                // both dialog arguments under anonymous-parameter labels.
                android.support.v4.media.LambdaChecksAndZoomSteps.checkLambdaParameters(callback, "$retry", materialDialog, "<anonymous parameter 0>", dialogAction, "<anonymous parameter 1>");
                return;
            default:
                MapMenuFragment.onRouteDeleteConfirmed(callback, materialDialog, dialogAction);
                return;
        }
    }

    /**
     * Takes callback before kind.
     */
    public DialogCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
