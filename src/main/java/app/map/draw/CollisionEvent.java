package app.map.draw;

/**
 * What a data source hands to the Collidable that was hit (DataSource.addOverlay, Collidable.update).
 */
public interface CollisionEvent {
}
