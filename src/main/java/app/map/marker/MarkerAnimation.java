/*
 * Describes a marker animation as a progress-driven callback plus timing options, and provides a
 * zoom preset. zoom scales the marker from 0.5 up to 1.2 over the first three quarters of
 * progress, then back down to 1.0. At progress 0.375 the scale is 0.5 + 0.5 * 0.7 = 0.85.
 */
package app.map.marker;

import org.jetbrains.annotations.NotNull;

import app.map.animation.AnimationOptions;

public interface MarkerAnimation {
    Presets presets = Presets.instance;

    void animate(@NotNull Marker marker, float progress);

    @NotNull
    AnimationOptions getTiming();

    final class Presets {
        public static final Presets instance;

        static {
            instance = new Presets();
        }

        @NotNull
        public static final MarkerAnimation zoom = new MarkerAnimation() {

            @NotNull
            public final AnimationOptions timing = new AnimationOptions(100L, 4);

            @Override
            public void animate(@NotNull Marker marker, float progress) {
                if (progress >= 0.0F && progress <= 0.75F) {
                    float currentProgress = (progress - 0.0F) / 0.75F;
                    marker.setScale(0.5F + currentProgress * 0.70000005F);
                } else if (progress >= 0.75F && progress <= 1.0F) {
                    float currentProgress = (progress - 0.75F) / 0.25F;
                    marker.setScale(1.2F + currentProgress * -0.20000005F);
                }

            }

            @Override
            @NotNull
            public AnimationOptions getTiming() {
                return this.timing;
            }
        };
    }
}
