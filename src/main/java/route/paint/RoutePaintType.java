/*
 * Maps each kind of route line to a drawing priority and, on demand, builds the list of paint
 * selectors used to draw it. createPaintSelectors reads the screen density from the Context and
 * multiplies each dp width by it, so the lines come out the same size on any screen. Two kinds
 * hand the whole job to RoutePaintFactory instead of building a list here.
 */
package route.paint;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * ルートペイントの種類
 */
public enum RoutePaintType {

    MAIN_ROUTE(Priority.HIGH),
    TRANSPARENT_MAIN_ROUTE(Priority.HIGH),
    PRIMARY(Priority.HIGH),
    SUB(Priority.LOW),
    OFF_HIGHWAY(Priority.LOW),
    BYWAY(Priority.LOW),
    INTERSECTION_MAP(Priority.HIGH),
    WALK(Priority.HIGHEST),
    ;

    /**
     * Holds one of the Priority constants. The values are 0, 2 and 3, so no constant uses 1.
     */
    public final int priority;

    RoutePaintType(int priority) {
        this.priority = priority;
    }

    public List<NTNvRs6RoutePaintSelector> createPaintSelectors(Context context) {
        // Density is pixels per dp. With a density of 2.0, the widths 12, 6 and 3 become 24, 12
        // and 6 pixels.
        float density = context.getResources().getDisplayMetrics().density;
        List<NTNvRs6RoutePaintSelector> paintSelectorList;
        switch (this) {
            case MAIN_ROUTE:
                return RoutePaintFactory.createOutlinedRoutePainters(context);
            case TRANSPARENT_MAIN_ROUTE:
                // Each list built here holds three selectors added widest first, which is why the
                // initial capacity is 3.
                paintSelectorList = new ArrayList<>(3);
                paintSelectorList.add(new GradualSolidRouteSelector(12 * density));
                paintSelectorList.add(new GradualOutlineRouteSelector(6 * density));
                paintSelectorList.add(new GradualDashRouteSelector(3 * density));
                return paintSelectorList;
            case PRIMARY:
                paintSelectorList = new ArrayList<>(3);
                paintSelectorList.add(new SolidRouteSelectorGreen(12 * density));
                paintSelectorList.add(new SolidRouteSelectorBlue(6 * density));
                paintSelectorList.add(new SolidRouteSelectorPurple(3 * density));
                return paintSelectorList;
            case SUB:
                paintSelectorList = new ArrayList<>(3);
                paintSelectorList.add(new SolidRouteSelectorOrange(12 * density));
                paintSelectorList.add(new SolidRouteSelectorYellow(6 * density));
                paintSelectorList.add(new SolidRouteSelectorDarkGray(3 * density));
                return paintSelectorList;
            case OFF_HIGHWAY:
                paintSelectorList = new ArrayList<>(3);
                paintSelectorList.add(new SolidRouteSelectorGray(12 * density));
                paintSelectorList.add(new SolidRouteSelectorLightGray(6 * density));
                paintSelectorList.add(new SolidRouteSelectorRed(3 * density));
                return paintSelectorList;
            case BYWAY:
                return RoutePaintFactory.createSolidRoutePainters(context);
            case INTERSECTION_MAP:
                paintSelectorList = new ArrayList<>(3);
                // This list starts at 8 dp rather than 12, and its third selector is built from
                // the Context instead of a width.
                paintSelectorList.add(new SolidRouteSelectorNavy(8 * density));
                paintSelectorList.add(new SolidRouteSelectorTeal(6 * density));
                paintSelectorList.add(new ArrowDashRouteSelector(context));
                return paintSelectorList;
        }
        // Reached only by a constant whose case did not return a list.
        throw new AssertionError("未定義");
    }

    /**
     * These are plain int constants, so the values can be passed straight to the enum constructor
     * and stored in the int field.
     */
    public static class Priority {
        public static final int LOW = 0;
        public static final int HIGH = 2;
        public static final int HIGHEST = 3;
    }

}
