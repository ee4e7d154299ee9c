package overlay;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionData;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.map.draw.Collidable;
import app.map.draw.CollisionEvent;
import app.map.draw.GlLineCollidable;
import app.map.draw.TextLabel;

/**
 * One congestion section that can be tapped: a collidable for each of its polylines (coordinates
 * flattened, longitude first), all telling the click listener of the section's data and the
 * tapped location.
 */
public final class CongestionLine implements Collidable.CollidableListener {

    /**
     * Told when a congestion section is tapped.
     */
    public interface OnCongestionClickListener {
        void onTrafficCongestionClickListener(@NotNull NTTrafficCongestionData data, @NotNull NTGeoLocation location);
    }

    public final NTTrafficCongestionData data;

    public final List<GlLineCollidable> collidables = new ArrayList<>();

    private final OnCongestionClickListener listener;

    public CongestionLine(NTTrafficCongestionData data, OnCongestionClickListener listener,
                          List<List<Double>> rawLocationList, long priority) {
        this.data = data;
        this.listener = listener;
        for (List<Double> locations : rawLocationList) {
            collidables.add(new GlLineCollidable(locations, this, priority, false));
        }
    }

    /**
     * The event is a TextLabel whose position holds the tapped longitude (x) and latitude (y); an
     * event without a position is ignored.
     */
    @Override
    public void update(@NotNull CollisionEvent collisionEvent) {
        PointF position = ((TextLabel) collisionEvent).position;
        if (position != null && listener != null) {
            listener.onTrafficCongestionClickListener(data, new NTGeoLocation(position.y, position.x));
        }
    }

    /**
     * Frees the collidables.
     */
    public void destroy() {
        for (GlLineCollidable collidable : collidables) {
            collidable.destroy();
        }
        collidables.clear();
    }
}
