/*
 * Runnable that tells a VoiceControlFragment to start the route result fragment with the stored
 * StartNavigationDirectly argument.
 */
package app.callbacks5;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.StartNavigationDirectly;
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment;

public final class ComponentType implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final void run() {
        // The switch has only a default branch, so every kind takes this path, and target and arg
        // must always have these types.
        switch (this.kind) {
            default: {
                ((VoiceControlFragment)this.target).startRouteResultFragment((StartNavigationDirectly)this.arg);
            }
        }
    }

    public ComponentType(final Object target, final Object arg, final int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
