/*
 * Holds a GeoJSON-style feature list and bounding box. createGeoJsonFromLocations builds one with
 * a single feature whose geometry comes from the locations and whose property is the kind's value;
 * its bbox stays null. changeDatumToTokyo converts both bbox corners and then every feature, so it
 * needs a bbox of at least four entries and a non-null feature list.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.routesearch.search.PublicTransportSection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class NTGeoJson implements Type {

    private List<NTGjFeature> features = null;

    private double[] bbox = null;

    /*
     * ジオメトリデータからgeoJsonを生成する
     */
    public static NTGeoJson createGeoJsonFromLocations(ArrayList<NTGeoLocation> locations, PublicTransportSection.PublicTransportKind kind) {
        NTGeoJson geoJson = new NTGeoJson();
        geoJson.features = new ArrayList<NTGjFeature>();

        // 新規Featureの作成とその追加
        NTGjFeature feature = new NTGjFeature();
        NTGjGeometry geometry = new NTGjGeometry(locations);
        feature.setGeometry(geometry);
        feature.setProperty(new NTGjProperty(kind.value));
        geoJson.features.add(feature);
        return geoJson;
    }

    public NTGeoJson() {
    }

    public void changeDatumToTokyo() {
        NTGeoLocation location = new NTGeoLocation();
        // bbox is ordered minx, miny, maxx, maxy, and set receives the y entry before the x entry
        // for each corner.
        location.set(bbox[1], bbox[0]);
        NTLocationUtil.transLocationTokyo(location);
        bbox[0] = location.getLongitude(); // minx
        bbox[1] = location.getLatitude(); // miny
        location.set(bbox[3], bbox[2]);
        NTLocationUtil.transLocationTokyo(location);
        bbox[2] = location.getLongitude(); // maxx
        bbox[3] = location.getLatitude(); // maxy
        // Each feature is handed the reused location, which at this point holds the converted max
        // corner.
        for (NTGjFeature feature : features) {
            feature.changeDatumToTokyo(location);
        }
    }

    public double[] getBounds() {
        return bbox;
    }

    public List<NTGjFeature> getFeatures() {
        return features;
    }
}
