/*
 * Declares a(Activity), which returns a qu.c_2 of u_2, and exposes the a_2 singleton as field a.
 */
package androidx.window.layout;

import android.app.Activity;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public interface q_2 {
    @NotNull
    public static final a_2 a = a_2.a;

    @NotNull
    public qu.c_2<u_2> a(@NotNull Activity activity);

    public static final class a_2 {
        @NotNull
        public static c_2 b;
        public static final a_2 a = new a_2();

        static {
            Reflection.getOrCreateKotlinClass(q_2.class).getSimpleName();
            // b is public and not final, so this initial c_2.a value can be replaced at run time.
            b = c_2.a;
        }
    }

}
