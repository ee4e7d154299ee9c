/*
 * Callback that receives the non-null tutorial balloon type when a balloon is tapped.
 */
package app.items;

import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;

import org.jetbrains.annotations.NotNull;

public interface BalloonTapListener {
    void onTapBalloon(@NotNull TutorialBalloonType tutorialBalloonType);
}
