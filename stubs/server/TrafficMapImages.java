/*
 * Stands in for the deformed traffic map's data package of the program's own web API server (the
 * stand-in server of this folder): a zip (gzip-compressed as the other bodies) holding the data's
 * VERSION, the congestion colours, the map's areas (one a prefecture of the address table) and each
 * area's shapes: the expressways of RoadData on it (TrafficMapRoads). This server keeps no
 * deformed-map pictures, so an area has no tile image: its map shows its empty-tile colour under
 * the shapes.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class TrafficMapImages {

    /** The serial of the package served; the program sends the one it holds. */
    static final String SERIAL = "20261201";

    private TrafficMapImages() {
    }

    /** GET mocha/map/deformation/image?serial=: the package; refused without the serial the program holds. */
    static Answer image(Request r) {
        if (r.param("serial").isEmpty()) {
            return Answer.refused("400", "serial is required");
        }
        List<Object> areas = new ArrayList<>();
        List<Addresses.Place> prefectures = new ArrayList<>();
        for (Addresses.Place place : Addresses.TABLE) {
            if (!place.isCity()) {
                prefectures.add(place);
                // the map opens at its base point (in its tiles' units), the middle of its roads, at its one scale, 0
                int[] base = TrafficMapRoads.middle(place.code);
                areas.add(Json.obj(
                        "area_id", prefectures.size(),
                        "area_name", place.name,
                        "area_tag", areaTag(place),
                        "area_code", place.code,
                        "row", TrafficMapRoads.TILES,
                        "col", TrafficMapRoads.TILES,
                        "scale_max", 0,
                        "scale_min", 0,
                        "base_x", base[0],
                        "base_y", base[1],
                        "data_path", areaTag(place),
                        "image_path", areaTag(place),
                        "image_zip_path", "",
                        "bg_color", 0xFFEEEEEE,
                        "empty_image_color", 0xFFDDDDDD));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                entry(zip, "VERSION", SERIAL + "\n");
                entry(zip, "color.json", Json.write(Json.obj("color", Json.arr(
                        Json.obj("state_code", "1", "rgb", "#00A0E0"),
                        Json.obj("state_code", "2", "rgb", "#F0A000"),
                        Json.obj("state_code", "3", "rgb", "#E00000")))));
                entry(zip, "config.json", Json.write(Json.obj("config", areas)));
                for (int i = 0; i < prefectures.size(); i++) {
                    // an area's drawings lie in the folder named by its area tag, the tag its circles are looked up by
                    entry(zip, areaTag(prefectures.get(i)) + "/draw.json", Json.write(draw(prefectures.get(i).code)));
                }
            }
            return Answer.file("application/zip", StandInServer.gzip(bytes.toByteArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A prefecture's area tag: the name of its city expressways' region where it has one (the keys
     * of the map's live-camera answer), else "area" and its code.
     */
    static String areaTag(Addresses.Place prefecture) {
        switch (prefecture.code) {
            case "13":
                return "shutoko";
            case "23":
                return "nagoya";
            case "27":
                return "hanshin";
            case "40":
                return "fukuoka";
            default:
                return "area" + prefecture.code;
        }
    }

    /**
     * An area's shapes: the pieces of its roads (lines, and polylines where a road bends) and the circles of its
     * interchanges (with their gateway data) and service areas (with their ids a side), drawn in the congestion colour
     * of their state (no stroke or fill of their own).
     */
    private static Map<String, Object> draw(String prefectureCode) {
        List<Object> lines = new ArrayList<>();
        List<Object> polylines = new ArrayList<>();
        for (TrafficMapRoads.Piece piece : TrafficMapRoads.pieces(prefectureCode)) {
            List<int[]> p = piece.points;
            if (p.size() == 2) {
                // from left to right, as the map's tap finds a line within its x1..x2, y1..y2
                int[] a = p.get(0)[0] <= p.get(1)[0] ? p.get(0) : p.get(1);
                int[] b = a == p.get(0) ? p.get(1) : p.get(0);
                lines.add(Json.obj("id", piece.code, "x1", String.valueOf(a[0]), "y1", String.valueOf(a[1]),
                        "x2", String.valueOf(b[0]), "y2", String.valueOf(b[1])));
            } else {
                StringBuilder points = new StringBuilder();
                p.forEach(point -> points.append(points.length() == 0 ? "" : " ").append(point[0]).append(',').append(point[1]));
                polylines.add(Json.obj("id", piece.code, "points", points.toString()));
            }
        }
        List<Object> circles = new ArrayList<>();
        for (TrafficMapRoads.Circle c : TrafficMapRoads.circles(prefectureCode)) {
            Map<String, Object> circle = Json.obj("id", c.code, "cx", String.valueOf(c.point[0]), "cy", String.valueOf(c.point[1]),
                    "fill", "#FFFFFF");
            if (c.sapa != null) {
                circle.put("type", Json.arr("3"));
                circle.put("sapa_info", Json.arr(Json.obj("sapa_id", c.sapa.ids[0], "direction", "1"),
                        Json.obj("sapa_id", c.sapa.ids[1], "direction", "2")));
            } else {
                boolean jct = c.ic[3].equals("jct");
                circle.put("type", Json.arr(jct ? "2" : "1"));
                circle.put("highway_gateway_info", Json.arr(Json.obj(
                        "ic_id", String.valueOf(c.icId),
                        "ic_name", c.ic[0],
                        "ic_name_en", "",
                        "ic_ruby", "",
                        "is_ic_in", jct ? "0" : "1",
                        "is_ic_out", jct ? "0" : "1",
                        "is_jct", jct ? "1" : "0",
                        "lat", c.ic[1],
                        "lon", c.ic[2],
                        "road_name", c.road.name,
                        "road_name_en", "")));
            }
            circles.add(circle);
        }
        return Json.obj(
                "circle_attr", Json.obj("r", "4", "opacity", "1", "stroke", "#FFFFFF"),
                "circle", circles,
                "line_attr", Json.obj("stroke_width", "10", "stroke_linecap", "round", "fill", "none", "opacity", "1", "stroke", "none"),
                "line", lines,
                "polyline_attr", Json.obj("stroke_width", "10", "stroke_linecap", "round", "stroke_linejoin", "round",
                        "fill", "none", "opacity", "1", "stroke", "none"),
                "polyline", polylines,
                "width", String.valueOf(TrafficMapRoads.SIZE),
                "height", String.valueOf(TrafficMapRoads.SIZE));
    }

    private static void entry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
