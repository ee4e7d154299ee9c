/*
 * Builds the navigation actions that leave the my-area screen. Each action keeps its arguments in
 * a HashMap and turns them into a Bundle only when getArguments is called. ToAddressSearch needs a
 * non-null regist and a pageId; its flag and word are optional, and their defaults are written at
 * bundle time. ToMapSelectSpot starts empty, and its bundle falls back to SPOT for type and null
 * for centerLocation. The two static factories pass a null marker to the public constructors.
 * Equality covers key presence, values and the fixed action id.
 */
package com.sysazo.local.navitimedrive.presentation.myarea;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;
import com.sysazo.local.navitimedrive.presentation.mapselectspot.data.MapSelectSpotType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a namespace for the two action classes and their factories; the private constructor
 * prevents instantiation.
 */
public class MyAreaFragmentDirections {

    /**
     * Argument keys: "isShowMainMenu" (Boolean), "regist" (AddressRegisterType), "pageId"
     * (Integer) and "word" (String).
     */
    public static class ToAddressSearch implements NavDirections {
        private final HashMap arguments;

        /**
         * regist and pageId are stored only when regist is non-null. A null regist throws, so no
         * instance exists without both. The flag and word start absent.
         */
        private ToAddressSearch(AddressRegisterType addressRegisterType, int i) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (addressRegisterType != null) {
                hashMap.put("regist", addressRegisterType);
                hashMap.put("pageId", Integer.valueOf(i));
                return;
            }
            throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToAddressSearch toAddressSearch = (ToAddressSearch) obj;
            // Keys are checked in a fixed order: flag presence and value, regist presence, then
            // regist value.
            if (this.arguments.containsKey("isShowMainMenu") != toAddressSearch.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toAddressSearch.getIsShowMainMenu() || this.arguments.containsKey("regist") != toAddressSearch.arguments.containsKey("regist")) {
                return false;
            }
            if (getRegist() == null ? toAddressSearch.getRegist() != null : !getRegist().equals(toAddressSearch.getRegist())) {
                return false;
            }
            // pageId is compared as an int after both instances are known to hold it, and then
            // word presence is compared.
            if (this.arguments.containsKey("pageId") != toAddressSearch.arguments.containsKey("pageId") || getPageId() != toAddressSearch.getPageId() || this.arguments.containsKey("word") != toAddressSearch.arguments.containsKey("word")) {
                return false;
            }
            if (getWord() == null ? toAddressSearch.getWord() == null : getWord().equals(toAddressSearch.getWord())) {
                // getActionId returns the same resource id for every ToAddressSearch, so this
                // final test passes once all the arguments match.
                return getActionId() == toAddressSearch.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.toAddressSearch;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A missing flag is written as true, so the receiver always finds the key.
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("regist")) {
                AddressRegisterType addressRegisterType = (AddressRegisterType) this.arguments.get("regist");
                // A null regist would take the Parcelable branch, but the constructor and
                // setRegist never store null.
                if (Parcelable.class.isAssignableFrom(AddressRegisterType.class) || addressRegisterType == null) {
                    bundle.putParcelable("regist", Parcelable.class.cast(addressRegisterType));
                } else if (Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
                    bundle.putSerializable("regist", Serializable.class.cast(addressRegisterType));
                } else {
                    throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The constructor always puts pageId, so in practice this branch always runs.
            if (this.arguments.containsKey("pageId")) {
                bundle.putInt("pageId", ((Integer) this.arguments.get("pageId")).intValue());
            }
            // "word" is always written: the stored string, or null when unset. setWord(null) and
            // never calling setWord give the same bundle.
            if (this.arguments.containsKey("word")) {
                bundle.putString("word", (String) this.arguments.get("word"));
            } else {
                bundle.putString("word", (String) null);
            }
            return bundle;
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public int getPageId() {
            return ((Integer) this.arguments.get("pageId")).intValue();
        }

        public AddressRegisterType getRegist() {
            return (AddressRegisterType) this.arguments.get("regist");
        }

        public String getWord() {
            return (String) this.arguments.get("word");
        }

        @Override
        public int hashCode() {
            // Fields are folded in order (flag, regist, pageId, word, actionId) with multiplier
            // 31. For example, flag false, regist hash r, pageId 3 and word null give ((((31 * 31
            // + r) * 31 + 3) * 31) + 0) * 31 + actionId.
            return (((((((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getRegist() != null ? getRegist().hashCode() : 0)) * 31) + getPageId()) * 31) + (getWord() != null ? getWord().hashCode() : 0)) * 31) + getActionId();
        }

        public ToAddressSearch setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        /**
         * Accepts any int, including zero and negative values, with no check.
         */
        public ToAddressSearch setPageId(int i) {
            this.arguments.put("pageId", Integer.valueOf(i));
            return this;
        }

        /**
         * A null regist throws and leaves the stored value as it was.
         */
        public ToAddressSearch setRegist(AddressRegisterType addressRegisterType) {
            if (addressRegisterType != null) {
                this.arguments.put("regist", addressRegisterType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
        }

        /**
         * Accepts null, which is stored as a present key with a null value.
         */
        public ToAddressSearch setWord(String str) {
            this.arguments.put("word", str);
            return this;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ToAddressSearch(actionId=");
            builder.append(getActionId());
            builder.append("){isShowMainMenu=");
            builder.append(getIsShowMainMenu());
            builder.append(", regist=");
            builder.append(getRegist());
            builder.append(", pageId=");
            builder.append(getPageId());
            builder.append(", word=");
            builder.append(getWord());
            builder.append("}");
            return builder.toString();
        }

        /**
         * The DiscountParkingDefaultArgsMarker parameter is ignored; it only selects this public constructor.
         */
        public ToAddressSearch(AddressRegisterType addressRegisterType, int i, DiscountParkingDefaultArgsMarker strategyContext) {
            this(addressRegisterType, i);
        }
    }

    /**
     * Argument keys: "type" (MapSelectSpotType) and "centerLocation" (Coord). Both start absent,
     * and defaults are applied only in getArguments.
     */
    public static class ToMapSelectSpot implements NavDirections {
        private final HashMap arguments;

        private ToMapSelectSpot() {
            this.arguments = new HashMap();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToMapSelectSpot toMapSelectSpot = (ToMapSelectSpot) obj;
            // Key presence is checked before the value, so an unset type and a type explicitly set
            // to null cannot both happen: setType rejects null.
            if (this.arguments.containsKey("type") != toMapSelectSpot.arguments.containsKey("type")) {
                return false;
            }
            if (getType() == null ? toMapSelectSpot.getType() != null : !getType().equals(toMapSelectSpot.getType())) {
                return false;
            }
            // setCenterLocation(null) makes the key present with a null value. That instance is
            // not equal to one where the key was never set, even though both bundles carry null.
            if (this.arguments.containsKey("centerLocation") != toMapSelectSpot.arguments.containsKey("centerLocation")) {
                return false;
            }
            if (getCenterLocation() == null ? toMapSelectSpot.getCenterLocation() == null : getCenterLocation().equals(toMapSelectSpot.getCenterLocation())) {
                return getActionId() == toMapSelectSpot.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.toMapSelectSpot;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An explicitly set type goes through the Parcelable or Serializable check.
            if (this.arguments.containsKey("type")) {
                MapSelectSpotType mapSelectSpotType = (MapSelectSpotType) this.arguments.get("type");
                if (Parcelable.class.isAssignableFrom(MapSelectSpotType.class) || mapSelectSpotType == null) {
                    bundle.putParcelable("type", Parcelable.class.cast(mapSelectSpotType));
                } else if (Serializable.class.isAssignableFrom(MapSelectSpotType.class)) {
                    bundle.putSerializable("type", Serializable.class.cast(mapSelectSpotType));
                } else {
                    throw new UnsupportedOperationException(MapSelectSpotType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset type is written as SPOT with putSerializable, whichever interface the
                // class implements.
                bundle.putSerializable("type", MapSelectSpotType.SPOT);
            }
            if (this.arguments.containsKey("centerLocation")) {
                Coord coord = (Coord) this.arguments.get("centerLocation");
                // A present but null centerLocation takes the Parcelable branch, and an absent one
                // is written with putSerializable. Either way the receiver reads null.
                if (Parcelable.class.isAssignableFrom(Coord.class) || coord == null) {
                    bundle.putParcelable("centerLocation", Parcelable.class.cast(coord));
                } else if (Serializable.class.isAssignableFrom(Coord.class)) {
                    bundle.putSerializable("centerLocation", Serializable.class.cast(coord));
                } else {
                    throw new UnsupportedOperationException(Coord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("centerLocation", (Serializable) null);
            }
            return bundle;
        }

        public Coord getCenterLocation() {
            return (Coord) this.arguments.get("centerLocation");
        }

        public MapSelectSpotType getType() {
            return (MapSelectSpotType) this.arguments.get("type");
        }

        @Override
        public int hashCode() {
            // With both arguments unset, this gives (0 + 31) * 31 + 0 = 961, then 961 * 31 =
            // 29791, plus the action id.
            return (((((getType() != null ? getType().hashCode() : 0) + 31) * 31) + (getCenterLocation() != null ? getCenterLocation().hashCode() : 0)) * 31) + getActionId();
        }

        public ToMapSelectSpot setCenterLocation(Coord coord) {
            this.arguments.put("centerLocation", coord);
            return this;
        }

        /**
         * Unlike setCenterLocation, this setter rejects null and leaves the map unchanged.
         */
        public ToMapSelectSpot setType(MapSelectSpotType mapSelectSpotType) {
            if (mapSelectSpotType != null) {
                this.arguments.put("type", mapSelectSpotType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ToMapSelectSpot(actionId=");
            builder.append(getActionId());
            builder.append("){type=");
            builder.append(getType());
            builder.append(", centerLocation=");
            builder.append(getCenterLocation());
            builder.append("}");
            return builder.toString();
        }

        /**
         * The DiscountParkingDefaultArgsMarker parameter is ignored; it only selects this public constructor.
         */
        public ToMapSelectSpot(DiscountParkingDefaultArgsMarker headerBinding2) {
            this();
        }
    }

    private MyAreaFragmentDirections() {
    }

    /**
     * A null addressRegisterType throws IllegalArgumentException from the private constructor.
     */
    public static ToAddressSearch toAddressSearch(AddressRegisterType addressRegisterType, int i) {
        return new ToAddressSearch(addressRegisterType, i, (DiscountParkingDefaultArgsMarker) null);
    }

    /**
     * Returns an action with no arguments set; its bundle carries SPOT and a null centerLocation.
     */
    public static ToMapSelectSpot toMapSelectSpot() {
        return new ToMapSelectSpot((DiscountParkingDefaultArgsMarker) null);
    }
}
