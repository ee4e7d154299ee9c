/*
 * Builds the navigation requests that leave the my-page screen, with one static factory per
 * destination action. Actions without arguments return a plain ActionOnlyNavDirections. The others
 * return an inner builder that keeps the values set on it in its own HashMap and returns itself
 * from each setter, so calls can be chained. When the navigation library calls getArguments, each
 * builder copies the stored values into a fresh Bundle and puts a fixed default for any argument
 * never set. Equality, hashing and toString read the same map, so two builders of one class are
 * equal only when the same arguments were set explicitly to equal values.
 */
package com.sysazo.local.navitimedrive.presentation.mypage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.MyFolderTabType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested builder types, and every getActionId below returns a
 * constant resource id from R.id.
 */
public class MyPageFragmentDirections {
  /**
   * Private, so the class is reached only through its static methods.
   */
  private MyPageFragmentDirections() {
  }

  /**
   * Carries only the action id, so the destination gets no arguments from this side.
   */
  @NonNull
  public static NavDirections toDeleteHistory() {
    return new ActionOnlyNavDirections(R.id.toDeleteHistory);
  }

  /**
   * Returns a new builder on each call. The caller may set isShowMainMenu before navigating or
   * leave it to the bundle default of true.
   */
  @NonNull
  public static ToSyviNexManage toSyviNexManage() {
    return new ToSyviNexManage();
  }

  @NonNull
  public static ToDriveLog toDriveLog() {
    return new ToDriveLog();
  }

  /**
   * Argument-free like toDeleteHistory, unlike toDriveLog, whose builder carries a menu flag.
   */
  @NonNull
  public static NavDirections toDriveLogPermission() {
    return new ActionOnlyNavDirections(R.id.toDriveLogPermission);
  }

  @NonNull
  public static ToEvvoToList toEvvoToList() {
    return new ToEvvoToList();
  }

  @NonNull
  public static ToMember toMember() {
    return new ToMember();
  }

  /**
   * The type is taken here rather than only through a setter because the builder has no default
   * for it, and a null type fails at once in the constructor.
   */
  @NonNull
  public static ToMyArea toMyArea(@NonNull MyAreaType type) {
    return new ToMyArea(type);
  }

  /**
   * Unlike the other flag-carrying builders, this one's bundle defaults isShowMainMenu to false
   * when the flag is not set.
   */
  @NonNull
  public static ToMyFolder toMyFolder() {
    return new ToMyFolder();
  }

  @NonNull
  public static ToUserLocationSetting toUserLocationSetting() {
    return new ToUserLocationSetting();
  }

  @NonNull
  public static ToVehicleRegisterInfo toVehicleRegisterInfo() {
    return new ToVehicleRegisterInfo();
  }

  @NonNull
  public static ToVehicleRegisterTop toVehicleRegisterTop() {
    return new ToVehicleRegisterTop();
  }

  /**
   * Both url and title are optional; when they are not set, getArguments writes them as null
   * strings.
   */
  @NonNull
  public static ToWebView toWebView() {
    return new ToWebView();
  }

  /**
   * Holds one optional boolean flag for the toSyviNexManage action.
   */
  public static class ToSyviNexManage implements NavDirections {
    /**
     * Contains only the keys whose setters were called. That lets getArguments fill defaults and
     * lets equals tell an explicit value from a default. The raw map stores the flag boxed as a
     * Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ToSyviNexManage() {
    }

    @NonNull
    public ToSyviNexManage setIsShowMainMenu(boolean isShowMainMenu) {
      arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new bundle is built on every call, so a later setter call changes only bundles made
      // after it.
      Bundle __outBundle = new Bundle();
      // Key presence, not the value, picks the branch. setIsShowMainMenu(false) writes false;
      // never calling it writes true.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toSyviNexManage;
    }

    /**
     * Reads the map only and does not apply the true default, so setIsShowMainMenu must be called
     * first; unboxing an absent entry throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSyviNexManage that = (ToSyviNexManage) object;
      // Presence is compared before value, so a builder given setIsShowMainMenu(true) is not equal
      // to one left unset, even though both produce the same bundle.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier chain: starting from 1, true gives 31*1+1 = 32, then 32*31 +
      // actionId = 992 + actionId; false gives 961 + actionId. Like toString, it goes through the
      // getter, so it needs the flag set.
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSyviNexManage(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + "}";
    }
  }

  /**
   * Carries two independent flags with different bundle defaults: isShowMainMenu is true and
   * isRegisterFlow is false.
   */
  public static class ToVehicleRegisterInfo implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToVehicleRegisterInfo() {
    }

    @NonNull
    public ToVehicleRegisterInfo setIsShowMainMenu(boolean isShowMainMenu) {
      arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToVehicleRegisterInfo setIsRegisterFlow(boolean isRegisterFlow) {
      arguments.put("isRegisterFlow", isRegisterFlow);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each key is handled on its own, so any mix of set and unset flags gives a complete bundle
      // with both booleans present.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      // An unset isRegisterFlow is written as false, the opposite of the menu flag's default.
      if (arguments.containsKey("isRegisterFlow")) {
        boolean isRegisterFlow = (boolean) arguments.get("isRegisterFlow");
        __outBundle.putBoolean("isRegisterFlow", isRegisterFlow);
      } else {
        __outBundle.putBoolean("isRegisterFlow", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterInfo;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegisterFlow() {
      return (boolean) arguments.get("isRegisterFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVehicleRegisterInfo that = (ToVehicleRegisterInfo) object;
      // Arguments are checked in declaration order, presence first and then value, and the method
      // returns at the first mismatch.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
        return false;
      }
      if (getIsRegisterFlow() != that.getIsRegisterFlow()) {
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
      // With both flags true: 1 → 32 → 31*32+1 = 993 → 993*31 + actionId = 30783 + actionId.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVehicleRegisterInfo(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", isRegisterFlow=" + getIsRegisterFlow()
          + "}";
    }
  }

  /**
   * Both arguments are nullable strings. Passing null to a setter is allowed and still records the
   * key as present.
   */
  public static class ToWebView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToWebView() {
    }

    @NonNull
    public ToWebView setUrl(@Nullable String url) {
      // A null url is stored under the key, so containsKey("url") becomes true even though the
      // value is null.
      arguments.put("url", url);
      return this;
    }

    @NonNull
    public ToWebView setTitle(@Nullable String title) {
      arguments.put("title", title);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset url and an explicit null url both end as a null string under "url", so the
      // receiving side cannot tell them apart.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      } else {
        __outBundle.putString("url", null);
      }
      // Title follows the same rule as url and is independent of it.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", null);
      }
      return __outBundle;
    }

    @Override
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWebView that = (ToWebView) object;
      // The presence check keeps setUrl(null) distinct from never calling setUrl, even though
      // their bundles match.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // A null-aware comparison: two nulls are equal; otherwise String.equals decides.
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
      // A null or unset url adds 0. Builders that differ only in whether a null url was set still
      // hash alike, which is allowed because unequal objects may share a hash.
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

  /**
   * Pairs the menu flag, whose bundle default is true, with an optional car id string whose bundle
   * default is null.
   */
  public static class ToVehicleRegisterTop implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToVehicleRegisterTop() {
    }

    @NonNull
    public ToVehicleRegisterTop setIsShowMainMenu(boolean isShowMainMenu) {
      arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToVehicleRegisterTop setMyCarId(@Nullable String myCarId) {
      // Null is accepted and stored, so the key counts as set for equals.
      arguments.put("myCarId", myCarId);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      // An unset car id is written as a null string, the same as an explicit null.
      if (arguments.containsKey("myCarId")) {
        String myCarId = (String) arguments.get("myCarId");
        __outBundle.putString("myCarId", myCarId);
      } else {
        __outBundle.putString("myCarId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterTop;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      return (String) arguments.get("myCarId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Compares the flag first, then the car id with null-aware equality, then the action id.
      ToVehicleRegisterTop that = (ToVehicleRegisterTop) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
        return false;
      }
      if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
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
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      // A null car id contributes 0; a non-null one contributes its String hash.
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVehicleRegisterTop(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }

  /**
   * Carries the menu flag and a folder tab selection. Both have bundle defaults, but this class's
   * flag default differs from the other builders'.
   */
  public static class ToMyFolder implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMyFolder() {
    }

    @NonNull
    public ToMyFolder setIsShowMainMenu(boolean isShowMainMenu) {
      arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Rejects null at once with IllegalArgumentException, so a stored tabType is never null.
     */
    @NonNull
    public ToMyFolder setTabType(@NonNull MyFolderTabType tabType) {
      if (tabType == null) {
        throw new IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("tabType", tabType);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // The default here is false, while every other builder in this class defaults the same
        // flag to true.
        __outBundle.putBoolean("isShowMainMenu", false);
      }
      if (arguments.containsKey("tabType")) {
        MyFolderTabType tabType = (MyFolderTabType) arguments.get("tabType");
        // The test is on the declared class, not on the value, so every non-null value takes the
        // same branch. A Parcelable type is written as a parcelable, and a type that is only
        // Serializable, which includes any Java enum, is written as a serializable. Because the
        // setter rejects null, the null half of the test is not reached through this builder.
        if (Parcelable.class.isAssignableFrom(MyFolderTabType.class) || tabType == null) {
          __outBundle.putParcelable("tabType", Parcelable.class.cast(tabType));
        } else if (Serializable.class.isAssignableFrom(MyFolderTabType.class)) {
          __outBundle.putSerializable("tabType", Serializable.class.cast(tabType));
        } else {
          // Reached only if the declared type is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(MyFolderTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is written with putSerializable, which compiles only because MyFolderTabType
        // is Serializable.
        __outBundle.putSerializable("tabType", MyFolderTabType.ALL);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toMyFolder;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyFolderTabType getTabType() {
      // Reads only the map, so it returns null until setTabType is called; the ALL default appears
      // only in the bundle.
      return (MyFolderTabType) arguments.get("tabType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMyFolder that = (ToMyFolder) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("tabType") != that.arguments.containsKey("tabType")) {
        return false;
      }
      // A null-aware comparison, so two builders that never set a tab are equal on this argument.
      if (getTabType() != null ? !getTabType().equals(that.getTabType()) : that.getTabType() != null) {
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
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      // An unset tab contributes 0; otherwise the tab value's own hashCode is mixed in.
      result = 31 * result + (getTabType() != null ? getTabType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMyFolder(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", tabType=" + getTabType()
          + "}";
    }
  }

  /**
   * The only builder in this class with a required argument, which is supplied through the factory
   * and kept in the map from construction on.
   */
  public static class ToMyArea implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMyArea(@NonNull MyAreaType type) {
      // Rejects null with IllegalArgumentException before anything is stored.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      // Stored at construction, so the "type" key is present for the whole life of the builder.
      arguments.put("type", type);
    }

    @NonNull
    public ToMyArea setIsShowMainMenu(boolean isShowMainMenu) {
      arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToMyArea setType(@NonNull MyAreaType type) {
      // Applies the same null check as the constructor; the new value replaces the old one under
      // the same key.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("type", type);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // The menu flag falls back to true here, as in most builders in this class.
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      // There is no else branch because the constructor guarantees the key, so no default type is
      // needed.
      if (arguments.containsKey("type")) {
        MyAreaType type = (MyAreaType) arguments.get("type");
        // Follows the same declared-class test as ToMyFolder; the value is never null here.
        if (Parcelable.class.isAssignableFrom(MyAreaType.class) || type == null) {
          __outBundle.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(MyAreaType.class)) {
          __outBundle.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(MyAreaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toMyArea;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyAreaType getType() {
      // Non-null for every instance, because both the constructor and setType reject null.
      return (MyAreaType) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMyArea that = (ToMyArea) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      // Both sides always hold the type key, so this check cannot fail between two ToMyArea
      // builders; the value comparison below decides.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      // Type is never null here, so the null branch contributes nothing in practice, and the
      // type's own hash is always used.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMyArea(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", type=" + getType()
          + "}";
    }
  }

  /**
   * Has the same single-flag shape as ToSyviNexManage but targets the toDriveLog action.
   */
  public static class ToDriveLog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDriveLog() {
    }

    @NonNull
    public ToDriveLog setIsShowMainMenu(boolean isShowMainMenu) {
      arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset flag is written as true.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toDriveLog;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Needs setIsShowMainMenu called first, because the getter reads the raw map.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDriveLog that = (ToDriveLog) object;
      // As in the other builders, an explicit true and an unset flag make unequal builders.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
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
      // For example, a false flag gives 1 → 31 → 961 + actionId.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDriveLog(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + "}";
    }
  }

  /**
   * Carries three arguments, each optional to set and each with a default used only in the bundle:
   * memberPageTab MEMBER, memberPageFlow MEMBER_INFO and memberPageInductionType NONE.
   */
  public static class ToMember implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    @NonNull
    public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
      // Each of the three setters rejects null, so any stored value is non-null.
      if (memberPageTab == null) {
        throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
      }
      arguments.put("memberPageTab", memberPageTab);
      return this;
    }

    @NonNull
    public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
      if (memberPageFlow == null) {
        throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("memberPageFlow", memberPageFlow);
      return this;
    }

    @NonNull
    public ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
      if (memberPageInductionType == null) {
        throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("memberPageInductionType", memberPageInductionType);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each argument is handled on its own and goes through the same declared-class test used by
      // ToMyFolder.
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          __outBundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          __outBundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is written with putSerializable, so MemberPageTab is Serializable.
        __outBundle.putSerializable("memberPageTab", MemberPageTab.MEMBER);
      }
      if (arguments.containsKey("memberPageFlow")) {
        MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
        if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
          __outBundle.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
        } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
          __outBundle.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
        } else {
          throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // MEMBER_INFO fills an unset flow, independent of whether the tab was set.
        __outBundle.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
      }
      if (arguments.containsKey("memberPageInductionType")) {
        MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
        if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
          __outBundle.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
        } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
          __outBundle.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
        } else {
          throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // NONE fills an unset induction type; the method returns only after all three keys are
        // written.
        __outBundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toMember;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageTab getMemberPageTab() {
      // Returns null until setMemberPageTab is called; the MEMBER default exists only in the
      // bundle. The two getters below behave the same way.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMember that = (ToMember) object;
      // Each argument is checked for presence and then for null-aware value equality, in tab, flow
      // and induction-type order.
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
      // With all three unset, each adds 0: 1 → 31 → 961 → 29791 → 29791*31 + actionId = 923521 +
      // actionId.
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows null for unset arguments, not their bundle defaults.
      return "ToMember(actionId=" + getActionId() + "){"
          + "memberPageTab=" + getMemberPageTab()
          + ", memberPageFlow=" + getMemberPageFlow()
          + ", memberPageInductionType=" + getMemberPageInductionType()
          + "}";
    }
  }

  /**
   * A single-flag builder whose isShowMainMenu falls back to true.
   */
  public static class ToEvvoToList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToEvvoToList() {
    }

    @NonNull
    public ToEvvoToList setIsShowMainMenu(boolean isShowMainMenu) {
      arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Explicit values win; otherwise true is written.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toEvvoToList;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The flag is compared by presence and then by value, then the action id.
      ToEvvoToList that = (ToEvvoToList) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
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
      // For a true flag: 1 → 32 → 992 + actionId.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEvvoToList(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + "}";
    }
  }

  /**
   * A single-flag builder for the toUserLocationSetting action, with the same rules as ToDriveLog.
   */
  public static class ToUserLocationSetting implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToUserLocationSetting() {
    }

    @NonNull
    public ToUserLocationSetting setIsShowMainMenu(boolean isShowMainMenu) {
      arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Key presence decides: an explicit false is kept, and a missing key becomes true.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toUserLocationSetting;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Reads the raw map, so the flag must be set before this is called, directly or through
      // hashCode, equals or toString.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUserLocationSetting that = (ToUserLocationSetting) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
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
      // For a true flag: 31*1+1 = 32, then 32*31 + actionId = 992 + actionId.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the stored flag, not the bundle default, so it shows the state set on the builder.
      return "ToUserLocationSetting(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + "}";
    }
  }
}
