/*
 * Adapts several callback interfaces to one object. Each callback casts the stored target to the
 * type it expects and forwards to a static helper on that type. Only the dialog selection callback
 * consults kind; the Rx subscribe methods and the LiveData observer use target alone. A handler
 * must therefore be built with a target that matches the callback it will receive, or the cast
 * throws ClassCastException.
 */
package app.callbacks5;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sysazo.local.navitimedrive.infra.EvvoToRepository;
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeTopFragment;
import com.sysazo.local.navitimedrive.presentation.setting.auto.SettingAndroidAutoFragment;
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapFragment;
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase;

import kotlin.jvm.functions.Function1;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import app.map.control.MapController;

public final class CctRequestHandler implements SingleOnSubscribe, androidx.lifecycle.Observer, MaterialDialog.ListCallbackSingleChoice, CompletableOnSubscribe, MapController.OverlayTag {
    public final int kind;
    public final Object target;

    public CctRequestHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onSelection(final MaterialDialog materialDialog, final View view, final int n, final CharSequence charSequence) {
        // Kind 7 routes to the Android Auto map-direction handler. Any other kind goes to the map
        // zoom-level handler, and the helper's boolean is returned as the dialog's selection
        // result.
        switch (this.kind) {
            case 7: {
                return SettingAndroidAutoFragment.onMapDirectionSelected((SettingAndroidAutoFragment)this.target, materialDialog, view, n, charSequence);
            }
            default: {
                return SettingMapFragment.onMapZoomLevelSelected((SettingMapFragment)this.target, materialDialog, view, n, charSequence);
            }
        }
    }

    @Override
    public final void subscribe(final CompletableEmitter emitter) {
        ApplicationSettingUseCase.runClearSettings((ApplicationSettingUseCase)this.target, emitter);
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        EvvoToRepository.invokeDeleteAllLoop((EvvoToRepository)this.target, emitter);
    }

    @Override
    public final void onChanged(final Object o) {
        RouteCustomizeTopFragment.onNavResultEdited((Function1)this.target, o);
    }
}
