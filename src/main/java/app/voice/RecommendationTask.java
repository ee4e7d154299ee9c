/*
 * Wraps a RecommendationTimer step as a TimerTask; each run calls startRecommendationDetermination
 * on the owner, on the timer's thread.
 */
package app.voice;

import java.util.TimerTask;

public final class RecommendationTask extends TimerTask {
    public final RecommendationTimer owner;

    public RecommendationTask(RecommendationTimer recommendationTimer) {
        this.owner = recommendationTimer;
    }

    public final void run() {
        this.owner.startRecommendationDetermination();
    }
}
