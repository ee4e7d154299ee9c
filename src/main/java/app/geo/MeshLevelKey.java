/*
 * Key made of a mesh name and a level. equals and hashCode both use the two fields, so equal keys
 * collide correctly in hash maps.
 */
package app.geo;

/**
 * メッシュとレベルの組のキー.
 */
@SuppressWarnings("ALL")
public final class MeshLevelKey {
    public final String meshName;
    public final int level;

    public MeshLevelKey(final String meshName, final int level) {
        this.meshName = meshName;
        this.level = level;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof MeshLevelKey)) {
            return false;
        }
        final MeshLevelKey key = (MeshLevelKey) obj;
        // meshName must not be null, or equals and hashCode throw NullPointerException.
        return this.meshName.equals(key.meshName) &&
                this.level == key.level;
    }

    @Override
    public int hashCode() {
        // Mixes the level before the name's hash; two keys with the same name and different levels
        // hash differently unless the arithmetic overflows into a collision.
        int result = 5;
        result = result * 31 + level;
        result = result * 31 + meshName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "[mesh:" + meshName + ", level:" + level + "]";
    }
}
