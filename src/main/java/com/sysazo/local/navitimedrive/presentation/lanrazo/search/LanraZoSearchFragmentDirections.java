/*
 * Builds the navigation action from the search screen to the spot detail screen, identified by
 * R.id.toSpotDetail. toSpotDetail creates a ToSpotDetail holding the required spot, and chained
 * setters add the optional values. NavDirections exposes getActionId and getArguments to the
 * navigation library. getArguments turns the map into a Bundle and picks Parcelable or
 * Serializable storage for each object value by checking its declared class at run time. equals
 * and hashCode cover every argument plus the action id.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class LanraZoSearchFragmentDirections {
    private LanraZoSearchFragmentDirections() {
    }

    /**
     * Throws IllegalArgumentException for a null spot. The check is made by the private
     * constructor, which this reaches through the two-argument one.
     */
    public static ToSpotDetail toSpotDetail(Spot spot) {
        return new ToSpotDetail(spot, null);
    }

    /**
     * Only "spot" is in the map at first. Other arguments stay absent until their setter runs, and
     * getArguments supplies defaults for them. The getters for arrivalMinute, direction and
     * isShowParkAndRideRoute unbox the stored value. They return the same defaults until the
     * matching setter has run, and hashCode, equals and toString call all three.
     */
    public static class ToSpotDetail implements NavDirections {

        /**
         * The spot key is set in the constructor, and setSpot only replaces it with a non-null
         * value, so the key is present for the object's whole life.
         */
        private final HashMap arguments;

        /**
         * Passes only the spot on. toSpotDetail calls this with null as the second argument.
         */
        public ToSpotDetail(Spot spot, TlsUtils tlsUtils) {
            this(spot);
        }

        /**
         * Neither arrivalMinute nor direction is range-checked; negative values are stored as
         * given.
         */
        public ToSpotDetail setArrivalMinute(int i) {
            this.arguments.put("arrivalMinute", Integer.valueOf(i));
            return this;
        }

        /**
         * Null is accepted and stored as a present key, which equals treats differently from a key
         * that was never set.
         */
        public ToSpotDetail setArrivalTime(Date date) {
            this.arguments.put("arrivalTime", date);
            return this;
        }

        public ToSpotDetail setBottomSheetState(BottomSheetStateParam bottomSheetStateParam) {
            // Null is rejected for bottomSheetState, from and spot, while arrivalTime and
            // myRouteResult accept it.
            if (bottomSheetStateParam != null) {
                this.arguments.put("bottomSheetState", bottomSheetStateParam);
                return this;
            }
            throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
        }

        public ToSpotDetail setDirection(float f) {
            this.arguments.put("direction", Float.valueOf(f));
            return this;
        }

        public ToSpotDetail setFrom(SpotDetailFromType spotDetailFromType) {
            if (spotDetailFromType != null) {
                this.arguments.put("from", spotDetailFromType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
        }

        public ToSpotDetail setIsShowParkAndRideRoute(boolean z) {
            this.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(z));
            return this;
        }

        public ToSpotDetail setMyRouteResult(MyRouteResult myRouteResult) {
            this.arguments.put("myRouteResult", myRouteResult);
            return this;
        }

        public ToSpotDetail setSpot(Spot spot) {
            if (spot != null) {
                this.arguments.put("spot", spot);
                return this;
            }
            throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
        }

        /**
         * Builds a fresh Bundle on each call. Every key gets a value, whether set or defaulted, so
         * the bundle always holds all eight keys.
         */
        @Override
        public Bundle getArguments() {
            Class<Parcelable> cls;
            Bundle bundle = new Bundle();
            // Always true, given the invariant on arguments, so spot never receives a default.
            if (this.arguments.containsKey("spot")) {
                Spot spot = (Spot) this.arguments.get("spot");
                // A null value takes the Parcelable branch and is stored with putParcelable. A
                // non-null value of a class that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException. The same three-way choice repeats for from,
                // bottomSheetState, arrivalTime and myRouteResult.
                if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                    cls = Parcelable.class;
                    bundle.putParcelable("spot", cls.cast(spot));
                } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                    bundle.putSerializable("spot", Serializable.class.cast(spot));
                } else {
                    throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("from")) {
                SpotDetailFromType spotDetailFromType2 = (SpotDetailFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || spotDetailFromType2 == null) {
                    bundle.putParcelable("from", Parcelable.class.cast(spotDetailFromType2));
                } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                    bundle.putSerializable("from", Serializable.class.cast(spotDetailFromType2));
                } else {
                    throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset from is written as UNDEFINED, though getFrom returns null in the same
                // case, so the bundle and the getter disagree until setFrom runs.
                bundle.putSerializable("from", SpotDetailFromType.UNDEFINED);
            }
            if (this.arguments.containsKey("direction")) {
                bundle.putFloat("direction", ((Float) this.arguments.get("direction")).floatValue());
            } else {
                bundle.putFloat("direction", 0.0f);
            }
            if (this.arguments.containsKey("bottomSheetState")) {
                BottomSheetStateParam bottomSheetStateParam2 = (BottomSheetStateParam) this.arguments.get("bottomSheetState");
                if (!Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) && bottomSheetStateParam2 != null) {
                    if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                        bundle.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetStateParam2));
                    } else {
                        throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetStateParam2));
                }
            } else {
                // Likewise, an unset bottomSheetState becomes HALF_EXPANDED in the bundle, while
                // getBottomSheetState returns null.
                bundle.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
            }
            if (this.arguments.containsKey("arrivalTime")) {
                Date date = (Date) this.arguments.get("arrivalTime");
                // java.util.Date is Serializable and not Parcelable, so a non-null date goes
                // through putSerializable.
                if (!Parcelable.class.isAssignableFrom(Date.class) && date != null) {
                    if (Serializable.class.isAssignableFrom(Date.class)) {
                        bundle.putSerializable("arrivalTime", Serializable.class.cast(date));
                    } else {
                        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    cls = Parcelable.class;
                    bundle.putParcelable("arrivalTime", cls.cast(date));
                }
            } else {
                // Unset arrivalTime and myRouteResult are written as explicit null entries, so
                // both keys exist in the bundle either way.
                bundle.putSerializable("arrivalTime", null);
            }
            if (this.arguments.containsKey("arrivalMinute")) {
                bundle.putInt("arrivalMinute", ((Integer) this.arguments.get("arrivalMinute")).intValue());
            } else {
                bundle.putInt("arrivalMinute", 0);
            }
            if (this.arguments.containsKey("myRouteResult")) {
                MyRouteResult myRouteResult = (MyRouteResult) this.arguments.get("myRouteResult");
                if (!Parcelable.class.isAssignableFrom(MyRouteResult.class) && myRouteResult != null) {
                    if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                        bundle.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
                    } else {
                        throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    cls = Parcelable.class;
                    bundle.putParcelable("myRouteResult", cls.cast(myRouteResult));
                }
            } else {
                bundle.putSerializable("myRouteResult", null);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                bundle.putBoolean("isShowParkAndRideRoute", ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue());
            } else {
                bundle.putBoolean("isShowParkAndRideRoute", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Both hashCode and equals include this id.
            return R.id.toSpotDetail;
        }

        public int getArrivalMinute() {
            return this.arguments.containsKey("arrivalMinute") ? ((Integer) this.arguments.get("arrivalMinute")).intValue() : 0;
        }

        public Date getArrivalTime() {
            return (Date) this.arguments.get("arrivalTime");
        }

        public BottomSheetStateParam getBottomSheetState() {
            return (BottomSheetStateParam) this.arguments.get("bottomSheetState");
        }

        public float getDirection() {
            return this.arguments.containsKey("direction") ? ((Float) this.arguments.get("direction")).floatValue() : 0.0f;
        }

        public SpotDetailFromType getFrom() {
            return (SpotDetailFromType) this.arguments.get("from");
        }

        public boolean getIsShowParkAndRideRoute() {
            return this.arguments.containsKey("isShowParkAndRideRoute") && ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue();
        }

        public MyRouteResult getMyRouteResult() {
            return (MyRouteResult) this.arguments.get("myRouteResult");
        }

        public Spot getSpot() {
            return (Spot) this.arguments.get("spot");
        }

        public int hashCode() {
            int i;
            int i2 = 0;
            if (getSpot() != null) {
                i = getSpot().hashCode();
            } else {
                i = 0;
            }
            // Folds the values in a fixed order: spot, from, direction, bottomSheetState,
            // arrivalTime, arrivalMinute, myRouteResult, the flag, then the action id. It
            // multiplies by 31 between steps, and null objects add 0. Direction enters as its raw
            // float bits, so 0.0f adds 0 while -0.0f adds -2147483648. This matches equals, which
            // uses Float.compare and also tells the two zeros apart.
            int hashCode = (((((i + 31) * 31) + (getFrom() != null ? getFrom().hashCode() : 0)) * 31) + Float.floatToIntBits(getDirection())) * 31;
            int hashCode2 = (((hashCode + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0)) * 31) + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0)) * 31;
            int arrivalMinute = (hashCode2 + getArrivalMinute()) * 31;
            if (getMyRouteResult() != null) {
                i2 = getMyRouteResult().hashCode();
            }
            return ((((arrivalMinute + i2) * 31) + (getIsShowParkAndRideRoute() ? 1 : 0)) * 31) + getActionId();
        }

        /**
         * Only the spot is stored, and every other key stays absent.
         */
        private ToSpotDetail(Spot spot) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (spot != null) {
                hashMap.put("spot", spot);
                return;
            }
            throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            // Reads each value through the getters, so an unset from or bottomSheetState prints as
            // null, not as its bundle default.
            StringBuilder builder = new StringBuilder("ToSpotDetail(actionId=");
            builder.append(getActionId());
            builder.append("){spot=");
            builder.append(getSpot());
            builder.append(", from=");
            builder.append(getFrom());
            builder.append(", direction=");
            builder.append(getDirection());
            builder.append(", bottomSheetState=");
            builder.append(getBottomSheetState());
            builder.append(", arrivalTime=");
            builder.append(getArrivalTime());
            builder.append(", arrivalMinute=");
            builder.append(getArrivalMinute());
            builder.append(", myRouteResult=");
            builder.append(getMyRouteResult());
            builder.append(", isShowParkAndRideRoute=");
            builder.append(getIsShowParkAndRideRoute());
            builder.append("}");
            return builder.toString();
        }

        public boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToSpotDetail toSpotDetail = (ToSpotDetail) obj;
            // Each argument is compared first by whether its key is present, then by value. An
            // action with setDirection(0f) is therefore unequal to one that never set direction,
            // even though both give the same bundle and hash code.
            if (this.arguments.containsKey("spot") != toSpotDetail.arguments.containsKey("spot")) {
                return false;
            }
            if (getSpot() != null) {
                z = getSpot().equals(toSpotDetail.getSpot());
            } else {
                if (toSpotDetail.getSpot() != null) {
                    return false;
                }
                z = true;
            }
            if (!z || this.arguments.containsKey("from") != toSpotDetail.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null) {
                z = getFrom().equals(toSpotDetail.getFrom());
            } else {
                if (toSpotDetail.getFrom() != null) {
                    return false;
                }
                z = true;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            if (!z || this.arguments.containsKey("direction") != toSpotDetail.arguments.containsKey("direction") || Float.compare(toSpotDetail.getDirection(), getDirection()) != 0 || this.arguments.containsKey("bottomSheetState") != toSpotDetail.arguments.containsKey("bottomSheetState")) {
                return false;
            }
            if (getBottomSheetState() != null) {
                z = getBottomSheetState().equals(toSpotDetail.getBottomSheetState());
            } else {
                if (toSpotDetail.getBottomSheetState() != null) {
                    return false;
                }
                z = true;
            }
            if (!z || this.arguments.containsKey("arrivalTime") != toSpotDetail.arguments.containsKey("arrivalTime")) {
                return false;
            }
            if (getArrivalTime() != null) {
                z = getArrivalTime().equals(toSpotDetail.getArrivalTime());
            } else {
                if (toSpotDetail.getArrivalTime() != null) {
                    return false;
                }
                z = true;
            }
            if (!z || this.arguments.containsKey("arrivalMinute") != toSpotDetail.arguments.containsKey("arrivalMinute") || getArrivalMinute() != toSpotDetail.getArrivalMinute() || this.arguments.containsKey("myRouteResult") != toSpotDetail.arguments.containsKey("myRouteResult")) {
                return false;
            }
            // When both results are null, z keeps its earlier value, which is true here because
            // every false case has already returned.
            if (getMyRouteResult() != null) {
                z = getMyRouteResult().equals(toSpotDetail.getMyRouteResult());
            } else if (toSpotDetail.getMyRouteResult() != null) {
                return false;
            }
            // The action ids always match once getClass matched, since both instances return the
            // same constant.
            return z && this.arguments.containsKey("isShowParkAndRideRoute") == toSpotDetail.arguments.containsKey("isShowParkAndRideRoute") && getIsShowParkAndRideRoute() == toSpotDetail.getIsShowParkAndRideRoute() && getActionId() == toSpotDetail.getActionId();
        }
    }
}
