/*
 * Holds textures shared by resource id, each with a count of the handlers currently using it;
 * TextureHandler raises and lowers that count.
 */
package map.overlay;

import android.util.SparseArray;

import app.map.draw.Texture;

public final class TextureCache
{
    public SparseArray<TextureCacheEntry> entries = new SparseArray<TextureCacheEntry>();


    public static final class TextureCacheEntry
    {
        public int refCount;
        public Texture texture;

        public TextureCacheEntry(Texture texture)
        {
            this.texture = texture;
        }
    }

    public final boolean contains(int id)
    {
        return entries.get(id) != null;
    }
}
