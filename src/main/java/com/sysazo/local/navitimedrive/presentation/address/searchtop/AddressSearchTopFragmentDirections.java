/*
 * Builds the navigation action that leads from the address search top screen to the lower address
 * screen. The factory method creates a ToAddressLower holding a required param, a required
 * register type and a page id in a map. Optional setters can change those values or add
 * isShowMainMenu. getArguments turns the map into a Bundle for the destination, and getActionId
 * supplies the fixed action resource id. equals and hashCode cover the same keys plus the action
 * id.
 */
package com.sysazo.local.navitimedrive.presentation.address.searchtop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerParam;

import java.io.Serializable;
import java.util.HashMap;

public class AddressSearchTopFragmentDirections {
    private AddressSearchTopFragmentDirections() {
    }

    /**
     * Passes null for the marker argument, which the public constructor never reads.
     */
    public static ToAddressLower toAddressLower(AddressLowerParam addressLowerParam, AddressRegisterType addressRegisterType, int i) {
        return new ToAddressLower(addressLowerParam, addressRegisterType, i, null);
    }

    public static class ToAddressLower implements NavDirections {
        private final HashMap arguments;

        /**
         * param is checked before regist, and the map is filled only after both pass, so a failed
         * call leaves nothing stored.
         */
        private ToAddressLower(AddressLowerParam addressLowerParam, AddressRegisterType addressRegisterType, int i) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (addressLowerParam == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            } else if (addressRegisterType != null) {
                hashMap.put("param", addressLowerParam);
                hashMap.put("regist", addressRegisterType);
                hashMap.put("pageId", Integer.valueOf(i));
            } else {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Besides the argument keys and values, compares getActionId. getIsShowMainMenu defaults
         * to true, so a missing key and an explicit true give the same value here, though the
         * presence check still tells them apart.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToAddressLower toAddressLower = (ToAddressLower) obj;
            if (this.arguments.containsKey("isShowMainMenu") != toAddressLower.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toAddressLower.getIsShowMainMenu() || this.arguments.containsKey("param") != toAddressLower.arguments.containsKey("param")) {
                return false;
            }
            if (getParam() == null ? toAddressLower.getParam() != null : !getParam().equals(toAddressLower.getParam())) {
                return false;
            }
            if (this.arguments.containsKey("regist") != toAddressLower.arguments.containsKey("regist")) {
                return false;
            }
            if (getRegist() == null ? toAddressLower.getRegist() != null : !getRegist().equals(toAddressLower.getRegist())) {
                return false;
            }
            if (this.arguments.containsKey("pageId") == toAddressLower.arguments.containsKey("pageId") && getPageId() == toAddressLower.getPageId() && getActionId() == toAddressLower.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Always writes isShowMainMenu, as true when unset. param and regist are written only when
         * present and pageId likewise. No word key is ever written.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("param")) {
                AddressLowerParam addressLowerParam = (AddressLowerParam) this.arguments.get("param");
                // A null value takes the Parcelable branch, and Parcelable.class.cast(null) yields
                // null.
                if (Parcelable.class.isAssignableFrom(AddressLowerParam.class) || addressLowerParam == null) {
                    bundle.putParcelable("param", Parcelable.class.cast(addressLowerParam));
                } else if (Serializable.class.isAssignableFrom(AddressLowerParam.class)) {
                    bundle.putSerializable("param", Serializable.class.cast(addressLowerParam));
                } else {
                    throw new UnsupportedOperationException(AddressLowerParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("regist")) {
                AddressRegisterType addressRegisterType = (AddressRegisterType) this.arguments.get("regist");
                if (Parcelable.class.isAssignableFrom(AddressRegisterType.class) || addressRegisterType == null) {
                    bundle.putParcelable("regist", Parcelable.class.cast(addressRegisterType));
                } else if (Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
                    bundle.putSerializable("regist", Serializable.class.cast(addressRegisterType));
                } else {
                    throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("pageId")) {
                bundle.putInt("pageId", ((Integer) this.arguments.get("pageId")).intValue());
            }
            return bundle;
        }

        /**
         * Folds isShowMainMenu, param hash, regist hash, pageId and then the action id,
         * multiplying by 31 between steps. Null objects contribute 0.
         */
        public int hashCode() {
            return getActionId() + (getPageId() + (((((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getParam() != null ? getParam().hashCode() : 0)) * 31) + (getRegist() != null ? getRegist().hashCode() : 0)) * 31)) * 31;
        }

        /**
         * Setters replace one entry and return this, so they can be chained on the object from
         * toAddressLower.
         */
        public ToAddressLower setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public ToAddressLower setPageId(int i) {
            this.arguments.put("pageId", Integer.valueOf(i));
            return this;
        }

        /**
         * Refuses null with IllegalArgumentException and leaves the previous param in place.
         */
        public ToAddressLower setParam(AddressLowerParam addressLowerParam) {
            if (addressLowerParam != null) {
                this.arguments.put("param", addressLowerParam);
                return this;
            }
            throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
        }

        public ToAddressLower setRegist(AddressRegisterType addressRegisterType) {
            if (addressRegisterType != null) {
                this.arguments.put("regist", addressRegisterType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return new StringBuilder("ToAddressLower(actionId=").append(getActionId()).append("){isShowMainMenu=").append(getIsShowMainMenu()).append(", param=").append(getParam()).append(", regist=").append(getRegist()).append(", pageId=").append(getPageId()).append("}").toString();
        }

        /**
         * Always the same generated resource id, so any two instances differ only in their
         * arguments.
         */
        public int getActionId() {
            return R.id.toAddressLower;
        }

        /**
         * The constructor never stores this key, so this returns true, as getArguments does,
         * until setIsShowMainMenu is called. equals, hashCode and toString all call it.
         */
        public boolean getIsShowMainMenu() {
            return !this.arguments.containsKey("isShowMainMenu") || ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        /**
         * Unboxes without a presence check; the constructor always stores pageId, so this cannot
         * find it missing.
         */
        public int getPageId() {
            return ((Integer) this.arguments.get("pageId")).intValue();
        }

        public AddressLowerParam getParam() {
            return (AddressLowerParam) this.arguments.get("param");
        }

        public AddressRegisterType getRegist() {
            return (AddressRegisterType) this.arguments.get("regist");
        }

        /**
         * This public overload ignores the marker and delegates to the private constructor's null
         * checks.
         */
        public ToAddressLower(AddressLowerParam addressLowerParam, AddressRegisterType addressRegisterType, int i, DiscountParkingDefaultArgsMarker marker) {
            this(addressLowerParam, addressRegisterType, i);
        }
    }
}
