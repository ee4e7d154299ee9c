/*
 * Builds the three navigation actions that lead away from the category result filter screen: to
 * the category condition screen, to the member page and to prefecture search. Each action class
 * keeps its arguments in a private map and reports a fixed action id from R.id. Its getArguments
 * turns the map into a Bundle and fills in defaults for arguments that were never set. The static
 * factories pass null to the public marker-typed constructors, which only forward to the private
 * ones. Setters return the same object for chaining, and the setters for object arguments reject
 * null with IllegalArgumentException.
 */
package com.sysazo.local.navitimedrive.presentation.category.filter;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.ErrorToEmptyFunction;
import com.sysazo.local.navitimedrive.data.category.CategoryTopType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryResultFilterFragmentDirections {
    private CategoryResultFilterFragmentDirections() {
    }

    /**
     * type is required; a null here throws IllegalArgumentException from the private constructor.
     */
    public static ToCategoryCondition toCategoryCondition(CategoryTopType categoryTopType) {
        return new ToCategoryCondition(categoryTopType, null);
    }

    /**
     * Starts with an empty map, so getArguments supplies MEMBER, MEMBER_INFO and NONE until the
     * setters replace them.
     */
    public static ToMember toMember() {
        return new ToMember(null);
    }

    /**
     * isShowMainMenu starts unset and reads as true.
     */
    public static ToPrefectureSearch toPrefectureSearch() {
        return new ToPrefectureSearch(null);
    }

    public static class ToCategoryCondition implements NavDirections {
        /**
         * Holds only the type key, which is put at construction and can never be null.
         */
        private final HashMap arguments;

        // The second parameter only selects this constructor and is ignored.
        public ToCategoryCondition(CategoryTopType categoryTopType, DiscountParkingDefaultArgsMarker carAppMarker) {
            this(categoryTopType);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToCategoryCondition toCategoryCondition = (ToCategoryCondition) obj;
            // Key presence is compared first, then the types with equals (null matching null), and
            // the action ids last.
            if (this.arguments.containsKey("type") != toCategoryCondition.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(toCategoryCondition.getType()) : toCategoryCondition.getType() != null) {
                return false;
            }
            if (getActionId() != toCategoryCondition.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("type")) {
                CategoryTopType categoryTopType = (CategoryTopType) this.arguments.get("type");
                // Picks the storage by the declared class: as Parcelable when CategoryTopType
                // implements it or the value is null, otherwise as Serializable; a class with
                // neither ends in UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(CategoryTopType.class) || categoryTopType == null) {
                    bundle.putParcelable("type", Parcelable.class.cast(categoryTopType));
                } else if (Serializable.class.isAssignableFrom(CategoryTopType.class)) {
                    bundle.putSerializable("type", Serializable.class.cast(categoryTopType));
                } else {
                    throw new UnsupportedOperationException(CategoryTopType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toCategoryCondition;
        }

        public CategoryTopType getType() {
            return (CategoryTopType) this.arguments.get("type");
        }

        @Override
        public int hashCode() {
            // Example: a type with hash code h gives (h + 31) * 31 + actionId, and a null type
            // counts as 0.
            int actionId = getActionId() + (((getType() != null ? getType().hashCode() : 0) + 31) * 31);
            return actionId;
        }

        public ToCategoryCondition setType(CategoryTopType categoryTopType) {
            if (categoryTopType != null) {
                this.arguments.put("type", categoryTopType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return "ToCategoryCondition(actionId=" + getActionId() + "){type=" + getType() + "}";
        }

        /**
         * Both the factory and the public constructor end here, and setType refuses null too, so
         * type is never null after construction.
         */
        private ToCategoryCondition(CategoryTopType categoryTopType) {
            this.arguments = new HashMap();
            if (categoryTopType != null) {
                this.arguments.put("type", categoryTopType);
                return;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
    }

    public static class ToMember implements NavDirections {
        /**
         * Holds memberPageTab, memberPageFlow and memberPageInductionType only once their setters
         * run; none is set at construction.
         */
        private final HashMap arguments;

        // The parameter only selects this constructor and is ignored.
        public ToMember(ErrorToEmptyFunction errorToEmptyFunction) {
            this();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToMember toMember = (ToMember) obj;
            // Each of the three arguments is checked the same way: the key must be present or
            // absent in both, then the values must be equal or both null; the action id is
            // compared last.
            if (this.arguments.containsKey("memberPageTab") != toMember.arguments.containsKey("memberPageTab")) {
                return false;
            }
            if (getMemberPageTab() != null ? !getMemberPageTab().equals(toMember.getMemberPageTab()) : toMember.getMemberPageTab() != null) {
                return false;
            }
            if (this.arguments.containsKey("memberPageFlow") != toMember.arguments.containsKey("memberPageFlow")) {
                return false;
            }
            if (getMemberPageFlow() != null ? !getMemberPageFlow().equals(toMember.getMemberPageFlow()) : toMember.getMemberPageFlow() != null) {
                return false;
            }
            if (this.arguments.containsKey("memberPageInductionType") != toMember.arguments.containsKey("memberPageInductionType")) {
                return false;
            }
            if (getMemberPageInductionType() != null ? !getMemberPageInductionType().equals(toMember.getMemberPageInductionType()) : toMember.getMemberPageInductionType() != null) {
                return false;
            }
            if (getActionId() != toMember.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
                // The same Parcelable-then-Serializable choice as in ToCategoryCondition applies
                // to each of the three values.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    bundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    bundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset tab is still written, as MemberPageTab.MEMBER, so the receiver always
                // finds the key even though getMemberPageTab returns null here.
                bundle.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (this.arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) this.arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    bundle.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    bundle.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default written when no flow was set.
                bundle.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (this.arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) this.arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    bundle.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    bundle.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default written when no induction type was set.
                bundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toMember;
        }

        /**
         * Returns null when the flow was never set; the MEMBER_INFO default exists only in the
         * bundle from getArguments.
         */
        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) this.arguments.get("memberPageFlow");
        }

        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) this.arguments.get("memberPageInductionType");
        }

        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab) this.arguments.get("memberPageTab");
        }

        @Override
        public int hashCode() {
            // Folds in tab, flow and induction type in that order: each step adds the next hash
            // code (0 for null) and multiplies by 31, and the action id is added last. With
            // nothing set, this gives 31^4 = 923521 plus the action id.
            int actionId = getActionId() + (((getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0) + (((getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0) + (((getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0) + 31) * 31)) * 31)) * 31);
            return actionId;
        }

        /**
         * Null is refused, so any key set through these setters maps to a non-null value.
         */
        public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            if (memberPageFlow != null) {
                this.arguments.put("memberPageFlow", memberPageFlow);
                return this;
            }
            throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
        }

        public ToMember setMemberPageInductionType(MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType != null) {
                this.arguments.put("memberPageInductionType", memberPageInductionType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
        }

        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            if (memberPageTab != null) {
                this.arguments.put("memberPageTab", memberPageTab);
                return this;
            }
            throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return "ToMember(actionId=" + getActionId() + "){memberPageTab=" + getMemberPageTab() + ", memberPageFlow=" + getMemberPageFlow() + ", memberPageInductionType=" + getMemberPageInductionType() + "}";
        }

        private ToMember() {
            this.arguments = new HashMap();
        }
    }

    public static class ToPrefectureSearch implements NavDirections {
        /**
         * Holds isShowMainMenu as a Boolean once setIsShowMainMenu runs.
         */
        private final HashMap arguments;

        // The parameter only selects this constructor and is ignored.
        public ToPrefectureSearch(DiscountParkingDefaultArgsMarker messageFilter) {
            this();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToPrefectureSearch toPrefectureSearch = (ToPrefectureSearch) obj;
            // The getter applies the true default, so the value comparison also works when neither
            // map has the key.
            if (this.arguments.containsKey("isShowMainMenu") != toPrefectureSearch.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toPrefectureSearch.getIsShowMainMenu() || getActionId() != toPrefectureSearch.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                // Same default of true that getIsShowMainMenu returns.
                bundle.putBoolean("isShowMainMenu", true);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toPrefectureSearch;
        }

        /**
         * Unboxes the stored value. Returns true, the default, when setIsShowMainMenu was never
         * called.
         */
        public boolean getIsShowMainMenu() {
            if (!this.arguments.containsKey("isShowMainMenu")) {
                return true;
            }
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        @Override
        public int hashCode() {
            // Example: true gives (1 + 31) * 31 = 992 plus the action id, and false gives 961 plus
            // the action id.
            return getActionId() + ((getIsShowMainMenu() ? 1 : 0) + 31) * 31;
        }

        public ToPrefectureSearch setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public String toString() {
            return "ToPrefectureSearch(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + "}";
        }

        private ToPrefectureSearch() {
            this.arguments = new HashMap();
        }
    }
}
