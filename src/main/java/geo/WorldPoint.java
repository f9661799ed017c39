package geo;

/**
 * Coordinates use the units of MercatorProjection's scale, with the origin at the top-left.
 */
public class WorldPoint extends z6.b_2{

    public WorldPoint(double x, double y) {
        super(x, y);
    }
}
