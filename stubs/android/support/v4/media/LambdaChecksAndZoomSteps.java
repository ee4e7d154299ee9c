// Stand-in for two helpers that the built code calls in one class: one checks three lambda parameters
// for null the way Kotlin's own checks do, one gives the zoom level of an intersection auto-zoom step.
// The class also serves as a constructor parameter type that only keeps two constructors apart.
package android.support.v4.media;

public final class LambdaChecksAndZoomSteps {
    private LambdaChecksAndZoomSteps() {
    }

    public static void checkLambdaParameters(Object a, String aName, Object b, String bName, Object c, String cName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, aName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, bName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, cName);
    }

    // The car map's intersection auto zoom (CarMapController.addRoute) steps in to the zoom level below
    // which each step applies: step 5 below zoom 13, step 4 below 12, step 3 below 11.
    public static float zoomOfStep(int step) {
        return 8f + step;
    }
}
