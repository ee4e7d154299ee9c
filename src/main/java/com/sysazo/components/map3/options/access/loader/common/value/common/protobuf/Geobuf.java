/*
 * Decodes Geobuf bytes by hand with protobuf's CodedInputStream: Data.parseFrom walks the
 * top-level fields and hands each embedded message to the read method of its class, which loops
 * the same way over that message's fields. Each nested read gets a fresh stream over just that
 * message's bytes, so its loop ends when those bytes run out. Fields never seen keep their
 * defaults, and unknown field numbers are skipped. The results are plain mutable holders with
 * public fields.
 */
package com.sysazo.components.map3.options.access.loader.common.value.common.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages of the Geobuf format (GeoJSON in Protocol Buffers): a Data holds the property
 * keys, the coordinate dimensions and precision, and one feature collection, feature or geometry.
 * Coordinates are integers scaled by 10^precision; within a line or ring each point is stored as
 * the difference from the one before.
 */
public final class Geobuf {

    private Geobuf() {
    }

    /** The top-level message. */
    public static final class Data {
        public final List<String> keys = new ArrayList<>();
        /**
         * These hold when the data has no dimensions or precision field: two values per point,
         * with coordinates scaled by 10^6.
         */
        public int dimensions = 2;
        public int precision = 6;
        public FeatureCollection featureCollection;
        public Feature feature;
        public Geometry geometry;

        /**
         * Reads one Data message.
         *
         * @throws InvalidProtocolBufferException when the bytes are not a well-formed message
         */
        public static Data parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            final Data data = new Data();
            final CodedInputStream in = CodedInputStream.newInstance(bytes);
            try {
                while (true) {
                    // readTag returns 0 when the bytes run out, which is field number 0 below. The
                    // low three bits of a tag hold the wire type and the rest hold the field
                    // number, e.g. tag 26 is field 3 with wire type 2.
                    final int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 0:
                            return data;
                        case 1:
                            // Each occurrence adds one key, in stored order; Feature.properties
                            // indexes into this list.
                            data.keys.add(in.readString());
                            break;
                        case 2:
                            data.dimensions = in.readUInt32();
                            break;
                        case 3:
                            data.precision = in.readUInt32();
                            break;
                        case 4:
                            // A later occurrence of the same message field replaces the earlier
                            // one; the two are not merged.
                            data.featureCollection = FeatureCollection.read(message(in));
                            break;
                        case 5:
                            data.feature = Feature.read(message(in));
                            break;
                        case 6:
                            data.geometry = Geometry.read(message(in));
                            break;
                        default:
                            // skipField uses the tag's wire type to step over a field this reader
                            // doesn't know, so the parse can go on.
                            in.skipField(tag);
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }

        /** The features of the collection, the single feature, or none. */
        public List<Feature> getFeatures() {
            // When both are set, the collection wins over the lone feature. The list returned is
            // the collection's own list.
            if (featureCollection != null) {
                return featureCollection.features;
            }
            if (feature != null) {
                return Collections.singletonList(feature);
            }
            return Collections.emptyList();
        }
    }

    public static final class FeatureCollection {
        public final List<Feature> features = new ArrayList<>();
        public final List<Value> values = new ArrayList<>();

        /**
         * Only features (field 1) and collection-level values (field 13) are kept; everything else
         * is skipped.
         */
        static FeatureCollection read(CodedInputStream in) throws IOException {
            final FeatureCollection collection = new FeatureCollection();
            while (true) {
                final int tag = in.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return collection;
                    case 1:
                        collection.features.add(Feature.read(message(in)));
                        break;
                    case 13:
                        collection.values.add(Value.read(message(in)));
                        break;
                    default:
                        in.skipField(tag);
                        break;
                }
            }
        }
    }

    public static final class Feature {
        public Geometry geometry;
        public String id;
        public long intId;
        public final List<Value> values = new ArrayList<>();
        /** Pairs of indexes: a key in Data.keys, then a value in values. */
        public final List<Integer> properties = new ArrayList<>();

        static Feature read(CodedInputStream in) throws IOException {
            final Feature feature = new Feature();
            while (true) {
                final int tag = in.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return feature;
                    case 1:
                        feature.geometry = Geometry.read(message(in));
                        break;
                    case 11:
                        feature.id = in.readString();
                        break;
                    case 12:
                        // Field 12 is zigzag-encoded, so it is read with readSInt64.
                        feature.intId = in.readSInt64();
                        break;
                    case 13:
                        feature.values.add(Value.read(message(in)));
                        break;
                    case 14:
                        // These values may arrive packed or one per tag; readUInt32s handles both.
                        readUInt32s(in, tag, feature.properties);
                        break;
                    default:
                        in.skipField(tag);
                        break;
                }
            }
        }
    }

    public static final class Geometry {
        public static final int POINT = 0;
        public static final int MULTIPOINT = 1;
        public static final int LINESTRING = 2;
        public static final int MULTILINESTRING = 3;
        public static final int POLYGON = 4;
        public static final int MULTIPOLYGON = 5;
        public static final int GEOMETRYCOLLECTION = 6;

        /**
         * POINT is the enum's zero, so a geometry with no type field reads as a point.
         */
        public int type = POINT;
        public final List<Integer> lengths = new ArrayList<>();
        /**
         * Coordinates are kept as stored: integers still scaled by 10^precision.
         */
        public final List<Long> coords = new ArrayList<>();
        public final List<Geometry> geometries = new ArrayList<>();

        static Geometry read(CodedInputStream in) throws IOException {
            final Geometry geometry = new Geometry();
            while (true) {
                final int tag = in.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return geometry;
                    case 1:
                        geometry.type = in.readEnum();
                        break;
                    case 2:
                        readUInt32s(in, tag, geometry.lengths);
                        break;
                    case 3:
                        // Wire type 2 means a packed run. pushLimit caps reading at the run's
                        // length so the loop stops at its end, and popLimit then restores the
                        // outer limit. Without the limit, the loop would read on into the next
                        // field.
                        if ((tag & 7) == 2) {
                            final int limit = in.pushLimit(in.readRawVarint32());
                            while (in.getBytesUntilLimit() > 0) {
                                geometry.coords.add(in.readSInt64());
                            }
                            in.popLimit(limit);
                        } else {
                            geometry.coords.add(in.readSInt64());
                        }
                        break;
                    case 4:
                        // Nested geometries, as in a geometry collection, are read recursively,
                        // each from its own stream.
                        geometry.geometries.add(Geometry.read(message(in)));
                        break;
                    default:
                        in.skipField(tag);
                        break;
                }
            }
        }
    }

    /**
     * The fields are boxed, so any field the message lacks stays null and readers can test each
     * one in turn.
     */
    public static final class Value {
        public String stringValue;
        public Double doubleValue;
        public Long posIntValue;
        public Long negIntValue;
        public Boolean boolValue;
        public String jsonValue;

        static Value read(CodedInputStream in) throws IOException {
            final Value value = new Value();
            while (true) {
                final int tag = in.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return value;
                    case 1:
                        value.stringValue = in.readString();
                        break;
                    case 2:
                        value.doubleValue = in.readDouble();
                        break;
                    case 3:
                        value.posIntValue = in.readUInt64();
                        break;
                    case 4:
                        // The magnitude is read unsigned, the same way as field 3; only the field
                        // number tells the two apart.
                        value.negIntValue = in.readUInt64();
                        break;
                    case 5:
                        value.boolValue = in.readBool();
                        break;
                    case 6:
                        value.jsonValue = in.readString();
                        break;
                    default:
                        in.skipField(tag);
                        break;
                }
            }
        }
    }

    /** The bytes of an embedded message, as a stream of their own. */
    static CodedInputStream message(CodedInputStream in) throws IOException {
        // readByteArray takes the length prefix and the bytes after it. The new stream ends
        // exactly where the message ends, and that is what makes each read loop reach its tag 0
        // case.
        return CodedInputStream.newInstance(in.readByteArray());
    }

    /** Reads a repeated uint32 field, packed or not. */
    static void readUInt32s(CodedInputStream in, int tag, List<Integer> out) throws IOException {
        // Packed values (wire type 2) share one length prefix, e.g. tag 114 for field 14. Any
        // other wire type puts a single varint after the tag.
        if ((tag & 7) == 2) {
            final int limit = in.pushLimit(in.readRawVarint32());
            while (in.getBytesUntilLimit() > 0) {
                out.add(in.readUInt32());
            }
            in.popLimit(limit);
        } else {
            out.add(in.readUInt32());
        }
    }
}
