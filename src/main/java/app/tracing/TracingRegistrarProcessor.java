/*
 * Rebuilds the registrar's component list in its order, replacing each component whose field a is
 * non-null with a copy built around a TracingComponentFactory, so its d calls are traced.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import rc.g_2;

public final class TracingRegistrarProcessor implements g_2 {
    @Override
    public final List<rc.b_2<?>> a(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (rc.b_2<?> component : componentRegistrar.getComponents()) {
            String str = component.a;
            // A component with a null a has no name for the trace section, so it is added
            // unchanged.
            if (str != null) {
                component = new rc.b_2<>(str, component.b, component.c, component.d, component.e, new TracingComponentFactory(str, component), component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
