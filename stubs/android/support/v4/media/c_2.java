// Stand-in for the helpers that the code shrinker outlined under this name: one joins a message with
// a value, one checks three lambda parameters for null the way Kotlin's own checks do, one gives the
// zoom level of an intersection auto-zoom step.
package android.support.v4.media;

public final class c_2 {
    private c_2() {
    }

    public static String e(String text, Object value) {
        return text + value;
    }

    public static void g(Object a, String aName, Object b, String bName, Object c, String cName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, aName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, bName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, cName);
    }

    // The car map's intersection auto zoom (CarMapController.addRoute) steps in to the zoom level below
    // which each step applies: step 5 below zoom 13, step 4 below 12, step 3 below 11.
    public static float a(int step) {
        return 8f + step;
    }
}
