/*
 * Pairs a vector with an integer index in two public mutable fields.
 */
package app.map.input;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

public final class IndexedVector
{
    public NTVector2 vector;
    public int index;
    
    static
    {
        new NTVector2();
    }

    public IndexedVector(NTVector2 vector , int index)
    {
        this.vector = vector;
        this.index = index;
    }
}
