/*
 * Builds five navigation requests as androidx NavDirections objects, each reached through one
 * static factory method of the outer class. Each factory takes only the required arguments and
 * runs them through a private constructor that rejects nulls. Optional values are added afterwards
 * through chained setters, and every value lives in one untyped HashMap per instance. When the
 * navigation library asks for the action, getActionId returns a fixed R.id action and getArguments
 * copies the map into a Bundle. Any argument that was never set gets a fixed default in the
 * Bundle, and equals, hashCode and toString read the same map through the getters.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.mapselectspot.data.MapSelectSpotType;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds only static factories and nested direction classes, and has no state of its own.
 */
public class AddressLowerFragmentDirections {
    /**
     * The private constructor means instances exist only as the nested direction objects that the
     * static methods return.
     */
    private AddressLowerFragmentDirections() {
    }

    /**
     * Both param and regist must be non-null or the constructor throws IllegalArgumentException,
     * while pageId may be any int. isShowMainMenu is left out here and can be set later on the
     * returned object.
     */
    public static ToAddressLower toAddressLower(AddressLowerParam param, AddressRegisterType regist, int pageId) {
        return new ToAddressLower(param, regist, pageId);
    }

    /**
     * Needs a non-null regist and any int pageId. isShowMainMenu and word stay unset until their
     * setters are called on the result.
     */
    public static ToAddressSearch toAddressSearch(AddressRegisterType regist, int pageId) {
        return new ToAddressSearch(regist, pageId);
    }

    /**
     * Takes no arguments, so type and centerLocation are unset here and fall back to defaults only
     * when getArguments builds the Bundle.
     */
    public static ToMapSelectSpot toMapSelectSpot() {
        return new ToMapSelectSpot();
    }

    /**
     * Passing a null type throws IllegalArgumentException, because ToMyArea's constructor checks
     * it before storing it.
     */
    public static ToMyArea toMyArea(MyAreaType type) {
        return new ToMyArea(type);
    }

    /**
     * Only spot is required. The other seven values of ToSpotDetail are optional and get Bundle
     * defaults when never set.
     */
    public static ToSpotDetail toSpotDetail(Spot spot) {
        return new ToSpotDetail(spot);
    }

    /**
     * Carries param, regist, pageId and an optional isShowMainMenu for the R.id.toAddressLower
     * action. Each setter returns this, so calls can be chained after the factory.
     */
    public static class ToAddressLower implements NavDirections {
        /**
         * Maps argument names to boxed values. Whether a key is present is what tells "set
         * explicitly" apart from "use the default", both in getArguments and in equals.
         */
        private final HashMap arguments = new HashMap();

        /**
         * param is checked and stored before regist is checked, but an exception from either check
         * means the half-filled object is never returned. pageId is always stored, so getPageId
         * can unbox it without a presence check.
         */
        private ToAddressLower(AddressLowerParam param, AddressRegisterType regist, int pageId) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("param", param);
                if (regist == null) {
                    throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("regist", regist);
                    this.arguments.put("pageId", pageId);
                }
            }
        }

        /**
         * Overwrites any earlier value. Once the key exists, even a call with true makes this
         * instance compare unequal to one that relies on the default true.
         */
        public ToAddressLower setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Holds the same non-null rule as the constructor, so the "param" key is never mapped to
         * null.
         */
        public ToAddressLower setParam(AddressLowerParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("param", param);
                return this;
            }
        }

        public ToAddressLower setRegist(AddressRegisterType regist) {
            if (regist == null) {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("regist", regist);
                return this;
            }
        }

        /**
         * No range check, so any int, including zero or a negative value, reaches the Bundle
         * unchanged.
         */
        public ToAddressLower setPageId(int pageId) {
            this.arguments.put("pageId", pageId);
            return this;
        }

        /**
         * Returns the navigation graph action id from the R class. It is constant for the class
         * and also feeds into hashCode, equals and toString.
         */
        @Override
        public int getActionId() {
            return R.id.toAddressLower;
        }

        /**
         * Builds a new Bundle on every call, so changing the returned Bundle does not touch the
         * stored arguments.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // isShowMainMenu is always written. An unset value becomes true, which matches what
            // getIsShowMainMenu reports.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
                bundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }

            AddressLowerParam it;
            if (this.arguments.containsKey("param")) {
                it = (AddressLowerParam) this.arguments.get("param");
                // The put method is chosen by the declared class, not the runtime object. It uses
                // putParcelable when AddressLowerParam is Parcelable or the value is null, uses
                // putSerializable when it is only Serializable, and throws
                // UnsupportedOperationException when it is neither.
                if (!Parcelable.class.isAssignableFrom(AddressLowerParam.class) && it != null) {
                    if (!Serializable.class.isAssignableFrom(AddressLowerParam.class)) {
                        throw new UnsupportedOperationException(AddressLowerParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("param", Serializable.class.cast(it));
                } else {
                    bundle.putParcelable("param", Parcelable.class.cast(it));
                }
            }

            AddressRegisterType regist;
            if (this.arguments.containsKey("regist")) {
                regist = (AddressRegisterType) this.arguments.get("regist");
                // Same choice for AddressRegisterType. A Serializable type whose value is non-null
                // goes through putSerializable, and a Parcelable type goes through putParcelable.
                if (!Parcelable.class.isAssignableFrom(AddressRegisterType.class) && regist != null) {
                    if (!Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
                        throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("regist", Serializable.class.cast(regist));
                } else {
                    bundle.putParcelable("regist", Parcelable.class.cast(regist));
                }
            }

            // Always true in practice, since the constructor stores pageId. The key check only
            // keeps the same shape as the other optional blocks.
            if (this.arguments.containsKey("pageId")) {
                int pageId = (Integer) this.arguments.get("pageId");
                bundle.putInt("pageId", pageId);
            }

            return bundle;
        }

        /**
         * Returns the value passed to setIsShowMainMenu, or true when it was never called.
         */
        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean) this.arguments.get("isShowMainMenu") : true;
        }

        public AddressLowerParam getParam() {
            return (AddressLowerParam) this.arguments.get("param");
        }

        public AddressRegisterType getRegist() {
            return (AddressRegisterType) this.arguments.get("regist");
        }

        /**
         * The Integer cast and unboxing cannot hit a missing key, because the constructor always
         * puts "pageId".
         */
        public int getPageId() {
            return (Integer) this.arguments.get("pageId");
        }

        /**
         * Folds the fields in the order isShowMainMenu, param, regist, pageId and actionId with
         * multiplier 31. For example, with isShowMainMenu unset the first step is (1 + 31) * 31 =
         * 992, and the param hash is then added before the next multiply by 31.
         */
        @Override
        public int hashCode() {
            return (((((getIsShowMainMenu() ? 1 : 0) + 31) * 31 + (getParam() != null ? getParam().hashCode() : 0)) * 31 + (getRegist() != null ? getRegist().hashCode() : 0)) * 31 + getPageId()) * 31 + this.getActionId();
        }

        /**
         * For each argument, both objects must agree on whether the key is present and then on the
         * getter value. Two instances whose getters all return the same values can still be
         * unequal if only one of them called a setter.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToAddressLower other = (ToAddressLower) object;
                // Presence is compared before value, so a default true and an explicit true are
                // told apart. hashCode only sees the getter, which is still consistent, because
                // equal objects yield equal getter values.
                if (this.arguments.containsKey("isShowMainMenu") != other.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else if (this.getIsShowMainMenu() != other.getIsShowMainMenu()) {
                    return false;
                } else if (this.arguments.containsKey("param") != other.arguments.containsKey("param")) {
                    return false;
                } else if (this.getParam() != null) {
                    if (!this.getParam().equals(other.getParam())) {
                        return false;
                    }
                } else if (other.getParam() != null) {
                    return false;
                }

                if (this.arguments.containsKey("regist") != other.arguments.containsKey("regist")) {
                    return false;
                } else if (this.getRegist() != null) {
                    if (!this.getRegist().equals(other.getRegist())) {
                        return false;
                    }
                } else if (other.getRegist() != null) {
                    return false;
                }

                // pageId is compared as a primitive, and the action ids are checked last. Those
                // ids are equal whenever both objects are ToAddressLower, because the class check
                // above has already passed.
                if (this.arguments.containsKey("pageId") != other.arguments.containsKey("pageId")) {
                    return false;
                } else if (this.getPageId() != other.getPageId()) {
                    return false;
                } else {
                    return this.getActionId() == other.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Reads through the getters, so an unset isShowMainMenu prints as true rather than as
         * missing.
         */
        @Override
        public String toString() {
            return "ToAddressLower(actionId=" + this.getActionId() + "){isShowMainMenu=" + this.getIsShowMainMenu() + ", param=" + this.getParam() + ", regist=" + this.getRegist() + ", pageId=" + this.getPageId() + "}";
        }
    }

    /**
     * Carries regist, pageId and the optional isShowMainMenu and word for the R.id.toAddressSearch
     * action. It uses the same map-and-default scheme as ToAddressLower.
     */
    public static class ToAddressSearch implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * regist is checked before anything is stored, and pageId is always stored. So getPageId
         * can unbox it, and "pageId" is always in the Bundle.
         */
        private ToAddressSearch(AddressRegisterType regist, int pageId) {
            if (regist == null) {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("regist", regist);
                this.arguments.put("pageId", pageId);
            }
        }

        public ToAddressSearch setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public ToAddressSearch setRegist(AddressRegisterType regist) {
            if (regist == null) {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("regist", regist);
                return this;
            }
        }

        public ToAddressSearch setPageId(int pageId) {
            this.arguments.put("pageId", pageId);
            return this;
        }

        /**
         * Accepts null, which is stored under the key and so still counts as "set" in equals, even
         * though the Bundle value matches the unset case.
         */
        public ToAddressSearch setWord(String word) {
            this.arguments.put("word", word);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toAddressSearch;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
                bundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }

            AddressRegisterType it;
            if (this.arguments.containsKey("regist")) {
                it = (AddressRegisterType) this.arguments.get("regist");
                // Picks putParcelable or putSerializable by the declared type of
                // AddressRegisterType. It throws UnsupportedOperationException when that type
                // implements neither interface.
                if (!Parcelable.class.isAssignableFrom(AddressRegisterType.class) && it != null) {
                    if (!Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
                        throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("regist", Serializable.class.cast(it));
                } else {
                    bundle.putParcelable("regist", Parcelable.class.cast(it));
                }
            }

            if (this.arguments.containsKey("pageId")) {
                int pageId = (Integer) this.arguments.get("pageId");
                bundle.putInt("pageId", pageId);
            }

            // word is always written to the Bundle, either as the stored string or as null when
            // the setter was never called.
            if (this.arguments.containsKey("word")) {
                String word = (String) this.arguments.get("word");
                bundle.putString("word", word);
            } else {
                bundle.putString("word", (String) null);
            }

            return bundle;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean) this.arguments.get("isShowMainMenu") : true;
        }

        public AddressRegisterType getRegist() {
            return (AddressRegisterType) this.arguments.get("regist");
        }

        public int getPageId() {
            return (Integer) this.arguments.get("pageId");
        }

        public String getWord() {
            return (String) this.arguments.get("word");
        }

        /**
         * Hashes isShowMainMenu, regist, pageId, word and actionId in that order. A null or unset
         * word adds 0 before the next multiply by 31.
         */
        @Override
        public int hashCode() {
            return (((((getIsShowMainMenu() ? 1 : 0) + 31) * 31 + (getRegist() != null ? getRegist().hashCode() : 0)) * 31 + getPageId()) * 31 + (getWord() != null ? getWord().hashCode() : 0)) * 31 + this.getActionId();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToAddressSearch other = (ToAddressSearch) object;
                if (this.arguments.containsKey("isShowMainMenu") != other.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else if (this.getIsShowMainMenu() != other.getIsShowMainMenu()) {
                    return false;
                } else if (this.arguments.containsKey("regist") != other.arguments.containsKey("regist")) {
                    return false;
                } else if (this.getRegist() != null) {
                    if (!this.getRegist().equals(other.getRegist())) {
                        return false;
                    }
                } else if (other.getRegist() != null) {
                    return false;
                }

                if (this.arguments.containsKey("pageId") != other.arguments.containsKey("pageId")) {
                    return false;
                } else if (this.getPageId() != other.getPageId()) {
                    // A word explicitly set to null and a word never set give the same getter
                    // value but differ on key presence. That difference alone makes equals return
                    // false.
                    return false;
                } else if (this.arguments.containsKey("word") != other.arguments.containsKey("word")) {
                    return false;
                } else if (this.getWord() != null) {
                    if (!this.getWord().equals(other.getWord())) {
                        return false;
                    }
                } else if (other.getWord() != null) {
                    return false;
                }

                return this.getActionId() == other.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public String toString() {
            return "ToAddressSearch(actionId=" + this.getActionId() + "){isShowMainMenu=" + this.getIsShowMainMenu() + ", regist=" + this.getRegist() + ", pageId=" + this.getPageId() + ", word=" + this.getWord() + "}";
        }
    }

    /**
     * Carries an optional type and centerLocation for the R.id.toMapSelectSpot action. Nothing is
     * required, so the constructor stores nothing.
     */
    public static class ToMapSelectSpot implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToMapSelectSpot() {
        }

        /**
         * Rejects null, so a stored "type" key always holds a real MapSelectSpotType.
         */
        public ToMapSelectSpot setType(MapSelectSpotType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("type", type);
                return this;
            }
        }

        /**
         * Accepts null. A stored null goes through putParcelable in getArguments, while an unset
         * value goes through putSerializable, and both leave a null under the key.
         */
        public ToMapSelectSpot setCenterLocation(Coord centerLocation) {
            this.arguments.put("centerLocation", centerLocation);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toMapSelectSpot;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            MapSelectSpotType type;
            if (this.arguments.containsKey("type")) {
                type = (MapSelectSpotType) this.arguments.get("type");
                // The put method is chosen from the declared MapSelectSpotType class. A non-null
                // value of a type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException here.
                if (!Parcelable.class.isAssignableFrom(MapSelectSpotType.class) && type != null) {
                    if (!Serializable.class.isAssignableFrom(MapSelectSpotType.class)) {
                        throw new UnsupportedOperationException(MapSelectSpotType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("type", Serializable.class.cast(type));
                } else {
                    bundle.putParcelable("type", Parcelable.class.cast(type));
                }
            } else {
                // When type was never set, the Bundle carries MapSelectSpotType.SPOT. getType
                // still returns null for that same instance, because it reads only the map.
                bundle.putSerializable("type", (Serializable) MapSelectSpotType.SPOT);
            }

            Coord centerLocation;
            if (this.arguments.containsKey("centerLocation")) {
                centerLocation = (Coord) this.arguments.get("centerLocation");
                // Coord gets the same Parcelable-first choice, with an
                // UnsupportedOperationException when it implements neither interface.
                if (!Parcelable.class.isAssignableFrom(Coord.class) && centerLocation != null) {
                    if (!Serializable.class.isAssignableFrom(Coord.class)) {
                        throw new UnsupportedOperationException(Coord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("centerLocation", Serializable.class.cast(centerLocation));
                } else {
                    bundle.putParcelable("centerLocation", Parcelable.class.cast(centerLocation));
                }
            } else {
                // An unset centerLocation still writes the key, with a null value, so receivers
                // always find "centerLocation" in the Bundle.
                bundle.putSerializable("centerLocation", (Serializable) null);
            }

            return bundle;
        }

        /**
         * Reads the raw map with no default, so it returns null when setType was never called, not
         * the SPOT that getArguments writes.
         */
        public MapSelectSpotType getType() {
            return (MapSelectSpotType) this.arguments.get("type");
        }

        public Coord getCenterLocation() {
            return (Coord) this.arguments.get("centerLocation");
        }

        /**
         * With both values unset the result is (0 + 31) * 31 + actionId, which is 961 plus the
         * action id.
         */
        @Override
        public int hashCode() {
            return (((getType() != null ? getType().hashCode() : 0) + 31) * 31 + (getCenterLocation() != null ? getCenterLocation().hashCode() : 0)) * 31 + this.getActionId();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToMapSelectSpot other = (ToMapSelectSpot) object;
                // Presence comes first: an unset type and a set type never compare equal, even
                // though the unset one would send SPOT in its Bundle.
                if (this.arguments.containsKey("type") != other.arguments.containsKey("type")) {
                    return false;
                } else if (this.getType() != null) {
                    if (!this.getType().equals(other.getType())) {
                        return false;
                    }
                } else if (other.getType() != null) {
                    return false;
                }

                if (this.arguments.containsKey("centerLocation") != other.arguments.containsKey("centerLocation")) {
                    return false;
                } else if (this.getCenterLocation() != null) {
                    if (!this.getCenterLocation().equals(other.getCenterLocation())) {
                        return false;
                    }
                } else if (other.getCenterLocation() != null) {
                    return false;
                }

                return this.getActionId() == other.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public String toString() {
            return "ToMapSelectSpot(actionId=" + this.getActionId() + "){type=" + this.getType() + ", centerLocation=" + this.getCenterLocation() + "}";
        }
    }

    /**
     * Carries a required type and an optional isShowMainMenu for the R.id.toMyArea action.
     */
    public static class ToMyArea implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A null type throws before anything is stored, so every instance returned by the factory
         * has a non-null "type".
         */
        private ToMyArea(MyAreaType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("type", type);
            }
        }

        public ToMyArea setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Replaces the stored type under the same non-null rule as the constructor.
         */
        public ToMyArea setType(MyAreaType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("type", type);
                return this;
            }
        }

        @Override
        public int getActionId() {
            return R.id.toMyArea;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset isShowMainMenu becomes true in the Bundle, the same default the getter
            // reports.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
                bundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }

            MyAreaType it;
            if (this.arguments.containsKey("type")) {
                it = (MyAreaType) this.arguments.get("type");
                // Uses putParcelable when MyAreaType is Parcelable, otherwise putSerializable. It
                // throws UnsupportedOperationException if the type is neither.
                if (!Parcelable.class.isAssignableFrom(MyAreaType.class) && it != null) {
                    if (!Serializable.class.isAssignableFrom(MyAreaType.class)) {
                        throw new UnsupportedOperationException(MyAreaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("type", Serializable.class.cast(it));
                } else {
                    bundle.putParcelable("type", Parcelable.class.cast(it));
                }
            }

            // The returned Bundle always holds "isShowMainMenu" and "type", because type is
            // guaranteed by the constructor.
            return bundle;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean) this.arguments.get("isShowMainMenu") : true;
        }

        public MyAreaType getType() {
            return (MyAreaType) this.arguments.get("type");
        }

        @Override
        public int hashCode() {
            // Worked through with isShowMainMenu unset: (1 + 31) * 31 = 992, then the type hash is
            // added, the sum is multiplied by 31 and actionId is added.
            return (((getIsShowMainMenu() ? 1 : 0) + 31) * 31 + (getType() != null ? getType().hashCode() : 0)) * 31 + this.getActionId();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToMyArea other = (ToMyArea) object;
                // The same presence-then-value rule as the other classes: calling
                // setIsShowMainMenu(true) makes an instance unequal to one left at the default
                // true.
                if (this.arguments.containsKey("isShowMainMenu") != other.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else if (this.getIsShowMainMenu() != other.getIsShowMainMenu()) {
                    return false;
                } else if (this.arguments.containsKey("type") != other.arguments.containsKey("type")) {
                    return false;
                } else if (this.getType() != null) {
                    if (!this.getType().equals(other.getType())) {
                        return false;
                    }
                } else if (other.getType() != null) {
                    return false;
                }

                return this.getActionId() == other.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public String toString() {
            return "ToMyArea(actionId=" + this.getActionId() + "){isShowMainMenu=" + this.getIsShowMainMenu() + ", type=" + this.getType() + "}";
        }
    }

    /**
     * Carries a required spot plus seven optional values for the R.id.toSpotDetail action. Each
     * optional value has a fixed Bundle default when it is not set.
     */
    public static class ToSpotDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects a null spot, so "spot" is always present and getArguments always writes it.
         */
        private ToSpotDetail(Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("spot", spot);
            }
        }

        public ToSpotDetail setSpot(Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("spot", spot);
                return this;
            }
        }

        /**
         * Rejects null, so a set "from" always holds a real value. An unset one is sent as
         * SpotDetailFromType.UNDEFINED.
         */
        public ToSpotDetail setFrom(SpotDetailFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("from", from);
                return this;
            }
        }

        /**
         * Stored boxed as a Float, and any value is accepted, including NaN and negative numbers.
         */
        public ToSpotDetail setDirection(float direction) {
            this.arguments.put("direction", direction);
            return this;
        }

        /**
         * Non-null is required. When this is never called, the Bundle carries
         * BottomSheetStateParam.HALF_EXPANDED.
         */
        public ToSpotDetail setBottomSheetState(BottomSheetStateParam bottomSheetState) {
            if (bottomSheetState == null) {
                throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bottomSheetState", bottomSheetState);
                return this;
            }
        }

        /**
         * Accepts null. java.util.Date is Serializable and not Parcelable, so a non-null value
         * goes through putSerializable in getArguments.
         */
        public ToSpotDetail setArrivalTime(Date arrivalTime) {
            this.arguments.put("arrivalTime", arrivalTime);
            return this;
        }

        /**
         * No range check. The value is stored as is and defaults to 0 in both the Bundle and the
         * getter.
         */
        public ToSpotDetail setArrivalMinute(int arrivalMinute) {
            this.arguments.put("arrivalMinute", arrivalMinute);
            return this;
        }

        /**
         * Accepts null. Either a stored null or an unset value ends up as a null "myRouteResult"
         * entry in the Bundle.
         */
        public ToSpotDetail setMyRouteResult(MyRouteResult myRouteResult) {
            this.arguments.put("myRouteResult", myRouteResult);
            return this;
        }

        public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toSpotDetail;
        }

        /**
         * Because spot is always present and every optional key has an else branch, each Bundle
         * from this method holds all eight keys.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("spot")) {
                Spot spot = (Spot) this.arguments.get("spot");
                // Uses putParcelable when Spot is Parcelable, otherwise putSerializable. It throws
                // UnsupportedOperationException when Spot implements neither.
                if (!Parcelable.class.isAssignableFrom(Spot.class) && spot != null) {
                    if (!Serializable.class.isAssignableFrom(Spot.class)) {
                        throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("spot", Serializable.class.cast(spot));
                } else {
                    bundle.putParcelable("spot", Parcelable.class.cast(spot));
                }
            }

            if (this.arguments.containsKey("from")) {
                SpotDetailFromType from = (SpotDetailFromType) this.arguments.get("from");
                if (!Parcelable.class.isAssignableFrom(SpotDetailFromType.class) && from != null) {
                    if (!Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                        throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("from", Serializable.class.cast(from));
                } else {
                    bundle.putParcelable("from", Parcelable.class.cast(from));
                }
            } else {
                // The default is written as Serializable here. When set, the put method depends on
                // whether SpotDetailFromType is Parcelable.
                bundle.putSerializable("from", (Serializable) SpotDetailFromType.UNDEFINED);
            }

            if (this.arguments.containsKey("direction")) {
                float direction = (Float) this.arguments.get("direction");
                bundle.putFloat("direction", direction);
            } else {
                // Unset direction is sent as 0.0, matching getDirection and adding 0 to hashCode
                // through Float.floatToIntBits.
                bundle.putFloat("direction", 0.0F);
            }

            if (this.arguments.containsKey("bottomSheetState")) {
                BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) this.arguments.get("bottomSheetState");
                if (!Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) && bottomSheetState != null) {
                    if (!Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                        throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
                } else {
                    bundle.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
                }
            } else {
                // HALF_EXPANDED appears only in the Bundle. getBottomSheetState returns null until
                // the setter is called.
                bundle.putSerializable("bottomSheetState", (Serializable) BottomSheetStateParam.HALF_EXPANDED);
            }

            Date arrivalTime;
            if (this.arguments.containsKey("arrivalTime")) {
                arrivalTime = (Date) this.arguments.get("arrivalTime");
                // For a non-null Date the first test is true and the Serializable test passes, so
                // the value goes through putSerializable. A null Date falls through to
                // putParcelable(null).
                if (!Parcelable.class.isAssignableFrom(Date.class) && arrivalTime != null) {
                    if (!Serializable.class.isAssignableFrom(Date.class)) {
                        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
                } else {
                    bundle.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
                }
            } else {
                bundle.putSerializable("arrivalTime", (Serializable) null);
            }

            if (this.arguments.containsKey("arrivalMinute")) {
                int arrivalMinute = (Integer) this.arguments.get("arrivalMinute");
                bundle.putInt("arrivalMinute", arrivalMinute);
            } else {
                // arrivalMinute is always written, with 0 when unset. It is stored as a primitive
                // int, so there is no null case.
                bundle.putInt("arrivalMinute", 0);
            }

            if (this.arguments.containsKey("myRouteResult")) {
                MyRouteResult myRouteResult = (MyRouteResult) this.arguments.get("myRouteResult");
                if (!Parcelable.class.isAssignableFrom(MyRouteResult.class) && myRouteResult != null) {
                    if (!Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                        throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
                } else {
                    bundle.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
                }
            } else {
                bundle.putSerializable("myRouteResult", (Serializable) null);
            }

            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                boolean isShowParkAndRideRoute = (Boolean) this.arguments.get("isShowParkAndRideRoute");
                bundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
            } else {
                // isShowParkAndRideRoute defaults to false, unlike isShowMainMenu in the other
                // classes, which defaults to true.
                bundle.putBoolean("isShowParkAndRideRoute", false);
            }

            return bundle;
        }

        public Spot getSpot() {
            return (Spot) this.arguments.get("spot");
        }

        /**
         * Returns null when setFrom was never called, even though getArguments would send
         * UNDEFINED for the same instance.
         */
        public SpotDetailFromType getFrom() {
            return (SpotDetailFromType) this.arguments.get("from");
        }

        /**
         * Returns whatever setDirection last received, or 0.0 when it was never called.
         */
        public float getDirection() {
            return this.arguments.containsKey("direction") ? (Float) this.arguments.get("direction") : 0.0F;
        }

        public BottomSheetStateParam getBottomSheetState() {
            return (BottomSheetStateParam) this.arguments.get("bottomSheetState");
        }

        /**
         * Returns null both when unset and when null was set explicitly. Only equals, through key
         * presence, tells those two cases apart.
         */
        public Date getArrivalTime() {
            return (Date) this.arguments.get("arrivalTime");
        }

        /**
         * The default matches the Bundle default of 0, so callers see the same number either way.
         */
        public int getArrivalMinute() {
            return this.arguments.containsKey("arrivalMinute") ? (Integer) this.arguments.get("arrivalMinute") : 0;
        }

        public MyRouteResult getMyRouteResult() {
            return (MyRouteResult) this.arguments.get("myRouteResult");
        }

        public boolean getIsShowParkAndRideRoute() {
            return this.arguments.containsKey("isShowParkAndRideRoute") ? (Boolean) this.arguments.get("isShowParkAndRideRoute") : false;
        }

        /**
         * Folds nine terms, one per argument plus actionId, with multiplier 31. Direction goes
         * through Float.floatToIntBits, so 0.0 contributes 0 while -0.0 contributes a different
         * value.
         */
        @Override
        public int hashCode() {
            return (((((((((getSpot() != null ? getSpot().hashCode() : 0) + 31) * 31 + (getFrom() != null ? getFrom().hashCode() : 0)) * 31 + Float.floatToIntBits(getDirection())) * 31 + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0)) * 31 + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0)) * 31 + getArrivalMinute()) * 31 + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0)) * 31 + (getIsShowParkAndRideRoute() ? 1 : 0)) * 31 + this.getActionId();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToSpotDetail other = (ToSpotDetail) object;
                if (this.arguments.containsKey("spot") != other.arguments.containsKey("spot")) {
                    return false;
                } else if (this.getSpot() != null) {
                    if (!this.getSpot().equals(other.getSpot())) {
                        return false;
                    }
                } else if (other.getSpot() != null) {
                    return false;
                }

                if (this.arguments.containsKey("from") != other.arguments.containsKey("from")) {
                    return false;
                } else if (this.getFrom() != null) {
                    if (!this.getFrom().equals(other.getFrom())) {
                        return false;
                    }
                } else if (other.getFrom() != null) {
                    return false;
                }

                // Float.compare is used instead of == so that NaN equals NaN, keeping equals
                // consistent with the floatToIntBits term in hashCode. It also treats 0.0 and -0.0
                // as different.
                if (this.arguments.containsKey("direction") != other.arguments.containsKey("direction")) {
                    return false;
                } else if (Float.compare(other.getDirection(), this.getDirection()) != 0) {
                    return false;
                } else if (this.arguments.containsKey("bottomSheetState") != other.arguments.containsKey("bottomSheetState")) {
                    return false;
                } else if (this.getBottomSheetState() != null) {
                    if (!this.getBottomSheetState().equals(other.getBottomSheetState())) {
                        return false;
                    }
                } else if (other.getBottomSheetState() != null) {
                    return false;
                }

                if (this.arguments.containsKey("arrivalTime") != other.arguments.containsKey("arrivalTime")) {
                    return false;
                } else if (this.getArrivalTime() != null) {
                    if (!this.getArrivalTime().equals(other.getArrivalTime())) {
                        return false;
                    }
                } else if (other.getArrivalTime() != null) {
                    return false;
                }

                // arrivalMinute compares presence first and then the int value. An explicit 0 is
                // therefore unequal to an unset 0.
                if (this.arguments.containsKey("arrivalMinute") != other.arguments.containsKey("arrivalMinute")) {
                    return false;
                } else if (this.getArrivalMinute() != other.getArrivalMinute()) {
                    return false;
                } else if (this.arguments.containsKey("myRouteResult") != other.arguments.containsKey("myRouteResult")) {
                    return false;
                } else if (this.getMyRouteResult() != null) {
                    if (!this.getMyRouteResult().equals(other.getMyRouteResult())) {
                        return false;
                    }
                } else if (other.getMyRouteResult() != null) {
                    return false;
                }

                // The last argument check, after which only the action ids are compared. Those ids
                // always match once the class check has passed.
                if (this.arguments.containsKey("isShowParkAndRideRoute") != other.arguments.containsKey("isShowParkAndRideRoute")) {
                    return false;
                } else if (this.getIsShowParkAndRideRoute() != other.getIsShowParkAndRideRoute()) {
                    return false;
                } else {
                    return this.getActionId() == other.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Prints every argument through its getter. Unset direction, arrivalMinute and
         * isShowParkAndRideRoute show their defaults, while unset from and bottomSheetState print
         * null.
         */
        @Override
        public String toString() {
            return "ToSpotDetail(actionId=" + this.getActionId() + "){spot=" + this.getSpot() + ", from=" + this.getFrom() + ", direction=" + this.getDirection() + ", bottomSheetState=" + this.getBottomSheetState() + ", arrivalTime=" + this.getArrivalTime() + ", arrivalMinute=" + this.getArrivalMinute() + ", myRouteResult=" + this.getMyRouteResult() + ", isShowParkAndRideRoute=" + this.getIsShowParkAndRideRoute() + "}";
        }
    }
}
