/*
 * Base for objects that keep a Context, always stored as its application context.
 */
package app.positioning2;

import android.content.Context;

public abstract class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
