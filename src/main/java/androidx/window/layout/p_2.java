/*
 * Declares b, which takes an Activity and a z1.a_2 consumer, and a, which takes a consumer of u_2.
 */
package androidx.window.layout;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface p_2 {
    public void b(@NotNull Activity activity, @NotNull z1.a_2 consumer);

    public void a(@NotNull z1.a_2<u_2> consumer);
}
