package com.sysazo.components.routesearch.route;

/**
 * GeoJsonのFeatureのプロパティ: the public transport kind (PublicTransportKind.value) of the
 * section.
 */
class NTGjProperty {

    private int kind;

    public NTGjProperty(int kind) {
        this.kind = kind;
    }
}
