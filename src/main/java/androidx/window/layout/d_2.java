/*
 * Declares a source of per-Activity u_2 layout info, delivered to an a_2 listener set through
 * a(a_2), plus Activity methods b and c.
 */
package androidx.window.layout;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface d_2 {
    public static interface a_2 {
        public void a(@NotNull Activity activity, @NotNull u_2 layoutInfo);
    }

    public void a(@NotNull a_2 listener);

    public void b(@NotNull Activity activity);

    public void c(@NotNull Activity activity);
}
