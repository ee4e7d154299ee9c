/*
 * Holds a line segment as two mutable integer points, start and end.
 */
package app.map.sky;

public final class Segment
{
    public Point start;
    public Point end;
    public static final class Point
    {
        public int x, y;
        public Point(int x, int y)
        {
            super();
            this.x = x;
            this.y = y;
        }
    }


}
