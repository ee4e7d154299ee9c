/*
 * Declares two setup hooks: one takes a context together with a tracking event, the other takes
 * the running application.
 */
package analytics.event;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

import app.screen.TrackingEvent;

public interface AppInitializer {

    void initContext(@NotNull final Context context, @NotNull final TrackingEvent updateImpactRecordTask);

    void attachApplication(@NotNull final Application application);
}
