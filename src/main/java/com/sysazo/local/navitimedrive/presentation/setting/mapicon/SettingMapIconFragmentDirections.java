/*
 * Defines the three navigation actions that leave the map icon settings screen and how each one
 * packs its arguments into a Bundle. toMapIconDetail requires a MapSpotGroup and can also take
 * isShowMainMenu. toLanraZoMapIconDetail carries no arguments. toMember builds a ToMember whose
 * three enum-typed settings fall back to fixed defaults. Each class that carries arguments keeps
 * only explicitly set values in a raw map and resolves defaults when getArguments runs; equals and
 * hashCode combine the argument values with the action id.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class SettingMapIconFragmentDirections {
  private SettingMapIconFragmentDirections() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ToMapIconDetail toMapIconDetail(@NonNull MapSpotGroup group) {
    // The group must be non-null; the ToMapIconDetail constructor enforces this by throwing
    // IllegalArgumentException.
    return new ToMapIconDetail(group);
  }

  @NonNull
  public static NavDirections toLanraZoMapIconDetail() {
    // This action passes no arguments, so only its id is wrapped.
    return new ActionOnlyNavDirections(R.id.toLanraZoMapIconDetail);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ToMember toMember() {
    // Starts with no explicit values; getArguments gives each of the three settings its default
    // unless a setter was called.
    return new ToMember();
  }

  @SuppressWarnings("unchecked")
  public static class ToMapIconDetail implements NavDirections {
    /**
     * Holds group from construction onward; isShowMainMenu is present only after setIsShowMainMenu
     * is called.
     */
    private final HashMap arguments = new HashMap();

    private ToMapIconDetail(@NonNull MapSpotGroup group) {
      // This check runs at runtime, because the @NonNull annotation alone does not stop a null
      // from being passed.
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
    }

    @NonNull
    public ToMapIconDetail setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToMapIconDetail setGroup(@NonNull MapSpotGroup group) {
      // The setter repeats the check, so group can be replaced but never cleared.
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // Writes true when the flag was never set, so the destination always finds the key.
        result.putBoolean("isShowMainMenu", true);
      }
      // group is present here in practice, since both the constructor and setGroup store it.
      if (arguments.containsKey("group")) {
        MapSpotGroup group = (MapSpotGroup) arguments.get("group");
        // The declared type picks the Bundle method: a Parcelable type uses putParcelable, a
        // Serializable type uses putSerializable, and a type that is neither makes getArguments
        // throw. A null value also takes the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(MapSpotGroup.class) || group == null) {
          result.putParcelable("group", Parcelable.class.cast(group));
        } else if (Serializable.class.isAssignableFrom(MapSpotGroup.class)) {
          result.putSerializable("group", Serializable.class.cast(group));
        } else {
          throw new UnsupportedOperationException(MapSpotGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toMapIconDetail;
    }

    @SuppressWarnings({"unchecked", "MagicNumber"})
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings({"unchecked", "MagicNumber"})
    @NonNull
    public MapSpotGroup getGroup() {
      return (MapSpotGroup) arguments.get("group");
    }

    @Override
    @SuppressWarnings("MagicNumber")
    public int hashCode() {
      int result = 1;
      // With the flag true: 31*1 + 1 = 32, then 31*32 + groupHash = 992 + groupHash, and finally
      // 31*(992 + groupHash) + actionId.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMapIconDetail that = (ToMapIconDetail) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
        return false;
      }
      // Groups are compared with equals, and two nulls count as equal.
      if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      return "ToMapIconDetail(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", group=" + getGroup()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class ToMember implements NavDirections {
    /**
     * Empty until a setter is called; getArguments fills in MEMBER, MEMBER_INFO and NONE for any
     * missing entries.
     */
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    @NonNull
    public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
      // Each setter rejects null with IllegalArgumentException, so a stored setting is never null.
      if (memberPageTab == null) {
        throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageTab", memberPageTab);
      return this;
    }

    @NonNull
    public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
      if (memberPageFlow == null) {
        throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageFlow", memberPageFlow);
      return this;
    }

    @NonNull
    public ToMember setMemberPageInductionType(
        @NonNull MemberPageInductionType memberPageInductionType) {
      if (memberPageInductionType == null) {
        throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageInductionType", memberPageInductionType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // All three settings follow one pattern: a value that was set goes through putParcelable or
      // putSerializable, chosen by its type, and a value that was not set gets its default.
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Java enums are Serializable, so the default tab can go straight into putSerializable.
        result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
      }
      if (arguments.containsKey("memberPageFlow")) {
        MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
        if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
          result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
        } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
          result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
        } else {
          throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default flow when setMemberPageFlow was never called.
        result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
      }
      if (arguments.containsKey("memberPageInductionType")) {
        MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
        if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
          result.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
        } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
          result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
        } else {
          throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default induction type when setMemberPageInductionType was never called.
        result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toMember;
    }

    @SuppressWarnings({"unchecked", "MagicNumber"})
    @NonNull
    public MemberPageTab getMemberPageTab() {
      return (MemberPageTab) arguments.get("memberPageTab");
    }

    @SuppressWarnings({"unchecked", "MagicNumber"})
    @NonNull
    public MemberPageFlow getMemberPageFlow() {
      return (MemberPageFlow) arguments.get("memberPageFlow");
    }

    @SuppressWarnings({"unchecked", "MagicNumber"})
    @NonNull
    public MemberPageInductionType getMemberPageInductionType() {
      return (MemberPageInductionType) arguments.get("memberPageInductionType");
    }

    @Override
    @SuppressWarnings("MagicNumber")
    public int hashCode() {
      int result = 1;
      // An unset setting reads as null and adds 0, so with nothing set the result is 31, 961, then
      // 29791, and finally 31*29791 + actionId = 923521 + actionId.
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMember that = (ToMember) object;
      // Presence is compared before value, so a tab explicitly set to MEMBER differs from an unset
      // tab, even though both put MEMBER into the Bundle.
      if (arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
        return false;
      }
      if (getMemberPageTab() != null ? !getMemberPageTab().equals(that.getMemberPageTab()) : that.getMemberPageTab() != null) {
        return false;
      }
      if (arguments.containsKey("memberPageFlow") != that.arguments.containsKey("memberPageFlow")) {
        return false;
      }
      if (getMemberPageFlow() != null ? !getMemberPageFlow().equals(that.getMemberPageFlow()) : that.getMemberPageFlow() != null) {
        return false;
      }
      if (arguments.containsKey("memberPageInductionType") != that.arguments.containsKey("memberPageInductionType")) {
        return false;
      }
      if (getMemberPageInductionType() != null ? !getMemberPageInductionType().equals(that.getMemberPageInductionType()) : that.getMemberPageInductionType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      // Unset settings print as null here, because the defaults exist only in the Bundle built by
      // getArguments.
      return "ToMember(actionId=" + getActionId() + "){"
          + "memberPageTab=" + getMemberPageTab()
          + ", memberPageFlow=" + getMemberPageFlow()
          + ", memberPageInductionType=" + getMemberPageInductionType()
          + "}";
    }
  }
}
