/*
 * Binds the route-condition settings screen to its view model: it turns view-model values and
 * theme colors into checkbox states, tints, label colors and texts, and sends row clicks back to
 * view-model handlers. Observable callbacks, setViewModel and invalidateAll only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads just the sources whose bits are set and writes only the views they affect. Bits
 * 0x1 to 0x800 mark changed sources, while higher bits are set inside executeBindings to record
 * which branch of a conditional value is needed. The included toolbar binding is invalidated,
 * given the lifecycle owner and rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import app.adapters.TextViewExtKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.route.RouteGuideMessages;
import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.data.setting.CarType;
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.routecondition.SettingRouteConditionViewModel;
import com.sysazo.local.navitimedrive.usecase.MemberUseCase;

/**
 * Implements ClickCallback so that all ten row listeners end in onItemClick, each carrying its own
 * id.
 */
public final class FragmentSettingRouteConditionBindingImpl extends FragmentSettingRouteConditionBinding implements ClickListener.ClickCallback{

    /**
     * sIncludes tells mapBindings that the root layout (index 0) includes the toolbar layout under
     * the tag "toolbar", placed in slot 25.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These ids give views slots 26 to 40 of the mapped array, but no expression reads or writes
     * them; mapBindings only records them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 is the total slot count, the same number passed to mapBindings: slots 0 to 24 are
        // bound views, 25 is the toolbar and 26 to 40 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(
            0
            , new String[]{"toolbar"}
            , new int[]{25}
            , new int[]{com.sysazo.local.navitimedrive.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.route_priority_title, 26);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.route_priority_sub_title, 27);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.jam_avoidance_sub_title, 28);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.back_road_avoidance_sub_title, 29);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.along_side_title, 30);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.along_side_sub_title, 31);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.regulation_division_title, 32);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.regulation_division_sub_title, 33);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.charge_division_title, 34);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.charge_division_sub_title, 35);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.etc_title, 36);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.etc_sub_title, 37);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.ferry_title, 38);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.beginner_title, 39);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.beginner_sub_title, 40);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout carTypeRow;
    /**
     * Each row is a click target; executeBindings attaches one ClickListener to each row only when
     * the full-invalidate bit 0x800 is set.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout routePriorityRow;
    public final androidx.constraintlayout.widget.ConstraintLayout smartIcRow;
    public final androidx.constraintlayout.widget.ConstraintLayout beginnerRow;
    public final androidx.constraintlayout.widget.ConstraintLayout etcRow;
    public final androidx.constraintlayout.widget.ConstraintLayout alongSideRow;
    public final androidx.constraintlayout.widget.ConstraintLayout ferryRow;
    public final androidx.constraintlayout.widget.ConstraintLayout chargeDivisionRow;
    public final androidx.constraintlayout.widget.ConstraintLayout jamAvoidanceRow;
    public final androidx.constraintlayout.widget.ConstraintLayout backRoadAvoidanceRow;
    // click listeners, named by their callback id
    public final app.listener2.ClickListener mCallback8;
    /**
     * The number in each name is the source id the listener passes to onItemClick; for example
     * mCallback5 is put on carTypeRow and ends in onClickCarType.
     */
    public final app.listener2.ClickListener mCallback4;
    public final app.listener2.ClickListener mCallback9;
    public final app.listener2.ClickListener mCallback5;
    public final app.listener2.ClickListener mCallback2;
    public final app.listener2.ClickListener mCallback3;
    public final app.listener2.ClickListener mCallback1;
    public final app.listener2.ClickListener mCallback10;
    public final app.listener2.ClickListener mCallback6;
    public final app.listener2.ClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once and fills a 41-slot array from tags and ids; the
     * private constructor then unpacks that array into fields.
     */
    public FragmentSettingRouteConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentSettingRouteConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout position, not field order: executeBindings uses slot 11
        // (firstCheckBox) for ALONG_SIDE, slot 9 (secondCheckBox) for BACK_ROAD_AVOIDANCE and slot
        // 24 (thirdCheckBox) for BEGINNER.
        super(bindingComponent, root
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[9]
            , (TextView) bindings[8]
            , (CheckBox) bindings[24]
            , (TextView) bindings[15]
            , (CheckBox) bindings[17]
            , (CheckBox) bindings[22]
            , (CheckBox) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (CheckBox) bindings[20]
            , (TextView) bindings[19]
            , (app.databinding.ToolbarBinding) bindings[25]
            );
        // Clears the layout tags mapBindings used to find each view; from here on the views are
        // reached only through these fields.
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.firstLabel.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.secondLabel.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fifthCheckBox.setTag(null);
        this.sixthCheckBox.setTag(null);
        this.thirdLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The row containers exist only in this class, since they are needed as click targets and
        // not by callers of the base type.
        this.alongSideRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.alongSideRow.setTag(null);
        this.carTypeRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.carTypeRow.setTag(null);
        this.chargeDivisionRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.chargeDivisionRow.setTag(null);
        this.etcRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.etcRow.setTag(null);
        this.smartIcRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.smartIcRow.setTag(null);
        this.routePriorityRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.routePriorityRow.setTag(null);
        this.ferryRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.ferryRow.setTag(null);
        this.beginnerRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.beginnerRow.setTag(null);
        this.jamAvoidanceRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.jamAvoidanceRow.setTag(null);
        this.backRoadAvoidanceRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.backRoadAvoidanceRow.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.seventhCheckBox.setTag(null);
        this.sixthLabel.setTag(null);
        // Links the toolbar binding to this one as its container, so the toolbar is rebound from
        // here through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.toolbar);
        // Storing this binding in the root's dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback8 = new app.listener2.ClickListener(this, 8);
        mCallback4 = new app.listener2.ClickListener(this, 4);
        mCallback9 = new app.listener2.ClickListener(this, 9);
        mCallback5 = new app.listener2.ClickListener(this, 5);
        mCallback2 = new app.listener2.ClickListener(this, 2);
        mCallback3 = new app.listener2.ClickListener(this, 3);
        mCallback1 = new app.listener2.ClickListener(this, 1);
        mCallback10 = new app.listener2.ClickListener(this, 10);
        mCallback6 = new app.listener2.ClickListener(this, 6);
        mCallback7 = new app.listener2.ClickListener(this, 7);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800, so the first pass does a
        // full bind, click listeners and toolbar title included.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough because every mask tested in executeBindings
                // contains 0x800, directly or through a branch bit set from one that does.
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately to redraw
        // fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either this binding or the included toolbar counts; the lock matches the
        // one used wherever mDirtyFlags is written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps both bindings observing with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler sets bit 1 << slot; for example slot 7, the checked map, sets 0x80. Returning
        // true is what makes the base class schedule a rebind, and that happens only for BR._all,
        // meaning the whole observable changed.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldIsEnableBackRoad((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFieldMainDisableColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFragmentPriorities((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeFieldCarType((androidx.databinding.ObservableField<CarType>) object, fieldId);
            case 4 :
                return onChangeFieldUserCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 6 :
                return onChangeFieldIsEnableUseSmartIc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFieldCheckedMap((androidx.databinding.ObservableMap<java.lang.String, java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeFieldChargeDivision((androidx.databinding.ObservableField<ChargeDivision>) object, fieldId);
            case 9 :
                return onChangeFieldMainColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot changes no bit and so requests no rebind.
        return false;
    }
    /**
     * Bit 0x1 feeds the back-road checkbox tint and the first label's color.
     */
    private boolean onChangeFieldIsEnableBackRoad(androidx.databinding.ObservableBoolean FieldIsEnableBackRoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the disabled tints of the back-road and smart IC checkboxes.
     */
    private boolean onChangeFieldMainDisableColor(androidx.databinding.ObservableInt FieldMainDisableColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-joins the priorities list into fifthLabel.
     */
    private boolean onChangeFragmentPriorities(androidx.databinding.ObservableList<java.lang.Integer> FragmentPriorities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-chooses fourthLabel's text between the user car name and the car type text.
     */
    private boolean onChangeFieldCarType(androidx.databinding.ObservableField<CarType> FieldCarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in both 0xc18 and 0xd10, since the user car name may show in fourthLabel or
     * secondLabel.
     */
    private boolean onChangeFieldUserCarName(androidx.databinding.ObservableField<java.lang.String> FieldUserCarName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks the included toolbar binding itself as changed.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the smart IC checkbox's enabled state, title color, tint and shown checked
     * state.
     */
    private boolean onChangeFieldIsEnableUseSmartIc(androidx.databinding.ObservableBoolean FieldIsEnableUseSmartIc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads all seven checkbox states from the checked map.
     */
    private boolean onChangeFieldCheckedMap(androidx.databinding.ObservableMap<java.lang.String, java.lang.Boolean> FieldCheckedMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-chooses secondLabel's text from the charge division.
     */
    private boolean onChangeFieldChargeDivision(androidx.databinding.ObservableField<ChargeDivision> FieldChargeDivision, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the main theme color used by tints and label colors.
     */
    private boolean onChangeFieldMainColor(androidx.databinding.ObservableInt FieldMainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SettingRouteConditionViewModel viewModel) {
        // Bit 0x400 is in almost every mask, so a new model makes executeBindings re-read each of
        // its observables and re-register each slot, replacing observers on the old model's
        // fields.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(327);
        // The views change on the next executeBindings pass, not during this call.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With a null view model every derived value falls back to false, 0 or null.
        SettingRouteConditionViewModel viewModel = this.viewModel;
        boolean backRoadEnabled = false;
        SyviNexResource.Colors.Common common;
        ObservableInt mainColor;
        int mainColorValue;
        // 0xa00 is a full invalidate or a main-color change; when the colors, common or mainColor
        // are missing, mainColorValue stays 0.
        if ((dirtyFlags & 0xa00L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Slot 9 is registered here so a later change of the main color sets bit 0x200.
            updateRegistration(9, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            common = null;
            mainColor = null;
            mainColorValue = 0;
        }
        ObservableBoolean enableUseSmartIc;
        ObservableList<Integer> priorities;
        boolean etcChecked;
        ChargeDivision chargeDivision;
        boolean smartIcChecked;
        boolean chargeDivisionRegistered;
        boolean backRoadChecked;
        boolean beginnerChecked;
        boolean ferryChecked;
        boolean carTypeRegistered;
        boolean alongSideChecked;
        int smartIcTitleColor;
        CarType carType;
        boolean jamAvoidanceChecked;
        int memberTitleColor;
        int backRoadTitleColor;
        boolean smartIcEnabled;
        // 0xfdf covers every source bit except the toolbar's 0x20; without any of them the whole
        // view-model read below is skipped and defaults are used.
        if ((dirtyFlags & 0xfdfL) != 0L) {
            if ((dirtyFlags & 0xe03L) != 0L) {
                ObservableBoolean enableBackRoad;
                if (viewModel != null) {
                    enableBackRoad = viewModel.isEnableBackRoad();
                } else {
                    enableBackRoad = null;
                }
                // Registering null clears slot 0, so an old observable no longer triggers rebinds.
                updateRegistration(0, enableBackRoad);
                if (enableBackRoad != null) {
                    backRoadEnabled = enableBackRoad.get();
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    dirtyFlags |= backRoadEnabled ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xe03L) != 0L) {
                    // Records which theme color the back-road tint will need: 0x20000 for the main
                    // color when enabled, 0x10000 for the disable color otherwise, read later in
                    // the 0x30000 block. Example: enableBackRoad false sets 0x10000, so slot 1
                    // gets registered and backRoadTint becomes mainDisableColorValue.
                    dirtyFlags |= backRoadEnabled ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    // The title color comes from color resources, not the theme, so it is
                    // recomputed only on 0xc01 (invalidate, new model or enableBackRoad change).
                    backRoadTitleColor = backRoadEnabled
                            ? getColorFromResource(firstLabel, com.sysazo.local.navitimedrive.R.color.text_default)
                            : getColorFromResource(firstLabel, com.sysazo.local.navitimedrive.R.color.text_gray);
                } else {
                    backRoadTitleColor = 0;
                }
            } else {
                backRoadEnabled = false;
                backRoadTitleColor = 0;
            }
            // isMember() is read as a plain value with no registration, so thirdLabel's color
            // follows it only when 0xc00 bits are set.
            long memberFlags = dirtyFlags & 0xc00L;
            if (memberFlags != 0L) {
                MemberUseCase memberUseCase;
                if (viewModel != null) {
                    memberUseCase = viewModel.getMemberUseCase();
                } else {
                    memberUseCase = null;
                }
                boolean member;
                if (memberUseCase != null) {
                    member = memberUseCase.isMember();
                } else {
                    member = false;
                }
                if (memberFlags != 0L) {
                    dirtyFlags |= member ? 0x20000000L : 0x10000000L;
                }
                memberTitleColor = member
                        ? getColorFromResource(thirdLabel, com.sysazo.local.navitimedrive.R.color.text_default)
                        : getColorFromResource(thirdLabel, com.sysazo.local.navitimedrive.R.color.text_gray);
            } else {
                memberTitleColor = 0;
            }
            // Registering the list in slot 2 lets changes to its contents, not just a new list,
            // set bit 0x4.
            if ((dirtyFlags & 0xc04L) != 0L) {
                if (viewModel != null) {
                    priorities = viewModel.getPriorities();
                } else {
                    priorities = null;
                }
                updateRegistration(2, priorities);
            } else {
                priorities = null;
            }
            // 0xc18 also holds the user car name bit, because fourthLabel's text depends on it as
            // well as on the car type.
            long carTypeFlags = dirtyFlags & 0xc18L;
            if (carTypeFlags != 0L) {
                ObservableField<CarType> carTypeField;
                if (viewModel != null) {
                    carTypeField = viewModel.getCarType();
                } else {
                    carTypeField = null;
                }
                updateRegistration(3, carTypeField);
                if (carTypeField != null) {
                    carType = carTypeField.get();
                } else {
                    carType = null;
                }
                carTypeRegistered = carType == CarType.REGISTER;
                if (carTypeFlags != 0L) {
                    // 0x80000000 means the car type is REGISTER, which makes the 0x88000000 block
                    // below read the user car name.
                    dirtyFlags |= carTypeRegistered ? 0x80000000L : 0x40000000L;
                }
            } else {
                carType = null;
                carTypeRegistered = false;
            }
            // 0xe42 adds both theme color bits to the enable bit, since the smart IC tint depends
            // on all three.
            long smartIcFlags = dirtyFlags & 0xe42L;
            if (smartIcFlags != 0L) {
                if (viewModel != null) {
                    enableUseSmartIc = viewModel.isEnableUseSmartIc();
                } else {
                    enableUseSmartIc = null;
                }
                updateRegistration(6, enableUseSmartIc);
                if (enableUseSmartIc != null) {
                    smartIcEnabled = enableUseSmartIc.get();
                } else {
                    smartIcEnabled = false;
                }
                if (smartIcFlags != 0L) {
                    // Branch bit for the tint: 0x200000 uses the main color and 0x100000 the
                    // disable color, both read in the 0x300000 block.
                    dirtyFlags |= smartIcEnabled ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xc40L) != 0L) {
                    // Within 0xc40 the enable flag alone sets the checkbox's enabled state and
                    // picks text_default or text_gray for sixthLabel.
                    dirtyFlags |= smartIcEnabled ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0xc40L) != 0L) {
                    smartIcTitleColor = smartIcEnabled
                            ? getColorFromResource(sixthLabel, com.sysazo.local.navitimedrive.R.color.text_default)
                            : getColorFromResource(sixthLabel, com.sysazo.local.navitimedrive.R.color.text_gray);
                } else {
                    smartIcTitleColor = 0;
                }
            } else {
                smartIcTitleColor = 0;
                enableUseSmartIc = null;
                smartIcEnabled = false;
            }
            // 0xcc0 holds both the map and the enable bit, because the smart IC box's shown
            // checked state depends on both.
            long checkedMapFlags = dirtyFlags & 0xcc0L;
            if (checkedMapFlags != 0L) {
                ObservableMap<String, Boolean> checkedMap = viewModel != null ? viewModel.getCheckedMap() : null;
                updateRegistration(7, checkedMap);
                // The six plain checkboxes depend only on the map; a missing key or a null map
                // gives null, which safeUnbox turns into false.
                if ((dirtyFlags & 0xc80L) != 0L) {
                    Boolean etc;
                    Boolean ferry;
                    Boolean beginner;
                    Boolean backRoad;
                    Boolean alongSide;
                    Boolean jamAvoidance;
                    if (checkedMap != null) {
                        etc = checkedMap.getOrDefault("ETC", null);
                        ferry = checkedMap.getOrDefault("FERRY", null);
                        beginner = checkedMap.getOrDefault("BEGINNER", null);
                        backRoad = checkedMap.getOrDefault("BACK_ROAD_AVOIDANCE", null);
                        alongSide = checkedMap.getOrDefault("ALONG_SIDE", null);
                        jamAvoidance = checkedMap.getOrDefault("JAM_AVOIDANCE", null);
                    } else {
                        ferry = null;
                        beginner = null;
                        backRoad = null;
                        alongSide = null;
                        jamAvoidance = null;
                        etc = null;
                    }
                    etcChecked = safeUnbox(etc);
                    ferryChecked = safeUnbox(ferry);
                    beginnerChecked = safeUnbox(beginner);
                    backRoadChecked = safeUnbox(backRoad);
                    alongSideChecked = safeUnbox(alongSide);
                    jamAvoidanceChecked = safeUnbox(jamAvoidance);
                } else {
                    jamAvoidanceChecked = false;
                    etcChecked = false;
                    ferryChecked = false;
                    beginnerChecked = false;
                    backRoadChecked = false;
                    alongSideChecked = false;
                }
                Boolean smartIc;
                if (checkedMap != null) {
                    // SMART_IC is read whenever 0xcc0 is set, even when the other six keys are
                    // skipped.
                    smartIc = checkedMap.getOrDefault("SMART_IC", null);
                } else {
                    smartIc = null;
                }
                smartIcChecked = safeUnbox(smartIc);
                if (checkedMapFlags != 0L) {
                    // 0x800000 means SMART_IC is checked, which forces the enable flag to be read
                    // at the block below even when the 0xe42 block did not run.
                    dirtyFlags |= smartIcChecked ? 0x800000L : 0x400000L;
                }
            } else {
                smartIcChecked = false;
                ferryChecked = false;
                beginnerChecked = false;
                backRoadChecked = false;
                alongSideChecked = false;
                jamAvoidanceChecked = false;
                etcChecked = false;
            }
            // 0xd10 holds the user car name bit because secondLabel may show the name instead of
            // the division text.
            long chargeDivisionFlags = dirtyFlags & 0xd10L;
            if (chargeDivisionFlags != 0L) {
                ObservableField<ChargeDivision> chargeDivisionField = viewModel != null ? viewModel.getChargeDivision() : null;
                updateRegistration(8, chargeDivisionField);
                if (chargeDivisionField != null) {
                    chargeDivision = chargeDivisionField.get();
                } else {
                    chargeDivision = null;
                }
                chargeDivisionRegistered = chargeDivision == ChargeDivision.REGISTERED;
                if (chargeDivisionFlags != 0L) {
                    // 0x8000000 means the division is REGISTERED, which makes the 0x88000000 block
                    // below read the user car name.
                    dirtyFlags |= chargeDivisionRegistered ? 0x8000000L : 0x4000000L;
                }
            } else {
                chargeDivisionRegistered = false;
                chargeDivision = null;
            }
        } else {
            smartIcChecked = false;
            memberTitleColor = 0;
            chargeDivision = null;
            etcChecked = false;
            backRoadTitleColor = 0;
            backRoadEnabled = false;
            priorities = null;
            jamAvoidanceChecked = false;
            chargeDivisionRegistered = false;
            backRoadChecked = false;
            beginnerChecked = false;
            ferryChecked = false;
            carTypeRegistered = false;
            alongSideChecked = false;
            smartIcTitleColor = 0;
            carType = null;
            smartIcEnabled = false;
            enableUseSmartIc = null;
        }
        ObservableInt mainDisableColor;
        int mainDisableColorValue;
        // common may still be null here when the 0xa00 block did not run, so the colors are
        // fetched again from the root.
        if ((dirtyFlags & 0x30000L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                common = colors.getCommon();
            }
            // Only a disabled back-road option (0x10000) needs the disable color, registered in
            // slot 1.
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (common != null) {
                    mainDisableColor = common.getMainDisableColor();
                } else {
                    mainDisableColor = null;
                }
                updateRegistration(1, mainDisableColor);
                if (mainDisableColor != null) {
                    mainDisableColorValue = mainDisableColor.get();
                } else {
                    mainDisableColorValue = 0;
                }
            } else {
                mainDisableColor = null;
                mainDisableColorValue = 0;
            }
            // An enabled back-road option (0x20000) needs the main color, and slot 9 is registered
            // again so the tint follows the theme.
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (common != null) {
                    mainColor = common.getMainColor();
                }
                updateRegistration(9, mainColor);
                if (mainColor != null) {
                    mainColorValue = mainColor.get();
                }
            }
        } else {
            mainDisableColorValue = 0;
            mainDisableColor = null;
        }
        boolean hasUserCarName;
        ObservableField<String> userCarNameField;
        String userCarName;
        // The name is read only when the car type is REGISTER or the division is REGISTERED;
        // hasUserCarName just tests it for non-null.
        if ((dirtyFlags & 0x88000000L) != 0L) {
            userCarNameField = viewModel != null ? viewModel.getUserCarName() : null;
            updateRegistration(4, userCarNameField);
            if (userCarNameField != null) {
                userCarName = userCarNameField.get();
            } else {
                userCarName = null;
            }
            hasUserCarName = userCarName != null;
        } else {
            userCarName = null;
            userCarNameField = null;
            hasUserCarName = false;
        }
        // Example: only the map changed (0x80) and SMART_IC is true; the 0xe42 block left
        // smartIcEnabled at false, so it is read again here before smartIcShownChecked is
        // computed.
        if ((dirtyFlags & 0x800000L) != 0L) {
            ObservableBoolean smartIcEnabledField = viewModel != null ? viewModel.isEnableUseSmartIc() : enableUseSmartIc;
            updateRegistration(6, smartIcEnabledField);
            if (smartIcEnabledField != null) {
                smartIcEnabled = smartIcEnabledField.get();
            }
            // The branch bits are set again because smartIcEnabled may differ from the default
            // false used above.
            if ((dirtyFlags & 0xe42L) != 0L) {
                dirtyFlags |= smartIcEnabled ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                dirtyFlags |= smartIcEnabled ? 0x2000000L : 0x1000000L;
            }
        }
        int backRoadTint;
        if ((dirtyFlags & 0xe03L) != 0L) {
            // Example: back road enabled gives the theme main color; disabled gives the disable
            // color, or 0 if the theme has none.
            backRoadTint = backRoadEnabled ? mainColorValue : mainDisableColorValue;
        } else {
            backRoadTint = 0;
        }
        // the smart IC box shows checked only while the option is usable
        boolean smartIcShownChecked;
        if ((dirtyFlags & 0xcc0L) != 0L && smartIcChecked) {
            smartIcShownChecked = smartIcEnabled;
        } else {
            smartIcShownChecked = false;
        }
        long chargeTextFlags = dirtyFlags & 0xd10L;
        boolean chargeShowsUserCarName;
        if (chargeTextFlags != 0L) {
            // The name replaces the division text only when the division is REGISTERED and the
            // name is non-null; otherwise 0x40000 selects the resource text.
            chargeShowsUserCarName = chargeDivisionRegistered && hasUserCarName;
            if (chargeTextFlags != 0L) {
                dirtyFlags |= chargeShowsUserCarName ? 0x80000L : 0x40000L;
            }
        } else {
            chargeShowsUserCarName = false;
        }
        long carTypeTextFlags = dirtyFlags & 0xc18L;
        boolean carTypeShowsUserCarName;
        if (carTypeTextFlags != 0L) {
            // Same rule for the car type: REGISTER with a non-null name sets 0x8000 to show the
            // name, anything else sets 0x4000 to show the type's resource text.
            carTypeShowsUserCarName = carTypeRegistered && hasUserCarName;
            if (carTypeTextFlags != 0L) {
                dirtyFlags |= carTypeShowsUserCarName ? 0x8000L : 0x4000L;
            }
        } else {
            carTypeShowsUserCarName = false;
        }
        // Same pattern as the back-road colors, keyed by the smart IC branch bits 0x100000 and
        // 0x200000.
        if ((dirtyFlags & 0x300000L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                common = colors.getCommon();
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (common != null) {
                    mainDisableColor = common.getMainDisableColor();
                }
                updateRegistration(1, mainDisableColor);
                if (mainDisableColor != null) {
                    mainDisableColorValue = mainDisableColor.get();
                }
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                // The earlier mainColor is reused only when common is null.
                ObservableInt mainColorField = common != null ? common.getMainColor() : mainColor;
                updateRegistration(9, mainColorField);
                if (mainColorField != null) {
                    mainColorValue = mainColorField.get();
                }
            }
        }
        String carTypeText;
        if ((dirtyFlags & 0x4000L) != 0L) {
            // The text comes from the car type's display string resource.
            int resId = carType != null ? carType.getDisplayResId() : 0;
            carTypeText = getRoot().getContext().getString(resId);
        } else {
            carTypeText = null;
        }
        // Either label showing the user car name re-reads the current name from the model.
        if ((dirtyFlags & 0x88000L) != 0L) {
            if (viewModel != null) {
                userCarNameField = viewModel.getUserCarName();
            }
            updateRegistration(4, userCarNameField);
            if (userCarNameField != null) {
                userCarName = userCarNameField.get();
            }
        }
        String chargeDivisionText;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // The text comes from the division's display string resource.
            int resId = chargeDivision != null ? chargeDivision.getDisplayResId() : 0;
            chargeDivisionText = getRoot().getContext().getString(resId);
        } else {
            chargeDivisionText = null;
        }
        long carTypeDisplayFlags = dirtyFlags & 0xc18L;
        String carTypeDisplay;
        if (carTypeDisplayFlags != 0L) {
            // Example: REGISTER with name "A" shows "A" in fourthLabel, while REGISTER with a null
            // name shows the type's resource text.
            carTypeDisplay = carTypeShowsUserCarName ? userCarName : carTypeText;
        } else {
            carTypeDisplay = null;
        }
        long chargeDisplayFlags = dirtyFlags & 0xd10L;
        String chargeDisplay = chargeDisplayFlags != 0L ? chargeShowsUserCarName ? userCarName : chargeDivisionText : null;
        // The tint is rewritten whenever the enable flag, either theme color or the model changes.
        boolean smartIcTintChanged = (dirtyFlags & 0xe42L) != 0L;
        int smartIcTint;
        if (smartIcTintChanged) {
            smartIcTint = smartIcEnabled ? mainColorValue : mainDisableColorValue;
        } else {
            smartIcTint = 0;
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // Each box receives the value that executeBindings read from the map under its own
            // key, as in the key list above.
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, alongSideChecked);
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, backRoadChecked);
            CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, beginnerChecked);
            CompoundButtonBindingAdapter.setChecked(this.fourthCheckBox, etcChecked);
            CompoundButtonBindingAdapter.setChecked(this.fifthCheckBox, ferryChecked);
            CompoundButtonBindingAdapter.setChecked(this.sixthCheckBox, jamAvoidanceChecked);
        }
        // These boxes and labels use the main color directly, while the back-road and smart IC
        // boxes get tints that depend on their enabled state.
        if ((dirtyFlags & 0xa00L) != 0L) {
            app.adapters.CompoundButtonBindings.setButtonTint(this.firstCheckBox, mainColorValue);
            app.adapters.CompoundButtonBindings.setButtonTint(this.thirdCheckBox, mainColorValue);
            this.secondLabel.setTextColor(mainColorValue);
            app.adapters.CompoundButtonBindings.setButtonTint(this.fourthCheckBox, mainColorValue);
            app.adapters.CompoundButtonBindings.setButtonTint(this.fifthCheckBox, mainColorValue);
            app.adapters.CompoundButtonBindings.setButtonTint(this.sixthCheckBox, mainColorValue);
            this.fourthLabel.setTextColor(mainColorValue);
            this.fifthLabel.setTextColor(mainColorValue);
        }
        if ((dirtyFlags & 0xe03L) != 0L) {
            app.adapters.CompoundButtonBindings.setButtonTint(this.secondCheckBox, backRoadTint);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.firstLabel.setTextColor(backRoadTitleColor);
        }
        if (chargeDisplayFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondLabel, chargeDisplay);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.thirdLabel.setTextColor(memberTitleColor);
            // The toolbar gets the same model object, so both bindings read from one view model.
            this.toolbar.setToolbarViewModel(viewModel);
        }
        // Click listeners and the toolbar title are set only on a full invalidate, since they do
        // not depend on any observed value.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.alongSideRow.setOnClickListener(mCallback4);
            this.carTypeRow.setOnClickListener(mCallback5);
            this.chargeDivisionRow.setOnClickListener(mCallback6);
            this.etcRow.setOnClickListener(mCallback7);
            this.smartIcRow.setOnClickListener(mCallback8);
            this.routePriorityRow.setOnClickListener(mCallback1);
            this.ferryRow.setOnClickListener(mCallback9);
            this.beginnerRow.setOnClickListener(mCallback10);
            this.jamAvoidanceRow.setOnClickListener(mCallback2);
            this.backRoadAvoidanceRow.setOnClickListener(mCallback3);
            app.route.RouteGuideMessages.setTextFromResource(getRoot(), com.sysazo.local.navitimedrive.R.string.setting_route_condition_title, this.toolbar);
        }
        if (carTypeDisplayFlags != 0L) {
            TextViewBindingAdapter.setText(this.fourthLabel, carTypeDisplay);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // The list items are joined with a separator taken from string resources.
            app.adapters.TextViewExtKt.setJoinedStrings(this.fifthLabel, priorities, this.fifthLabel.getResources().getString(com.sysazo.local.navitimedrive.R.string.setting_route_condition_route_priority_join_string));
        }
        if ((dirtyFlags & 0xcc0L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.seventhCheckBox, smartIcShownChecked);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            // The enabled state and title color of the smart IC row follow the same flag that
            // limits its shown checked state.
            this.seventhCheckBox.setEnabled(smartIcEnabled);
            this.sixthLabel.setTextColor(smartIcTitleColor);
        }
        if (smartIcTintChanged) {
            app.adapters.CompoundButtonBindings.setButtonTint(this.seventhCheckBox, smartIcTint);
        }
        // Rebinds the included toolbar in the same pass, after its view model was set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SettingRouteConditionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickRoutePriority();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SettingRouteConditionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCheckBoxSetting("JAM_AVOIDANCE");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SettingRouteConditionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCheckBoxSetting("BACK_ROAD_AVOIDANCE");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SettingRouteConditionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCheckBoxSetting("ALONG_SIDE");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SettingRouteConditionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCarType();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SettingRouteConditionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickChargeDivision();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                SettingRouteConditionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCheckBoxSetting("ETC");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SettingRouteConditionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCheckBoxSetting("SMART_IC");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                SettingRouteConditionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCheckBoxSetting("FERRY");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SettingRouteConditionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCheckBoxSetting("BEGINNER");
                }
                break;
            }
            // An unknown id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingRouteConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
