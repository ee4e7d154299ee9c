/*
 * Stands in for the road network of the deformed traffic map that the program's own web API server
 * keeps (the stand-in server of this folder): the expressways of RoadData drawn on each area's map
 * (an area is a prefecture of the address table; its map, TILES x TILES tiles of 256 x 256, is a
 * plain projection of SPAN_LON degrees of longitude around the prefecture's centre, larger than the
 * program's map view at its first zoom), cut into short pieces along the
 * road, each with its path code, and a circle at each interchange and at each service or parking
 * area of the table here. A path code is "00" (a nation-wide highway), the prefecture's code, the
 * road's id and the piece's number along the road ("001310007"); a circle's number counts from 900.
 * The traffic information of TrafficTexts is placed on the pieces that its section covers.
 */
package server;

import java.util.ArrayList;
import java.util.List;

final class TrafficMapRoads {

    /** How many tiles an area's map spans each way (its rows and columns). */
    static final int TILES = 4;
    /** The side of an area's map, in the map's units (those of its tiles at their full size). */
    static final int SIZE = 256 * TILES;
    private static final double SPAN_LON = 0.6 * TILES;
    /** The length of a piece, in the map's units. */
    private static final double PIECE = 10;
    /** How far from its road a point of the traffic information may lie, in the map's units. */
    private static final double NEAR = 12;

    /** A service or parking area: its road, the section (after the road's interchange of that index) and how far along it. */
    static final class Sapa {
        final int road;
        final int section;
        final double along;
        final String name;
        final String ruby;
        /** Its ids for the inbound (direction 1) and outbound (direction 2) side. */
        final String[] ids;
        final List<String> facilities;

        Sapa(int road, int section, double along, String name, String ruby, String[] ids, String... facilities) {
            this.road = road;
            this.section = section;
            this.along = along;
            this.name = name;
            this.ruby = ruby;
            this.ids = ids;
            this.facilities = List.of(facilities);
        }

        /** Its position in degrees: {lat, lon}. */
        double[] point() {
            String[] a = road().ics[section];
            String[] b = road().ics[section + 1];
            double lat = Double.parseDouble(a[1]) + (Double.parseDouble(b[1]) - Double.parseDouble(a[1])) * along;
            double lon = Double.parseDouble(a[2]) + (Double.parseDouble(b[2]) - Double.parseDouble(a[2])) * along;
            return new double[] {lat, lon};
        }

        RoadData.Road road() {
            return RoadData.ROADS.stream().filter(r -> r.id == road).findFirst().orElseThrow();
        }
    }

    static final List<Sapa> SAPAS = List.of(
            new Sapa(1, 0, 0.55, "港北PA", "こうほくぱーきんぐえりあ", new String[] {"101", "102"},
                    "toilet", "snack", "shopping", "accessible_toilet"),
            new Sapa(1, 1, 0.5, "海老名SA", "えびなさーびすえりあ", new String[] {"103", "104"},
                    "toilet", "restaurant", "snack", "shopping", "gas_station", "convenience_store", "information", "atm"),
            new Sapa(1, 2, 0.6, "浜名湖SA", "はまなこさーびすえりあ", new String[] {"105", "106"},
                    "toilet", "restaurant", "shopping", "gas_station", "smart_ic"),
            new Sapa(2, 1, 0.15, "養老SA", "ようろうさーびすえりあ", new String[] {"107", "108"},
                    "toilet", "restaurant", "snack", "gas_station", "lodging"));

    /** A piece of road on an area's map: its path code, road, number along the road, points and where it runs along the road. */
    static final class Piece {
        final String code;
        final RoadData.Road road;
        final int index;
        final List<int[]> points;
        final double from;
        final double to;

        Piece(String code, RoadData.Road road, int index, List<int[]> points, double from, double to) {
            this.code = code;
            this.road = road;
            this.index = index;
            this.points = points;
            this.from = from;
            this.to = to;
        }
    }

    /** A circle on an area's map: an interchange (with its data in RoadData's form) or a service area. */
    static final class Circle {
        final String code;
        final RoadData.Road road;
        final int[] point;
        final String[] ic;
        final int icId;
        final Sapa sapa;

        Circle(String code, RoadData.Road road, int[] point, String[] ic, int icId, Sapa sapa) {
            this.code = code;
            this.road = road;
            this.point = point;
            this.ic = ic;
            this.icId = icId;
            this.sapa = sapa;
        }
    }

    private TrafficMapRoads() {
    }

    /** The point of an area's map at a position in degrees, as {x, y} (outside 0..SIZE when off the map). */
    static int[] pixel(String prefectureCode, double lat, double lon) {
        double[] p = at(Addresses.byCode(prefectureCode), lat, lon);
        return new int[] {(int) Math.round(p[0]), (int) Math.round(p[1])};
    }

    private static double[] at(Addresses.Place area, double lat, double lon) {
        double scale = SIZE / SPAN_LON;
        double lat0 = Geo.degrees(area.point[0]);
        double lon0 = Geo.degrees(area.point[1]);
        // a degree of latitude is longer than one of longitude by 1 / cos(latitude)
        return new double[] {SIZE / 2.0 + (lon - lon0) * scale,
                SIZE / 2.0 - (lat - lat0) * scale / Math.cos(Math.toRadians(lat0))};
    }

    private static boolean inside(double[] p) {
        return p[0] >= 0 && p[0] <= SIZE && p[1] >= 0 && p[1] <= SIZE;
    }

    private static String code(String prefectureCode, RoadData.Road road, int number) {
        return String.format("00%s%d%03d", prefectureCode, road.id, number);
    }

    /** A road's interchanges on an area's map. */
    private static List<double[]> line(Addresses.Place area, RoadData.Road road) {
        List<double[]> line = new ArrayList<>();
        for (String[] ic : road.ics) {
            line.add(at(area, Double.parseDouble(ic[1]), Double.parseDouble(ic[2])));
        }
        return line;
    }

    /** The pieces of the roads that lie on an area's map, each a line or, where the road bends at an interchange, a polyline. */
    static List<Piece> pieces(String prefectureCode) {
        Addresses.Place area = Addresses.byCode(prefectureCode);
        List<Piece> pieces = new ArrayList<>();
        for (RoadData.Road road : RoadData.ROADS) {
            List<double[]> line = line(area, road);
            double length = 0;
            double[] starts = new double[line.size()];
            for (int i = 1; i < line.size(); i++) {
                starts[i] = length += Math.hypot(line.get(i)[0] - line.get(i - 1)[0], line.get(i)[1] - line.get(i - 1)[1]);
            }
            int count = (int) Math.ceil(length / PIECE);
            for (int n = 0; n < count; n++) {
                double from = length * n / count;
                double to = length * (n + 1) / count;
                List<double[]> points = new ArrayList<>();
                points.add(along(line, starts, from));
                for (int i = 1; i < line.size() - 1; i++) {
                    if (starts[i] > from && starts[i] < to) {
                        points.add(line.get(i));
                    }
                }
                points.add(along(line, starts, to));
                if (points.stream().allMatch(TrafficMapRoads::inside)) {
                    List<int[]> rounded = new ArrayList<>();
                    points.forEach(p -> rounded.add(new int[] {(int) Math.round(p[0]), (int) Math.round(p[1])}));
                    pieces.add(new Piece(code(prefectureCode, road, n), road, n, rounded, from, to));
                }
            }
        }
        return pieces;
    }

    private static double[] along(List<double[]> line, double[] starts, double s) {
        int i = 1;
        while (i < line.size() - 1 && starts[i] < s) {
            i++;
        }
        double[] a = line.get(i - 1);
        double[] b = line.get(i);
        double t = starts[i] == starts[i - 1] ? 0 : (s - starts[i - 1]) / (starts[i] - starts[i - 1]);
        return new double[] {a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t};
    }

    /** The interchanges and service areas that lie on an area's map. */
    static List<Circle> circles(String prefectureCode) {
        Addresses.Place area = Addresses.byCode(prefectureCode);
        List<Circle> circles = new ArrayList<>();
        for (RoadData.Road road : RoadData.ROADS) {
            for (int i = 0; i < road.ics.length; i++) {
                double[] p = at(area, Double.parseDouble(road.ics[i][1]), Double.parseDouble(road.ics[i][2]));
                if (inside(p)) {
                    circles.add(new Circle(code(prefectureCode, road, 900 + i), road,
                            new int[] {(int) Math.round(p[0]), (int) Math.round(p[1])}, road.ics[i], road.id * 100 + i + 1, null));
                }
            }
        }
        for (int i = 0; i < SAPAS.size(); i++) {
            Sapa sapa = SAPAS.get(i);
            double[] p = at(area, sapa.point()[0], sapa.point()[1]);
            if (inside(p)) {
                circles.add(new Circle(code(prefectureCode, sapa.road(), 950 + i), sapa.road(),
                        new int[] {(int) Math.round(p[0]), (int) Math.round(p[1])}, null, 0, sapa));
            }
        }
        return circles;
    }

    /** The service area of an id (either side's), or null. */
    static Sapa sapa(String id) {
        for (Sapa sapa : SAPAS) {
            if (List.of(sapa.ids).contains(id)) {
                return sapa;
            }
        }
        return null;
    }

    /**
     * The pieces on an area's map that a piece of traffic information covers: those of its road between its two
     * points (around its point, when it has one); none when it is on no road of RoadData or off the map.
     */
    static List<Piece> covered(String prefectureCode, TrafficTexts.Info info) {
        Addresses.Place area = Addresses.byCode(prefectureCode);
        List<Piece> covered = new ArrayList<>();
        for (RoadData.Road road : RoadData.ROADS) {
            if (!road.name.equals(info.road)) {
                continue;
            }
            List<double[]> line = line(area, road);
            double[] from = position(line, at(area, (Double) info.from[2], (Double) info.from[3]));
            double[] to = info.to == null ? null : position(line, at(area, (Double) info.to[2], (Double) info.to[3]));
            if (from == null || (info.to != null && to == null)) {
                continue;
            }
            double start = to == null ? from[0] - PIECE / 2 : Math.min(from[0], to[0]);
            double end = to == null ? from[0] + PIECE / 2 : Math.max(from[0], to[0]);
            for (Piece piece : pieces(prefectureCode)) {
                if (piece.road == road && piece.to > start && piece.from < end) {
                    covered.add(piece);
                }
            }
        }
        return covered;
    }

    /** Where along a road's line a point lies ({distance along, distance off}), or null when it is not near the road. */
    private static double[] position(List<double[]> line, double[] p) {
        double best = Double.MAX_VALUE;
        double at = 0;
        double start = 0;
        for (int i = 1; i < line.size(); i++) {
            double[] a = line.get(i - 1);
            double[] b = line.get(i);
            double length = Math.hypot(b[0] - a[0], b[1] - a[1]);
            double t = length == 0 ? 0 : Math.max(0, Math.min(1,
                    ((p[0] - a[0]) * (b[0] - a[0]) + (p[1] - a[1]) * (b[1] - a[1])) / (length * length)));
            double off = Math.hypot(a[0] + (b[0] - a[0]) * t - p[0], a[1] + (b[1] - a[1]) * t - p[1]);
            if (off < best) {
                best = off;
                at = start + length * t;
            }
            start += length;
        }
        return best <= NEAR ? new double[] {at, best} : null;
    }

    /** The middle of the bounds of the roads drawn on an area's map, as {x, y}; the map's middle when it has none. */
    static int[] middle(String prefectureCode) {
        int[] min = {SIZE, SIZE};
        int[] max = {0, 0};
        for (Piece piece : pieces(prefectureCode)) {
            for (int[] p : piece.points) {
                for (int i = 0; i < 2; i++) {
                    min[i] = Math.min(min[i], p[i]);
                    max[i] = Math.max(max[i], p[i]);
                }
            }
        }
        return min[0] > max[0] ? new int[] {SIZE / 2, SIZE / 2} : new int[] {(min[0] + max[0]) / 2, (min[1] + max[1]) / 2};
    }

    /** The area (prefecture code) of a path code. */
    static String areaOf(String pathCode) {
        return pathCode.length() > 4 ? pathCode.substring(2, 4) : "";
    }
}
