/*
 * Stands in for the deformed traffic map's data package of the program's own web API server (the
 * stand-in server of this folder): a zip (gzip-compressed as the other bodies) holding the data's
 * VERSION, the congestion colours, the map's areas (one a prefecture of the address table) and each
 * area's shapes. This server keeps no deformed-map drawings, so an area has no shape and no tile
 * image: its map shows its empty-tile colour.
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
                areas.add(Json.obj(
                        "area_id", prefectures.size(),
                        "area_name", place.name,
                        "area_tag", areaTag(place),
                        "area_code", place.code,
                        "row", 1,
                        "col", 1,
                        "scale_max", 1,
                        "scale_min", 1,
                        "base_x", 0,
                        "base_y", 0,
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
                for (Addresses.Place place : prefectures) {
                    entry(zip, areaTag(place) + "/draw.json", Json.write(Json.obj(
                            "circle_attr", Json.obj("r", "4", "opacity", "1", "stroke", "#FFFFFF"),
                            "circle", Json.arr(),
                            "line_attr", Json.obj("stroke_width", "4", "stroke_linecap", "round", "fill", "none", "opacity", "1", "stroke", "#808080"),
                            "line", Json.arr(),
                            "polyline_attr", Json.obj("stroke_width", "4", "stroke_linecap", "round", "stroke_linejoin", "round",
                                    "fill", "none", "opacity", "1", "stroke", "#808080"),
                            "polyline", Json.arr(),
                            "width", "256",
                            "height", "256")));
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

    /** Where a point lies on its area's drawing (x east, y south): the 256 pixels span one degree around the prefecture's centre. */
    static double[] pixel(Addresses.Place prefecture, int[] point) {
        return new double[] {
            128 + 256 * Geo.degrees(point[1] - prefecture.point[1]),
            128 - 256 * Geo.degrees(point[0] - prefecture.point[0])};
    }

    private static void entry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
