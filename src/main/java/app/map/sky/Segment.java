package app.map.sky;

/**
 * Two integer endpoints; the fields are public, mutable and may be null.
 */
public final class Segment
{
    public Point2 start;
    public Point2 end;
    public static final class Point2
    {
        public int x, y;
        public Point2(int x, int y)
        {
            super();
            this.x = x;
            this.y = y;
        }
    }


}
