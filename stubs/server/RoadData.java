/*
 * Stands in for the route customisation data of the program's own web API server (the stand-in
 * server of this folder): the expressways (a small fixed set shipped here, each with its
 * interchanges in order along the road), served as the interchange list, as the road shapes (a zip
 * with one GeoJSON line a road, through its interchanges, as the program's figure reads it: a MultiLineString with its
 * bounding box and the road's names in Japanese and English) and as the data's versions.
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

final class RoadData {

    /** The data's version: the program fetches the shapes and interchanges again when it changes. */
    static final String VERSION = "1";

    /**
     * One expressway: id, name, short name, their English forms and its interchanges (name, latitude, longitude, kind: ic
     * or jct).
     */
    static final class Road {
        final int id;
        final String name;
        final String shortName;
        final String nameEn;
        final String shortNameEn;
        final String[][] ics;

        Road(int id, String name, String shortName, String nameEn, String shortNameEn, String[]... ics) {
            this.id = id;
            this.name = name;
            this.shortName = shortName;
            this.nameEn = nameEn;
            this.shortNameEn = shortNameEn;
            this.ics = ics;
        }
    }

    static final List<Road> ROADS = List.of(
            new Road(1, "東名高速道路", "東名", "Tomei Expressway", "Tomei",
                    new String[] {"東京IC", "35.6254", "139.6327", "ic"},
                    new String[] {"横浜町田IC", "35.5200", "139.4750", "ic"},
                    new String[] {"厚木IC", "35.4450", "139.3620", "ic"},
                    new String[] {"小牧JCT", "35.2850", "136.9280", "jct"}),
            new Road(2, "名神高速道路", "名神", "Meishin Expressway", "Meishin",
                    new String[] {"小牧IC", "35.2880", "136.9200", "ic"},
                    new String[] {"一宮IC", "35.2980", "136.7780", "ic"},
                    new String[] {"京都東IC", "34.9830", "135.8150", "ic"}));

    private RoadData() {
    }

    /** GET mocha/drive/custom/ic/list */
    static Answer ics(Request r) {
        List<Object> items = new ArrayList<>();
        for (Road road : ROADS) {
            for (int i = 0; i < road.ics.length; i++) {
                String[] ic = road.ics[i];
                boolean jct = ic[3].equals("jct");
                items.add(Json.obj(
                        "ic_id", road.id * 100 + i + 1,
                        "ic_name", ic[0],
                        "is_ic_in", jct ? "0" : "1",
                        "is_ic_out", jct ? "0" : "1",
                        "is_jct", jct ? "1" : "0",
                        "lat", ic[1],
                        "lon", ic[2],
                        "road_name", road.name,
                        "is_etc_only_in", "0",
                        "is_etc_only_out", "0"));
            }
        }
        return Answer.ok(items);
    }

    /**
     * GET mocha/drive/custom/road/shape: a zip holding one entry a road, its first line the road's GeoJSON (gzip-compressed
     * as the other bodies: the request asks for no zip).
     */
    static Answer shapes(Request r) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (Road road : ROADS) {
                    List<Object> line = new ArrayList<>();
                    double west = 180, south = 90, east = -180, north = -90;
                    for (String[] ic : road.ics) {
                        double lon = Double.parseDouble(ic[2]);
                        double lat = Double.parseDouble(ic[1]);
                        line.add(Json.arr(lon, lat));
                        west = Math.min(west, lon);
                        south = Math.min(south, lat);
                        east = Math.max(east, lon);
                        north = Math.max(north, lat);
                    }
                    String geoJson = Json.write(Json.obj("type", "FeatureCollection", "features", Json.arr(Json.obj(
                            "type", "Feature",
                            "bbox", Json.arr(west, south, east, north),
                            "properties", Json.obj("roadId", road.id, "roadName", road.name, "shortName", road.shortName,
                                    "roadNameEn", road.nameEn, "shortNameEn", road.shortNameEn),
                            "geometry", Json.obj("type", "MultiLineString", "coordinates", Json.arr(line))))));
                    zip.putNextEntry(new ZipEntry("road_" + road.id + ".json"));
                    zip.write((geoJson + "\n").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
            return Answer.file("application/zip", StandInServer.gzip(bytes.toByteArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** GET mocha/drive/custom/metadata */
    static Answer metadata(Request r) {
        return Answer.ok(Json.obj(
                "self_version", VERSION,
                "ic_data_version", VERSION,
                "mformat_version", VERSION,
                "source_converter_version", VERSION));
    }
}
