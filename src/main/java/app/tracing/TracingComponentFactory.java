/*
 * Wraps a component so that each call through its f.d runs inside an Android trace section named
 * componentName.
 */
package app.tracing;

import android.os.Trace;

import rc.c_2;
import rc.f_2;

public final class TracingComponentFactory implements f_2 {
    public final String componentName;
    public final rc.b_2 component;

    public TracingComponentFactory(String componentName, rc.b_2 component) {
        this.componentName = componentName;
        this.component = component;
    }

    // Runs the wrapped factory inside a trace section named after the component
    @Override
    public final Object d(c_2 componentContainer) {
        try {
            Trace.beginSection(componentName);
            return component.f.d(componentContainer);
        } finally {
            // This is in finally, so the section is closed even when f.d throws, which keeps begin
            // and end paired on this thread.
            Trace.endSection();
        }
    }
}
