// Stand-in for the helpers that the code shrinker outlined under this name: one joins a message with
// a value, one checks three lambda parameters for null the way Kotlin's own checks do.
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
}
