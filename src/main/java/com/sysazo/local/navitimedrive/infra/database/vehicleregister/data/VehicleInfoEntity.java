/*
 * Carries one registered vehicle's details as immutable fields and turns them into a
 * VehicleRegisteredItem. A caller fills all 32 values in one constructor call. Getters then read
 * single fields back, and convert copies every field, along with literal fillers, into the item's
 * longer argument list. Sizes, weight, capacity, engine size, car size and the two division codes
 * are primitives, so they always hold a value. Ids, names, dates and the remaining counts are
 * boxed or String and may be null. No method validates or changes a value.
 */
package com.sysazo.local.navitimedrive.infra.database.vehicleregister.data;

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleRegisteredItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VehicleInfoEntity {
    /**
     * Boxed so a record without an id can exist; convert passes it unchanged as the item's first
     * argument.
     */
    @Nullable
    private final Integer mycarId;
    @Nullable
    private final String hoyuId;
    /**
     * Numeric code stored next to chargeDivisionName; nothing here checks that the code and the
     * name agree.
     */
    private final int chargeDivision;
    @Nullable
    private final String chargeDivisionName;
    /**
     * Same code-plus-name pairing as chargeDivision, this time with regulationDivisionName.
     */
    private final int regulationDivision;
    @Nullable
    private final String regulationDivisionName;
    /**
     * The dimensions, weight and capacity are primitive ints, so a caller without a value must
     * still supply some number; convert forwards each one unchanged.
     */
    private final int carHeight;
    private final int carWidth;
    private final int carLength;
    private final int carTotalWeight;
    private final int maxCapacity;
    /**
     * The only floating-point field; convert forwards it as the twelfth argument.
     */
    private final double carFuel;
    @Nullable
    private final String expirationDate;
    @Nullable
    private final String carNameId;
    @Nullable
    private final String carName;
    @Nullable
    private final String mycarName;
    @Nullable
    private final String makerId;
    @Nullable
    private final String makerName;
    @Nullable
    private final String grade;
    @Nullable
    private final String typeName;
    @Nullable
    private final String drive;
    @Nullable
    private final String fuel;
    /**
     * Boxed Integer, unlike engineCc and carSize, so it can be null; convert places it later than
     * its declared order, after carNumber and four null fillers.
     */
    @Nullable
    private final Integer teiin;
    private final int engineCc;
    private final int carSize;
    @Nullable
    private final String carNumber;
    @Nullable
    private final String carVerifyDate;
    /**
     * Boxed and nullable; convert passes it right after the null filler that follows teiin.
     */
    @Nullable
    private final Integer traveledDistance;
    @Nullable
    private final String dangerLetter;
    @Nullable
    private final String color;
    @Nullable
    private final String nickName;

    /**
     * Primitive flag, always true or false; it is the last argument that convert passes.
     */
    private final boolean displayFlg;

    /**
     * Takes all 32 values by position, in the order the fields are declared, and assigns them
     * without copying or checking. Swapping two arguments of the same type, such as carHeight and
     * carWidth, still compiles and silently stores the wrong values.
     */
    public VehicleInfoEntity(
            @Nullable final Integer mycarId,
            @Nullable final String hoyuId,
            final int chargeDivision,
            @Nullable final String chargeDivisionName,
            final int regulationDivision,
            @Nullable final String regulationDivisionName,
            final int carHeight,
            final int carWidth,
            final int carLength,
            final int carTotalWeight,
            final int maxCapacity,
            final double carFuel,
            @Nullable final String expirationDate,
            @Nullable final String carNameId,
            @Nullable final String carName,
            @Nullable final String mycarName,
            @Nullable final String makerId,
            @Nullable final String makerName,
            @Nullable final String grade,
            @Nullable final String typeName,
            @Nullable final String drive,
            @Nullable final String fuel,
            @Nullable final Integer teiin,
            final int engineCc,
            final int carSize,
            @Nullable final String carNumber,
            @Nullable final String carVerifyDate,
            @Nullable final Integer traveledDistance,
            @Nullable final String dangerLetter,
            @Nullable final String color,
            @Nullable final String nickName,
            final boolean displayFlg
    ) {
        this.mycarId = mycarId;
        this.hoyuId = hoyuId;
        this.chargeDivision = chargeDivision;
        this.chargeDivisionName = chargeDivisionName;
        this.regulationDivision = regulationDivision;
        this.regulationDivisionName = regulationDivisionName;
        this.carHeight = carHeight;
        this.carWidth = carWidth;
        this.carLength = carLength;
        this.carTotalWeight = carTotalWeight;
        this.maxCapacity = maxCapacity;
        this.carFuel = carFuel;
        this.expirationDate = expirationDate;
        this.carNameId = carNameId;
        this.carName = carName;
        this.mycarName = mycarName;
        this.makerId = makerId;
        this.makerName = makerName;
        this.grade = grade;
        this.typeName = typeName;
        this.drive = drive;
        this.fuel = fuel;
        this.teiin = teiin;
        this.engineCc = engineCc;
        this.carSize = carSize;
        this.carNumber = carNumber;
        this.carVerifyDate = carVerifyDate;
        this.traveledDistance = traveledDistance;
        this.dangerLetter = dangerLetter;
        this.color = color;
        this.nickName = nickName;
        this.displayFlg = displayFlg;
    }

    public double getCarFuel() {
        return carFuel;
    }

    public int getCarHeight() {
        return carHeight;
    }

    public int getCarLength() {
        return carLength;
    }

    @Nullable
    public String getCarName() {
        return carName;
    }

    @Nullable
    public String getCarNameId() {
        return carNameId;
    }

    @Nullable
    public String getCarNumber() {
        return carNumber;
    }

    public int getCarSize() {
        return carSize;
    }

    public int getCarTotalWeight() {
        return carTotalWeight;
    }

    @Nullable
    public String getCarVerifyDate() {
        return carVerifyDate;
    }

    public int getCarWidth() {
        return carWidth;
    }

    public int getChargeDivision() {
        return chargeDivision;
    }

    @Nullable
    public String getChargeDivisionName() {
        return chargeDivisionName;
    }

    @Nullable
    public String getColor() {
        return color;
    }

    @Nullable
    public String getDangerLetter() {
        return dangerLetter;
    }

    public boolean getDisplayFlg() {
        return displayFlg;
    }

    @Nullable
    public String getDrive() {
        return drive;
    }

    public int getEngineCc() {
        return engineCc;
    }

    @Nullable
    public String getExpirationDate() {
        return expirationDate;
    }

    @Nullable
    public String getFuel() {
        return fuel;
    }

    @Nullable
    public String getGrade() {
        return grade;
    }

    @Nullable
    public String getHoyuId() {
        return hoyuId;
    }

    @Nullable
    public String getMakerId() {
        return makerId;
    }

    @Nullable
    public String getMakerName() {
        return makerName;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    @Nullable
    public Integer getMycarId() {
        return mycarId;
    }

    @Nullable
    public String getMycarName() {
        return mycarName;
    }

    @Nullable
    public String getNickName() {
        return nickName;
    }

    public int getRegulationDivision() {
        return regulationDivision;
    }

    @Nullable
    public String getRegulationDivisionName() {
        return regulationDivisionName;
    }

    /**
     * Returns the boxed value, so a caller unboxing it into an int must handle null first or get a
     * NullPointerException.
     */
    @Nullable
    public Integer getTeiin() {
        return teiin;
    }

    /**
     * Same null rule as getTeiin: check for null before unboxing.
     */
    @Nullable
    public Integer getTraveledDistance() {
        return traveledDistance;
    }

    @Nullable
    public String getTypeName() {
        return typeName;
    }

    /**
     * Builds the item by position. The order here must match the VehicleRegisteredItem constructor
     * exactly, and adding or removing one argument shifts every later value. Values this entity
     * does not hold are filled with null, 0 or false. A null mycarId is passed through as
     * null. The method never fails on null fields because it only forwards them.
     */
    @NotNull
    public VehicleRegisteredItem convert() {
        // Of the 47 arguments, 32 are this entity's fields, each used once, and 15 are literal
        // fillers: 9 null, 4 zero and 2 false. The field order differs from the constructor's in
        // two places. carVerifyDate is passed before carNumber, and teiin comes after carNumber
        // and four nulls instead of right after fuel. For example, carFuel is the twelfth argument
        // and expirationDate the fourteenth, with a null between them.
        return new VehicleRegisteredItem(
                mycarId,
                hoyuId,
                chargeDivision,
                chargeDivisionName,
                regulationDivision,
                regulationDivisionName,
                carHeight,
                carWidth,
                carLength,
                carTotalWeight,
                maxCapacity,
                carFuel,
                null,
                expirationDate,
                0,
                null,
                carNameId,
                carName,
                mycarName,
                makerId,
                makerName,
                grade,
                typeName,
                null,
                drive,
                fuel,
                null,
                0,
                0,
                engineCc,
                0,
                carSize,
                false,
                false,
                carVerifyDate,
                carNumber,
                null,
                null,
                null,
                null,
                teiin,
                null,
                traveledDistance,
                dangerLetter,
                color,
                nickName,
                displayFlg
        );
    }
}
