/*
 * Contract for an animation that moves toward a location fix using the given options and reports
 * camera events to an optional listener. Callers can query its progress and duration and can stop
 * it.
 */
package app.auto.map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.map.animation.AnimationOptions;

import app.geo.LocationFix;
import app.map.control.MapController;

public interface RouteAnimator
{

  public abstract float getProgress();

  public abstract void start(@NotNull LocationFix locationfix, @NotNull AnimationOptions animationoptions, @Nullable MapController.CameraListener cameralistener);

  public abstract float getDuration();

  public abstract void stop();
}
