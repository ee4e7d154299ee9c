/*
 * Immutable indoor floor key of area, building and floor IDs with value equality, where all three
 * IDs at zero mean outdoors.
 */
package com.sysazo.components.common.location;

/**
 * 屋内地図のフロア情報. 既定値（各IDが0）は屋外を表します。
 */
public class NTFloorData {

    private int areaID;
    private int buildingID;
    private int floorID;

    public NTFloorData() {
    }

    public NTFloorData(int areaID, int buildingID, int floorID) {
        this.areaID = areaID;
        this.buildingID = buildingID;
        this.floorID = floorID;
    }

    public int getAreaID() {
        return areaID;
    }

    public int getBuildingID() {
        return buildingID;
    }

    public int getFloorID() {
        return floorID;
    }

    /** 建物が指定されているとき true. */
    public boolean isValid() {
        // Only the building ID counts here, so a floor with area and floor IDs but building 0 is
        // indoor yet not valid.
        return buildingID != 0;
    }

    /** 屋内のフロアのとき true. */
    public boolean isIndoor() {
        return areaID != 0 || buildingID != 0 || floorID != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTFloorData)) {
            return false;
        }
        NTFloorData other = (NTFloorData) o;
        return areaID == other.areaID && buildingID == other.buildingID && floorID == other.floorID;
    }

    @Override
    public int hashCode() {
        // Mixes the three IDs in field order, matching equals; for example (1, 2, 3) gives (31 +
        // 2) * 31 + 3 = 1026.
        return (areaID * 31 + buildingID) * 31 + floorID;
    }
}
