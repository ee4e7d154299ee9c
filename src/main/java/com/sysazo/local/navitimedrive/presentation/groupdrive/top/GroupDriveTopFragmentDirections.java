/*
 * Builds the navigation actions that lead away from the group drive top screen. Each static
 * factory returns a new, empty action object. The caller chains setters that store values in that
 * object's own map, and navigation later reads getActionId and getArguments. Defaults for unset
 * arguments are applied only when the Bundle is built, while the getters return whatever the map
 * holds. Equality and hashing cover the stored arguments and the action id.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.top;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class GroupDriveTopFragmentDirections {
  /**
   * The private constructor stops instances of this holder; only the static factories are used.
   */
  private GroupDriveTopFragmentDirections() {
  }

  /**
   * Each call returns a new action, so setters on one action never affect another.
   */
  @NonNull
  public static ToGroupDetail toGroupDetail() {
    return new ToGroupDetail();
  }

  @NonNull
  public static ToMember toMember() {
    return new ToMember();
  }

  @NonNull
  public static ToWebView toWebView() {
    return new ToWebView();
  }

  /**
   * Action to the group detail destination carrying a first-show flag and a group code, both
   * optional and settable in any order.
   */
  public static class ToGroupDetail implements NavDirections {
    /**
     * Holds only the arguments that were explicitly set; a missing key is what makes getArguments
     * write the default.
     */
    private final HashMap arguments = new HashMap();

    private ToGroupDetail() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToGroupDetail setIsFirstShow(boolean isFirstShow) {
      this.arguments.put("isFirstShow", isFirstShow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToGroupDetail setGroupCode(String groupCode) {
      this.arguments.put("groupCode", groupCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle getArguments() {
      // Example: toGroupDetail().setGroupCode("G1") yields a Bundle with isFirstShow false, the
      // default, and groupCode "G1".
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFirstShow")) {
        boolean isFirstShow = (boolean) arguments.get("isFirstShow");
        __result.putBoolean("isFirstShow", isFirstShow);
      } else {
        __result.putBoolean("isFirstShow", false);
      }
      if (arguments.containsKey("groupCode")) {
        String groupCode = (String) arguments.get("groupCode");
        __result.putString("groupCode", groupCode);
      } else {
        __result.putString("groupCode", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this navigation action, also folded into equals, hashCode and toString.
      return R.id.toGroupDetail;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstShow() {
      // Unboxes the raw map value, so setIsFirstShow must have been called; unlike getArguments,
      // this applies no false default.
      return (boolean) arguments.get("isFirstShow");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupCode() {
      return (String) arguments.get("groupCode");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToGroupDetail that = (ToGroupDetail) object;
      if (arguments.containsKey("isFirstShow") != that.arguments.containsKey("isFirstShow")) {
        return false;
      }
      if (getIsFirstShow() != that.getIsFirstShow()) {
        return false;
      }
      if (arguments.containsKey("groupCode") != that.arguments.containsKey("groupCode")) {
        return false;
      }
      if (getGroupCode() != null ? !getGroupCode().equals(that.getGroupCode()) : that.getGroupCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with isFirstShow true and no group code: 31*1+1 = 32, then 31*32+0 = 992, then
      // 31*992 plus the action id.
      result = 31 * result + (getIsFirstShow() ? 1 : 0);
      result = 31 * result + (getGroupCode() != null ? getGroupCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToGroupDetail(actionId=" + getActionId() + "){"
          + "isFirstShow=" + getIsFirstShow()
          + ", groupCode=" + getGroupCode()
          + "}";
    }
  }

  /**
   * Action to the member page carrying a tab, a flow and an induction type. Each setter rejects
   * null at runtime, and each unset value gets its own default in the Bundle.
   */
  public static class ToMember implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
      // The runtime check backs the annotation, because Java callers can still pass null. The
      // exception is thrown before the map is touched, so any earlier value stays in place.
      if (memberPageTab == null) {
        throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageTab", memberPageTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
      if (memberPageFlow == null) {
        throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageFlow", memberPageFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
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
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        // Chooses the Bundle entry kind from the declared class. A Parcelable class, or a null
        // value, is stored with putParcelable. Otherwise a Serializable class is stored with
        // putSerializable. Any other type throws UnsupportedOperationException when the Bundle is
        // built.
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default tab when none was set. It is written with putSerializable, which compiles only
        // because MemberPageTab is Serializable.
        __result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
      }
      if (arguments.containsKey("memberPageFlow")) {
        MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
        if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
          __result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
        } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
          __result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
        } else {
          throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default flow MEMBER_INFO when none was set, written the same way as the tab default.
        __result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
      }
      if (arguments.containsKey("memberPageInductionType")) {
        MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
        if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
          __result.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
        } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
          __result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
        } else {
          throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default induction type NONE when none was set.
        __result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toMember;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageTab getMemberPageTab() {
      // Returns only the stored value. If no tab was set, this is null despite the annotation,
      // because the MEMBER default exists only in the Bundle from getArguments.
      return (MemberPageTab) arguments.get("memberPageTab");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageFlow getMemberPageFlow() {
      return (MemberPageFlow) arguments.get("memberPageFlow");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageInductionType getMemberPageInductionType() {
      return (MemberPageInductionType) arguments.get("memberPageInductionType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMember that = (ToMember) object;
      // For each argument, key presence on both sides is checked first, then a null-safe equals on
      // the values.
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
    public int hashCode() {
      int result = 1;
      // Absent arguments add 0. With nothing set: 31*1 = 31, 31*31 = 961, 31*961 = 29791, then
      // 31*29791 + actionId = 923521 + actionId.
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMember(actionId=" + getActionId() + "){"
          + "memberPageTab=" + getMemberPageTab()
          + ", memberPageFlow=" + getMemberPageFlow()
          + ", memberPageInductionType=" + getMemberPageInductionType()
          + "}";
    }
  }

  /**
   * Action to a web view destination with an optional url and title. Neither value is checked, and
   * both default to null in the Bundle.
   */
  public static class ToWebView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToWebView() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToWebView setUrl(String url) {
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToWebView setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A url set to null and a url never set both become a null string entry, so the receiving
      // side cannot tell them apart, although equals can.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      } else {
        __result.putString("url", null);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toWebView;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToWebView that = (ToWebView) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // Same presence-then-value comparison as the other actions, applied to url and then title.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with neither value set: 31*1+0 = 31, 31*31+0 = 961, then 31*961 plus the action
      // id.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWebView(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
