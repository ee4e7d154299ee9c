/*
 * Keeps a route-condition settings dialog in step with its view model: executeBindings turns dirty
 * bits into checkbox states, tints, text colors and texts, and onItemClick forwards clicks on
 * rows, checkboxes and the two buttons to view-model methods. onFieldChange sets bits 0 to 9 of
 * mDirtyFlags when a registered observable changes, setViewModel sets bit 10 and invalidateAll
 * sets bit 11. Each pass clears the stored bits under the lock, then sets higher bits in its local
 * copy from the values it reads. Later blocks test those derived bits to decide which colors and
 * names to fetch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.adapters.CompoundButtonBindings;
import bindingadapter.ViewBindingAdapter;
import com.sysazo.local.navitimedrive.data.setting.CarType;
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.routecondition.SettingRouteConditionDialogViewModel;
import com.sysazo.local.navitimedrive.usecase.MemberUseCase;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

public final class DialogSettingRouteConditionBindingImpl extends DialogSettingRouteConditionBinding implements ClickListener.ClickCallback {

    /**
     * Gives slots 27 to 44 to layout views that have no binding expression, after the 27 bound
     * views in slots 0 to 26, so mapBindings can locate them by id; this class keeps none of them
     * as a field.
     */
    public static final SparseIntArray sViewIdToIndex;
    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.dialog_setting_route_condition_title, 27);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.dialog_setting_route_condition_scroll_layout, 28);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_priority_title, 29);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_priority_sub_title, 30);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.regulation_division_title, 31);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.regulation_division_sub_title, 32);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.charge_division_title, 33);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.charge_division_sub_title, 34);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.jam_avoidance_sub_title, 35);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.back_road_avoidance_sub_title, 36);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.along_side_title, 37);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.along_side_sub_title, 38);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.etc_title, 39);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.etc_sub_title, 40);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.ferry_title, 41);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.beginner_title, 42);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.beginner_sub_title, 43);
        sViewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.dialog_setting_route_condition_bottom_layout, 44);
    }
    // views
    public final FrameLayout rootLayout;
    /**
     * Each row container carries its own click listener, so tapping anywhere on a row reaches the
     * same view-model key as the checkbox inside it.
     */
    public final ConstraintLayout backRoadRow;
    public final ConstraintLayout alongSideRow;
    public final ConstraintLayout etcRow;
    public final ConstraintLayout smartIcRow;
    public final ConstraintLayout routePriorityRow;
    public final ConstraintLayout ferryRow;
    public final ConstraintLayout beginnerRow;
    /**
     * The two buttons are plain TextViews on listener ids 18 and 19; executeBindings sets their
     * text colors and the positive button's text.
     */
    public final TextView cancelButton;
    public final TextView positiveButton;
    /**
     * Clicking this row calls onClickCarType through mCallbackCarType, and its text view shows
     * either the car type's display string or the user car name.
     */
    public final ConstraintLayout regulationDivisionRow;
    public final ConstraintLayout chargeDivisionRow;
    public final ConstraintLayout jamAvoidanceRow;
    // listeners
    public final ClickListener mCallbackBeginnerRow;
    public final ClickListener mCallbackJamAvoidanceRow;
    public final ClickListener mCallbackAlongSideRow;
    public final ClickListener mCallbackBeginnerCheck;
    public final ClickListener mCallbackJamAvoidanceCheck;
    public final ClickListener mCallbackAlongSideCheck;
    public final ClickListener mCallbackFerryRow;
    public final ClickListener mCallbackCarType;
    public final ClickListener mCallbackCancel;
    public final ClickListener mCallbackChargeDivision;
    public final ClickListener mCallbackFerryCheck;
    public final ClickListener mCallbackPositive;
    public final ClickListener mCallbackSmartIcRow;
    public final ClickListener mCallbackSmartIcCheck;
    public final ClickListener mCallbackRoutePriority;
    public final ClickListener mCallbackBackRoadRow;
    public final ClickListener mCallbackEtcRow;
    public final ClickListener mCallbackBackRoadCheck;
    public final ClickListener mCallbackEtcCheck;

    /**
     * Locates 45 slots under the root, using the id table for the views without expressions, and
     * passes the array on to the private constructor.
     */
    public DialogSettingRouteConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewIdToIndex));
    }
    private DialogSettingRouteConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the ones the layout assigns, in the base constructor's
        // parameter order: slot 15 becomes alongSideCheck, slot 13 becomes backRoadCheck, slot 12
        // becomes backRoadText, and so on.
        super(bindingComponent, root
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[13]
            , (TextView) bindings[12]
            , (CheckBox) bindings[24]
            , (TextView) bindings[7]
            , (CheckBox) bindings[17]
            , (CheckBox) bindings[22]
            , (CheckBox) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (CheckBox) bindings[20]
            , (TextView) bindings[19]
            );
        // mapBindings finds bound views through their layout tags, so each tag is cleared once its
        // view has been captured.
        this.alongSideCheck.setTag(null);
        this.backRoadCheck.setTag(null);
        this.backRoadText.setTag(null);
        this.beginnerCheck.setTag(null);
        this.chargeTextView.setTag(null);
        this.etcCheck.setTag(null);
        this.ferryCheck.setTag(null);
        this.jamAvoidanceCheck.setTag(null);
        this.jamAvoidanceText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.backRoadRow = (ConstraintLayout) bindings[11];
        this.backRoadRow.setTag(null);
        this.alongSideRow = (ConstraintLayout) bindings[14];
        this.alongSideRow.setTag(null);
        this.etcRow = (ConstraintLayout) bindings[16];
        this.etcRow.setTag(null);
        this.smartIcRow = (ConstraintLayout) bindings[18];
        this.smartIcRow.setTag(null);
        this.routePriorityRow = (ConstraintLayout) bindings[2];
        this.routePriorityRow.setTag(null);
        this.ferryRow = (ConstraintLayout) bindings[21];
        this.ferryRow.setTag(null);
        this.beginnerRow = (ConstraintLayout) bindings[23];
        this.beginnerRow.setTag(null);
        this.cancelButton = (TextView) bindings[25];
        this.cancelButton.setTag(null);
        this.positiveButton = (TextView) bindings[26];
        this.positiveButton.setTag(null);
        this.regulationDivisionRow = (ConstraintLayout) bindings[4];
        this.regulationDivisionRow.setTag(null);
        this.chargeDivisionRow = (ConstraintLayout) bindings[6];
        this.chargeDivisionRow.setTag(null);
        this.jamAvoidanceRow = (ConstraintLayout) bindings[8];
        this.jamAvoidanceRow.setTag(null);
        this.regulationDivisionText.setTag(null);
        this.routePriorityText.setTag(null);
        this.smartIcCheck.setTag(null);
        this.smartIcText.setTag(null);
        // Storing the binding under the dataBinding key lets the library return it when asked for
        // the binding of this root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallbackBeginnerRow = new ClickListener(this, 16);
        mCallbackJamAvoidanceRow = new ClickListener(this, 4);
        mCallbackAlongSideRow = new ClickListener(this, 8);
        mCallbackBeginnerCheck = new ClickListener(this, 17);
        mCallbackJamAvoidanceCheck = new ClickListener(this, 5);
        mCallbackAlongSideCheck = new ClickListener(this, 9);
        mCallbackFerryRow = new ClickListener(this, 14);
        mCallbackCarType = new ClickListener(this, 2);
        mCallbackCancel = new ClickListener(this, 18);
        mCallbackChargeDivision = new ClickListener(this, 3);
        mCallbackFerryCheck = new ClickListener(this, 15);
        mCallbackPositive = new ClickListener(this, 19);
        mCallbackSmartIcRow = new ClickListener(this, 12);
        mCallbackSmartIcCheck = new ClickListener(this, 13);
        mCallbackRoutePriority = new ClickListener(this, 1);
        mCallbackBackRoadRow = new ClickListener(this, 6);
        mCallbackEtcRow = new ClickListener(this, 10);
        mCallbackBackRoadCheck = new ClickListener(this, 7);
        mCallbackEtcCheck = new ClickListener(this, 11);
        // Leaves only bit 11 dirty. Every test on bits 0 to 11 in executeBindings includes 0x800,
        // so the first pass reads every value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of or-ing, because bit 11 alone already makes every block on
                // bits 0 to 11 run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the full-rebind bit, is waiting for executeBindings to
            // clear it.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(SettingRouteConditionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 re-runs every block whose mask contains 0x400 (masks starting with 0xc, 0xd
            // or 0xe), but not the 0xa00 block. The views that always take the main color are
            // therefore not re-tinted by a new view model alone.
            mDirtyFlags |= 0x400L;
        }
        // property id of viewModel
        notifyPropertyChanged(327);
        // The flag is set before the rebind request, so the scheduled pass sees bit 10.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the numbers
        // here must match it: slot 2 is the priorities list and slot 9 is the dress-up main color.
        // A true return makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnableBackRoad((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMainDisableColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPriorities((ObservableList<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCarType((ObservableField<CarType>) object, fieldId);
            case 4 :
                return onChangeViewModelUserCarName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEnableUseSmartIc((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsEnablePositiveBtn((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCheckedMap((ObservableMap<String, Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelChargeDivision((ObservableField<ChargeDivision>) object, fieldId);
            case 9 :
                return onChangeMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableBackRoad(ObservableBoolean ViewModelIsEnableBackRoad, int fieldId) {
        // Each handler reacts only to BR._all, the whole-object change id these observables
        // report, and sets its own bit from the flag map at the end of the class. Any other field
        // id returns false and starts no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 appears only in the masks starting with 0xe, whose views pick between the main color and
     * the disable color.
     */
    private boolean onChangeMainDisableColor(ObservableInt MainDisableColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriorities(ObservableList<Integer> ViewModelPriorities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarType(ObservableField<CarType> ViewModelCarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 belongs to both the car-type mask 0xc18 and the charge mask 0xd10, because the user car
     * name may replace either row's display text.
     */
    private boolean onChangeViewModelUserCarName(ObservableField<String> ViewModelUserCarName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableUseSmartIc(ObservableBoolean ViewModelIsEnableUseSmartIc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnablePositiveBtn(ObservableBoolean ViewModelIsEnablePositiveBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the map, whatever the key, sets 0x80, and the next pass then re-reads all
     * seven checkbox keys.
     */
    private boolean onChangeViewModelCheckedMap(ObservableMap<String, Boolean> ViewModelCheckedMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 re-reads the division and, through derived bits, decides again whether the user car
     * name replaces its display text.
     */
    private boolean onChangeViewModelChargeDivision(ObservableField<ChargeDivision> ViewModelChargeDivision, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is in 0xa00 and in every mask starting with 0xe. A new main color therefore re-tints
     * both the plain main-colored views and the tints that choose between the main and disable
     * colors.
     */
    private boolean onChangeMainColor(ObservableInt MainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means that a change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works on a single view model even if setViewModel runs
        // meanwhile.
        SettingRouteConditionDialogViewModel viewModel = mViewModel;
        boolean viewModelIsEnableBackRoadGetValue = false;
        SyviNexResource.Colors.Common colorsCommon;
        ObservableInt mainColor;
        int mainColorGet;
        // On bit 9 or 11, the main color is registered in slot 9 so later changes set 0x200. It
        // falls back to 0 when the colors or their common set are absent.
        if ((dirtyFlags & 0xa00L) != 0L) {
            // read the dress-up colors of the root view
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                colorsCommon = colors.getCommon();
            } else {
                colorsCommon = null;
            }
            // When the root has no dress-up colors, mainColor stays null, slot 9 is cleared and
            // the main-colored views get color 0.
            if (colorsCommon != null) {
                mainColor = colorsCommon.getMainColor();
            } else {
                mainColor = null;
            }
            updateRegistration(9, mainColor);
            if (mainColor != null) {
                mainColorGet = mainColor.get();
            } else {
                mainColorGet = 0;
            }
        } else {
            colorsCommon = null;
            mainColor = null;
            mainColorGet = 0;
        }
        boolean viewModelCarTypeIsRegister;
        ObservableBoolean viewModelIsEnableUseSmartIc;
        boolean viewModelIsEnablePositiveBtnGetValue;
        boolean viewModelCheckedMapSmartIc;
        boolean viewModelChargeDivisionIsRegistered;
        int smartIcTextColor;
        boolean isMember;
        boolean viewModelCheckedMapBeginner;
        int viewModelPositiveText;
        ObservableList<Integer> viewModelPriorities;
        CarType viewModelCarTypeGet;
        boolean viewModelCheckedMapAlongSide;
        int backRoadTextColor;
        boolean viewModelCheckedMapEtc;
        ChargeDivision viewModelChargeDivisionGet;
        int jamAvoidanceTextColor;
        boolean viewModelCheckedMapBackRoad;
        boolean viewModelCheckedMapJamAvoidance;
        boolean viewModelCheckedMapFerry;
        boolean viewModelIsEnableUseSmartIcGetValue;
        // Runs when any of bits 0 to 11 is set. Each value below starts from its default when its
        // own mask misses, and the views tied to that mask are not touched later in the pass.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Read on 0xe03 rather than 0xc01 because the enabled value also chooses the checkbox
            // tint between the main and disable colors, and that tint must follow a change in
            // either color.
            if ((dirtyFlags & 0xe03L) != 0L) {
                ObservableBoolean viewModelIsEnableBackRoad;
                if (viewModel != null) {
                    // read viewModel.isEnableBackRoad
                    viewModelIsEnableBackRoad = viewModel.isEnableBackRoad();
                } else {
                    viewModelIsEnableBackRoad = null;
                }
                // Registering the current flag in slot 0 moves the change listener off any earlier
                // view model's flag; with no view model, null clears the slot.
                updateRegistration(0, viewModelIsEnableBackRoad);
                if (viewModelIsEnableBackRoad != null) {
                    viewModelIsEnableBackRoadGetValue = viewModelIsEnableBackRoad.get();
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    dirtyFlags |= viewModelIsEnableBackRoadGetValue ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xe03L) != 0L) {
                    // 0x20000 (enabled) later asks for the main color and 0x10000 (disabled) for
                    // the disable color, so the disable color is fetched only when some disabled
                    // state needs it.
                    dirtyFlags |= viewModelIsEnableBackRoadGetValue ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    // Example: isEnableBackRoad false gives the text_gray color here and a
                    // disable-color checkbox tint later, while true gives text_default and the
                    // main color.
                    backRoadTextColor = viewModelIsEnableBackRoadGetValue
                            ? getColorFromResource(backRoadText, com.sysazo.local.navitimedrive.R.color.text_default)
                            : getColorFromResource(backRoadText, com.sysazo.local.navitimedrive.R.color.text_gray);
                } else {
                    backRoadTextColor = 0;
                }
            } else {
                viewModelIsEnableBackRoadGetValue = false;
                backRoadTextColor = 0;
            }
            // Membership comes from the use case and is not registered as an observable. A change
            // in it therefore shows only when another bit in 0xe02, such as a new view model,
            // starts a pass.
            long memberDirtyFlags = dirtyFlags & 0xe02L;
            if (memberDirtyFlags != 0L) {
                MemberUseCase viewModelGetMemberUseCase;
                if (viewModel != null) {
                    // read viewModel.getMemberUseCase()
                    viewModelGetMemberUseCase = viewModel.getMemberUseCase();
                } else {
                    viewModelGetMemberUseCase = null;
                }
                if (viewModelGetMemberUseCase != null) {
                    // A missing view model or use case counts as not a member, which greys the
                    // jam-avoidance text and gives its checkbox the disable color.
                    isMember = viewModelGetMemberUseCase.isMember();
                } else {
                    isMember = false;
                }
                if (memberDirtyFlags != 0L) {
                    // 0x80000 (member) leads to the main color and 0x40000 to the disable color
                    // for the jam-avoidance tint.
                    dirtyFlags |= isMember ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xc00L) != 0L) {
                    dirtyFlags |= isMember ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xc00L) != 0L) {
                    jamAvoidanceTextColor = isMember
                            ? getColorFromResource(jamAvoidanceText, com.sysazo.local.navitimedrive.R.color.text_default)
                            : getColorFromResource(jamAvoidanceText, com.sysazo.local.navitimedrive.R.color.text_gray);
                } else {
                    jamAvoidanceTextColor = 0;
                }
            } else {
                jamAvoidanceTextColor = 0;
                isMember = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.getPriorities()
                    viewModelPriorities = viewModel.getPriorities();
                } else {
                    viewModelPriorities = null;
                }
                // Slot 2 watches the list itself, so edits to it set 0x4 without needing a new
                // view model.
                updateRegistration(2, viewModelPriorities);
            } else {
                viewModelPriorities = null;
            }
            // The positive text is an int resource id that is not observable, so it is read only
            // for a new view model or a full rebind (0xc00).
            viewModelPositiveText = (dirtyFlags & 0xc00L) != 0L && viewModel != null ? viewModel.getPositiveText() : 0;
            // 0xc18 includes 0x10 because the car-type row may show the user car name instead of
            // the type's own text.
            long carTypeDirtyFlags = dirtyFlags & 0xc18L;
            if (carTypeDirtyFlags != 0L) {
                ObservableField<CarType> viewModelCarType = viewModel != null ? viewModel.getCarType() : null;
                updateRegistration(3, viewModelCarType);
                if (viewModelCarType != null) {
                    // read viewModel.carType.get()
                    viewModelCarTypeGet = viewModelCarType.get();
                } else {
                    viewModelCarTypeGet = null;
                }
                // Only CarType.REGISTER counts; a null field, a null value or any other type gives
                // false.
                viewModelCarTypeIsRegister = viewModelCarTypeGet == CarType.REGISTER;
                if (carTypeDirtyFlags != 0L) {
                    // 0x800000000 (REGISTER) is one of the two bits that make the pass read the
                    // user car name further down.
                    dirtyFlags |= viewModelCarTypeIsRegister ? 0x800000000L : 0x400000000L;
                }
            } else {
                viewModelCarTypeGet = null;
                viewModelCarTypeIsRegister = false;
            }
            // 0xe22 includes both colors as well as the enable flag, since the flag picks the
            // smart IC checkbox tint.
            long smartIcDirtyFlags = dirtyFlags & 0xe22L;
            if (smartIcDirtyFlags != 0L) {
                if (viewModel != null) {
                    // read viewModel.isEnableUseSmartIc
                    viewModelIsEnableUseSmartIc = viewModel.isEnableUseSmartIc();
                } else {
                    viewModelIsEnableUseSmartIc = null;
                }
                updateRegistration(5, viewModelIsEnableUseSmartIc);
                if (viewModelIsEnableUseSmartIc != null) {
                    viewModelIsEnableUseSmartIcGetValue = viewModelIsEnableUseSmartIc.get();
                } else {
                    viewModelIsEnableUseSmartIcGetValue = false;
                }
                if (smartIcDirtyFlags != 0L) {
                    // 0x800000 requests the main color and 0x400000 the disable color in the
                    // 0xc00000 block, for the smart IC checkbox tint.
                    if (viewModelIsEnableUseSmartIcGetValue) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    dirtyFlags |= viewModelIsEnableUseSmartIcGetValue ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    // When smart IC cannot be used, the text is text_gray; when it can, the text
                    // is text_default.
                    smartIcTextColor = getColorFromResource(smartIcText,
                            viewModelIsEnableUseSmartIcGetValue ? com.sysazo.local.navitimedrive.R.color.text_default
                            : com.sysazo.local.navitimedrive.R.color.text_gray);
                } else {
                    smartIcTextColor = 0;
                }
            } else {
                smartIcTextColor = 0;
                viewModelIsEnableUseSmartIc = null;
                viewModelIsEnableUseSmartIcGetValue = false;
            }
            long positiveBtnDirtyFlags = dirtyFlags & 0xe42L;
            if (positiveBtnDirtyFlags != 0L) {
                ObservableBoolean viewModelIsEnablePositiveBtn;
                if (viewModel != null) {
                    // read viewModel.isEnablePositiveBtn
                    viewModelIsEnablePositiveBtn = viewModel.isEnablePositiveBtn();
                } else {
                    viewModelIsEnablePositiveBtn = null;
                }
                updateRegistration(6, viewModelIsEnablePositiveBtn);
                if (viewModelIsEnablePositiveBtn != null) {
                    viewModelIsEnablePositiveBtnGetValue = viewModelIsEnablePositiveBtn.get();
                } else {
                    viewModelIsEnablePositiveBtnGetValue = false;
                }
                if (positiveBtnDirtyFlags != 0L) {
                    // 0x8000000 (enabled) leads to the main color and 0x4000000 to the disable
                    // color for the positive button's text.
                    dirtyFlags |= viewModelIsEnablePositiveBtnGetValue ? 0x8000000L : 0x4000000L;
                }
            } else {
                viewModelIsEnablePositiveBtnGetValue = false;
            }
            // Runs on 0x80 and also on 0x20, because the smart IC box shows a value combined with
            // availability; the other six keys are read only under 0xc80.
            long checkedMapDirtyFlags = dirtyFlags & 0xca0L;
            if (checkedMapDirtyFlags != 0L) {
                ObservableMap<String, Boolean> viewModelCheckedMap;
                if (viewModel != null) {
                    // read viewModel.getCheckedMap()
                    viewModelCheckedMap = viewModel.getCheckedMap();
                } else {
                    viewModelCheckedMap = null;
                }
                // The map is registered even when only 0x20 is dirty, which keeps slot 7 on the
                // current view model's map.
                updateRegistration(7, viewModelCheckedMap);
                if ((dirtyFlags & 0xc80L) != 0L) {
                    Boolean viewModelCheckedMapEtcGetValue;
                    Boolean viewModelCheckedMapFerryGetValue;
                    Boolean viewModelCheckedMapBeginnerGetValue;
                    Boolean viewModelCheckedMapBackRoadGetValue;
                    Boolean viewModelCheckedMapAlongSideGetValue;
                    Boolean viewModelCheckedMapJamAvoidanceGetValue;
                    if (viewModelCheckedMap != null) {
                        // getOrDefault with null followed by safeUnbox turns a missing key, a null
                        // value or a null map into unchecked. For example, a map holding only
                        // ETC=true checks just the ETC box.
                        viewModelCheckedMapEtcGetValue = viewModelCheckedMap.getOrDefault("ETC", null);
                        viewModelCheckedMapFerryGetValue = viewModelCheckedMap.getOrDefault("FERRY", null);
                        viewModelCheckedMapBeginnerGetValue = viewModelCheckedMap.getOrDefault("BEGINNER", null);
                        viewModelCheckedMapBackRoadGetValue = viewModelCheckedMap.getOrDefault("BACK_ROAD_AVOIDANCE", null);
                        viewModelCheckedMapAlongSideGetValue = viewModelCheckedMap.getOrDefault("ALONG_SIDE", null);
                        viewModelCheckedMapJamAvoidanceGetValue = viewModelCheckedMap.getOrDefault("JAM_AVOIDANCE", null);
                    } else {
                        viewModelCheckedMapFerryGetValue = null;
                        viewModelCheckedMapBeginnerGetValue = null;
                        viewModelCheckedMapBackRoadGetValue = null;
                        viewModelCheckedMapAlongSideGetValue = null;
                        viewModelCheckedMapJamAvoidanceGetValue = null;
                        viewModelCheckedMapEtcGetValue = null;
                    }
                    viewModelCheckedMapEtc = safeUnbox(viewModelCheckedMapEtcGetValue);
                    viewModelCheckedMapFerry = safeUnbox(viewModelCheckedMapFerryGetValue);
                    viewModelCheckedMapBeginner = safeUnbox(viewModelCheckedMapBeginnerGetValue);
                    viewModelCheckedMapBackRoad = safeUnbox(viewModelCheckedMapBackRoadGetValue);
                    viewModelCheckedMapAlongSide = safeUnbox(viewModelCheckedMapAlongSideGetValue);
                    viewModelCheckedMapJamAvoidance = safeUnbox(viewModelCheckedMapJamAvoidanceGetValue);
                } else {
                    viewModelCheckedMapJamAvoidance = false;
                    viewModelCheckedMapEtc = false;
                    viewModelCheckedMapFerry = false;
                    viewModelCheckedMapBeginner = false;
                    viewModelCheckedMapBackRoad = false;
                    viewModelCheckedMapAlongSide = false;
                }
                Boolean viewModelCheckedMapSmartIcGetValue;
                if (viewModelCheckedMap != null) {
                    viewModelCheckedMapSmartIcGetValue = viewModelCheckedMap.getOrDefault("SMART_IC", null);
                } else {
                    viewModelCheckedMapSmartIcGetValue = null;
                }
                viewModelCheckedMapSmartIc = safeUnbox(viewModelCheckedMapSmartIcGetValue);
                if (checkedMapDirtyFlags != 0L) {
                    // 0x2000000 (SMART_IC checked) makes the pass read isEnableUseSmartIc again
                    // further down, so the checked state can be combined with availability.
                    dirtyFlags |= viewModelCheckedMapSmartIc ? 0x2000000L : 0x1000000L;
                }
            } else {
                viewModelCheckedMapSmartIc = false;
                viewModelCheckedMapJamAvoidance = false;
                viewModelCheckedMapFerry = false;
                viewModelCheckedMapBeginner = false;
                viewModelCheckedMapBackRoad = false;
                viewModelCheckedMapAlongSide = false;
                viewModelCheckedMapEtc = false;
            }
            // Covers the division itself, the user car name, a new view model and a full rebind.
            long chargeDivisionDirtyFlags = dirtyFlags & 0xd10L;
            if (chargeDivisionDirtyFlags != 0L) {
                ObservableField<ChargeDivision> viewModelChargeDivision = null;
                if (viewModel != null) {
                    // read viewModel.getChargeDivision()
                    viewModelChargeDivision = viewModel.getChargeDivision();
                }
                // Slot 8 follows the division field, so setting that field sets 0x100.
                updateRegistration(8, viewModelChargeDivision);
                if (viewModelChargeDivision != null) {
                    viewModelChargeDivisionGet = viewModelChargeDivision.get();
                } else {
                    viewModelChargeDivisionGet = null;
                }
                // Only ChargeDivision.REGISTERED counts; a null field or value gives false.
                viewModelChargeDivisionIsRegistered = viewModelChargeDivisionGet == ChargeDivision.REGISTERED;
                if (chargeDivisionDirtyFlags != 0L) {
                    // 0x80000000 (REGISTERED) joins 0x800000000 in asking for the user car name.
                    dirtyFlags |= viewModelChargeDivisionIsRegistered ? 0x80000000L : 0x40000000L;
                }
            } else {
                viewModelChargeDivisionIsRegistered = false;
                viewModelChargeDivisionGet = null;
            }
        } else {
            viewModelCheckedMapSmartIc = false;
            viewModelChargeDivisionIsRegistered = false;
            viewModelCheckedMapJamAvoidance = false;
            viewModelIsEnableBackRoadGetValue = false;
            viewModelChargeDivisionGet = null;
            viewModelCheckedMapEtc = false;
            viewModelCarTypeIsRegister = false;
            viewModelIsEnableUseSmartIcGetValue = false;
            viewModelIsEnableUseSmartIc = null;
            viewModelCarTypeGet = null;
            smartIcTextColor = 0;
            isMember = false;
            viewModelCheckedMapBeginner = false;
            viewModelPositiveText = 0;
            viewModelIsEnablePositiveBtnGetValue = false;
            viewModelCheckedMapBackRoad = false;
            jamAvoidanceTextColor = 0;
            backRoadTextColor = 0;
            viewModelCheckedMapAlongSide = false;
            viewModelPriorities = null;
            viewModelCheckedMapFerry = false;
        }
        int mainDisableColorGet;
        ObservableInt mainDisableColor;
        // Fetches only the colors the derived bits ask for. A false back-road, member or positive
        // bit (0x10000, 0x40000, 0x4000000) needs the disable color, and a true one (0x20000,
        // 0x80000, 0x8000000) needs the main color.
        if ((dirtyFlags & 0xc0f0000L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                colorsCommon = colors.getCommon();
            }
            // 0x4050000 holds the three disabled-state bits; when none is set, mainDisableColorGet
            // stays 0.
            if ((dirtyFlags & 0x4050000L) != 0L) {
                if (colorsCommon != null) {
                    mainDisableColor = colorsCommon.getMainDisableColor();
                } else {
                    mainDisableColor = null;
                }
                // Registering in slot 1 makes a later change of the disable color set 0x2.
                updateRegistration(1, mainDisableColor);
                if (mainDisableColor != null) {
                    mainDisableColorGet = mainDisableColor.get();
                } else {
                    mainDisableColorGet = 0;
                }
            } else {
                mainDisableColor = null;
                mainDisableColorGet = 0;
            }
            // 0x80a0000 holds the three enabled-state bits; when the 0xa00 block already read the
            // main color, this read takes the current value again.
            if ((dirtyFlags & 0x80a0000L) != 0L) {
                if (colorsCommon != null) {
                    mainColor = colorsCommon.getMainColor();
                }
                updateRegistration(9, mainColor);
                if (mainColor != null) {
                    mainColorGet = mainColor.get();
                }
            }
        } else {
            mainDisableColor = null;
            mainDisableColorGet = 0;
        }
        boolean hasUserCarName;
        ObservableField<String> viewModelUserCarName;
        String viewModelUserCarNameGet;
        // The name is read only when the car type is REGISTER or the division is REGISTERED;
        // hasUserCarName is then true for any non-null value.
        if ((dirtyFlags & 0x880000000L) != 0L) {
            // read viewModel.getUserCarName()
            viewModelUserCarName = viewModel != null ? viewModel.getUserCarName() : null;
            updateRegistration(4, viewModelUserCarName);
            if (viewModelUserCarName != null) {
                viewModelUserCarNameGet = viewModelUserCarName.get();
            } else {
                viewModelUserCarNameGet = null;
            }
            hasUserCarName = viewModelUserCarNameGet != null;
        } else {
            viewModelUserCarName = null;
            viewModelUserCarNameGet = null;
            hasUserCarName = false;
        }
        // When only the map changed (0x80), the 0xe22 block above was skipped, so this is where
        // the enable flag is read for the smart IC checked state. The derived-bit updates inside
        // take effect only when that block's bits are also dirty.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            ObservableBoolean enableUseSmartIc = viewModel != null ? viewModel.isEnableUseSmartIc() : viewModelIsEnableUseSmartIc;
            updateRegistration(5, enableUseSmartIc);
            if (enableUseSmartIc != null) {
                viewModelIsEnableUseSmartIcGetValue = enableUseSmartIc.get();
            }
            if ((dirtyFlags & 0xe22L) != 0L) {
                if (viewModelIsEnableUseSmartIcGetValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                dirtyFlags |= viewModelIsEnableUseSmartIcGetValue ? 0x20000000L : 0x10000000L;
            }
        }
        // Example: an enabled back road gets the main color as its tint and a disabled one gets
        // the disable color; either falls back to 0 when the dress-up colors are absent.
        int backRoadCheckTint = (dirtyFlags & 0xe03L) != 0L ? viewModelIsEnableBackRoadGetValue ? mainColorGet : mainDisableColorGet : 0;
        // The same rule applies, keyed on membership: members get the main color and others get
        // the disable color.
        int jamAvoidanceCheckTint = (dirtyFlags & 0xe02L) != 0L ? isMember ? mainColorGet : mainDisableColorGet : 0;
        // the smart IC box is shown checked only while smart IC can be used
        boolean smartIcChecked = (dirtyFlags & 0xca0L) != 0L && viewModelCheckedMapSmartIc ? viewModelIsEnableUseSmartIcGetValue : false;
        // The positive button's text color follows isEnablePositiveBtn in the same way.
        int positiveTextColor = (dirtyFlags & 0xe42L) != 0L ? viewModelIsEnablePositiveBtnGetValue ? mainColorGet : mainDisableColorGet : 0;
        long chargeDivisionFlagsDirty = dirtyFlags & 0xd10L;
        boolean showUserCarNameForChargeDivision;
        // The charge row shows the user car name only when the division is REGISTERED and a name
        // exists; REGISTERED with a null name falls back to the division's display text.
        if (chargeDivisionFlagsDirty != 0L) {
            if (viewModelChargeDivisionIsRegistered) {
                showUserCarNameForChargeDivision = hasUserCarName;
            } else {
                showUserCarNameForChargeDivision = false;
            }
            if (chargeDivisionFlagsDirty != 0L) {
                // 0x200000 leads to the name refresh below and 0x100000 to the division's display
                // string.
                dirtyFlags |= showUserCarNameForChargeDivision ? 0x200000L : 0x100000L;
            }
        } else {
            showUserCarNameForChargeDivision = false;
        }
        long carTypeFlagsDirty = dirtyFlags & 0xc18L;
        boolean showUserCarNameForCarType;
        if (carTypeFlagsDirty != 0L) {
            // The same rule applies to the car-type row: it needs REGISTER and a non-null name.
            showUserCarNameForCarType = viewModelCarTypeIsRegister && hasUserCarName;
            if (carTypeFlagsDirty != 0L) {
                // 0x8000 leads to the name refresh below and 0x4000 to the car type's display
                // string.
                dirtyFlags |= showUserCarNameForCarType ? 0x8000L : 0x4000L;
            }
        } else {
            showUserCarNameForCarType = false;
        }
        // Fetches the smart IC tint color: the disable color for 0x400000 (not usable) and the
        // main color for 0x800000 (usable). Each is registered, so a theme change re-runs the
        // tint.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                colorsCommon = colors.getCommon();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (colorsCommon != null) {
                    mainDisableColor = colorsCommon.getMainDisableColor();
                }
                updateRegistration(1, mainDisableColor);
                if (mainDisableColor != null) {
                    mainDisableColorGet = mainDisableColor.get();
                }
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                // Falls back to the ObservableInt found earlier in the pass when the common colors
                // are missing here.
                ObservableInt commonMainColor = colorsCommon != null ? colorsCommon.getMainColor() : mainColor;
                updateRegistration(9, commonMainColor);
                if (commonMainColor != null) {
                    mainColorGet = commonMainColor.get();
                }
            }
        }
        String carTypeText;
        // The car type's own text is looked up from its display resource only when the user car
        // name will not replace it.
        if ((dirtyFlags & 0x4000L) != 0L) {
            int displayResId = viewModelCarTypeGet != null ? viewModelCarTypeGet.getDisplayResId() : 0;
            carTypeText = getRoot().getContext().getString(displayResId);
        } else {
            carTypeText = null;
        }
        // Refreshes the user car name and its slot 4 registration when either row will display it.
        if ((dirtyFlags & 0x208000L) != 0L) {
            if (viewModel != null) {
                viewModelUserCarName = viewModel.getUserCarName();
            }
            updateRegistration(4, viewModelUserCarName);
            if (viewModelUserCarName != null) {
                viewModelUserCarNameGet = viewModelUserCarName.get();
            }
        }
        String chargeDivisionDisplayText;
        // The division's own text comes from its display resource only when the user car name will
        // not replace it.
        if ((dirtyFlags & 0x100000L) != 0L) {
            int displayResId = viewModelChargeDivisionGet != null ? viewModelChargeDivisionGet.getDisplayResId() : 0;
            chargeDivisionDisplayText = getRoot().getContext().getString(displayResId);
        } else {
            chargeDivisionDisplayText = null;
        }
        long carTypeTextDirtyFlags = dirtyFlags & 0xc18L;
        // Example: with 0x8 dirty, REGISTER and a non-null name, the row shows that name; any
        // other type keeps the display string fetched under 0x4000.
        if (carTypeTextDirtyFlags != 0L) {
            if (showUserCarNameForCarType) {
                carTypeText = viewModelUserCarNameGet;
            }
        } else {
            carTypeText = null;
        }
        long chargeDivisionTextDirtyFlags = dirtyFlags & 0xd10L;
        String chargeDivisionText;
        if (chargeDivisionTextDirtyFlags != 0L) {
            // Picks between the user car name and the division's display string, using the choice
            // made above.
            chargeDivisionText = showUserCarNameForChargeDivision ? viewModelUserCarNameGet : chargeDivisionDisplayText;
        } else {
            chargeDivisionText = null;
        }
        long smartIcTintDirtyFlags = dirtyFlags & 0xe22L;
        int smartIcCheckTint;
        if (smartIcTintDirtyFlags != 0L) {
            // When smart IC is usable, the box is tinted with the main color; when it is not, the
            // box gets the disable color.
            smartIcCheckTint = viewModelIsEnableUseSmartIcGetValue ? mainColorGet : mainDisableColorGet;
        } else {
            smartIcCheckTint = 0;
        }
        // Checked states are pushed only when the map, the view model or everything is dirty.
        // Smart IC is handled apart because its state also depends on availability.
        if ((dirtyFlags & 0xc80L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.alongSideCheck, viewModelCheckedMapAlongSide);
            CompoundButtonBindingAdapter.setChecked(this.backRoadCheck, viewModelCheckedMapBackRoad);
            CompoundButtonBindingAdapter.setChecked(this.beginnerCheck, viewModelCheckedMapBeginner);
            CompoundButtonBindingAdapter.setChecked(this.etcCheck, viewModelCheckedMapEtc);
            CompoundButtonBindingAdapter.setChecked(this.ferryCheck, viewModelCheckedMapFerry);
            CompoundButtonBindingAdapter.setChecked(this.jamAvoidanceCheck, viewModelCheckedMapJamAvoidance);
        }
        // Listeners are attached only on a full rebind; the listener objects are final and are
        // never replaced afterwards.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.alongSideCheck.setOnClickListener(mCallbackAlongSideCheck);
            this.backRoadCheck.setOnClickListener(mCallbackBackRoadCheck);
            this.beginnerCheck.setOnClickListener(mCallbackBeginnerCheck);
            this.etcCheck.setOnClickListener(mCallbackEtcCheck);
            this.ferryCheck.setOnClickListener(mCallbackFerryCheck);
            this.jamAvoidanceCheck.setOnClickListener(mCallbackJamAvoidanceCheck);
            this.backRoadRow.setOnClickListener(mCallbackBackRoadRow);
            this.alongSideRow.setOnClickListener(mCallbackAlongSideRow);
            this.etcRow.setOnClickListener(mCallbackEtcRow);
            this.smartIcRow.setOnClickListener(mCallbackSmartIcRow);
            this.routePriorityRow.setOnClickListener(mCallbackRoutePriority);
            this.ferryRow.setOnClickListener(mCallbackFerryRow);
            this.beginnerRow.setOnClickListener(mCallbackBeginnerRow);
            this.cancelButton.setOnClickListener(mCallbackCancel);
            this.positiveButton.setOnClickListener(mCallbackPositive);
            this.regulationDivisionRow.setOnClickListener(mCallbackCarType);
            this.chargeDivisionRow.setOnClickListener(mCallbackChargeDivision);
            this.jamAvoidanceRow.setOnClickListener(mCallbackJamAvoidanceRow);
            this.smartIcCheck.setOnClickListener(mCallbackSmartIcCheck);
        }
        // These views take the main color regardless of any enable flag.
        if ((dirtyFlags & 0xa00L) != 0L) {
            CompoundButtonBindings.setButtonTint(this.alongSideCheck, mainColorGet);
            CompoundButtonBindings.setButtonTint(this.beginnerCheck, mainColorGet);
            this.chargeTextView.setTextColor(mainColorGet);
            CompoundButtonBindings.setButtonTint(this.etcCheck, mainColorGet);
            CompoundButtonBindings.setButtonTint(this.ferryCheck, mainColorGet);
            this.cancelButton.setTextColor(mainColorGet);
            this.regulationDivisionText.setTextColor(mainColorGet);
            this.routePriorityText.setTextColor(mainColorGet);
        }
        // Disabling the back-road box stops clicks on the box itself, while the row's own listener
        // still forwards clicks to the view model.
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.backRoadCheck.setEnabled(viewModelIsEnableBackRoadGetValue);
            this.backRoadText.setTextColor(backRoadTextColor);
        }
        if ((dirtyFlags & 0xe03L) != 0L) {
            CompoundButtonBindings.setButtonTint(this.backRoadCheck, backRoadCheckTint);
        }
        // Set only under 0xd10, the same mask that chose the text, so the text is written only in
        // passes that computed it.
        if (chargeDivisionTextDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.chargeTextView, chargeDivisionText);
        }
        if ((dirtyFlags & 0xe02L) != 0L) {
            CompoundButtonBindings.setButtonTint(this.jamAvoidanceCheck, jamAvoidanceCheckTint);
        }
        // Membership changes only the jam-avoidance text color and tint; its checkbox gets no
        // setEnabled call.
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.jamAvoidanceText.setTextColor(jamAvoidanceTextColor);
            // setText with an int resolves the resource id read from the view model.
            this.positiveButton.setText(viewModelPositiveText);
        }
        if ((dirtyFlags & 0xe42L) != 0L) {
            this.positiveButton.setTextColor(positiveTextColor);
        }
        // Written under 0xc18, the mask that computed carTypeText.
        if (carTypeTextDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.regulationDivisionText, carTypeText);
        }
        // Re-runs on 0x4 through the slot 2 list registration, so adding or removing priorities
        // re-joins the text with the join string resource.
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextView routePriorityView = this.routePriorityText;
            ViewBindingAdapter.setJoinedString(routePriorityView, viewModelPriorities,
                    routePriorityView.getResources()
                    .getString(com.sysazo.local.navitimedrive.R.string.setting_route_condition_route_priority_join_string));
        }
        if ((dirtyFlags & 0xca0L) != 0L) {
            // Re-runs on 0x20 as well as 0x80, so a change in availability also updates the
            // checked state.
            CompoundButtonBindingAdapter.setChecked(this.smartIcCheck, smartIcChecked);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // When smart IC cannot be used, the box is disabled and its text is greyed.
            this.smartIcCheck.setEnabled(viewModelIsEnableUseSmartIcGetValue);
            this.smartIcText.setTextColor(smartIcTextColor);
        }
        // Applied under 0xe22, so a change in either color or in availability re-tints the box.
        if (smartIcTintDirtyFlags != 0L) {
            CompoundButtonBindings.setButtonTint(this.smartIcCheck, smartIcCheckTint);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source ids match the ClickListener ids from the constructor; each case reads mViewModel
        // once and does nothing when no view model is set.
        switch (sourceId) {
            case 1: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickRoutePriority();
                }
                break;
            }
            case 2: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCarType();
                }
                break;
            }
            case 3: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickChargeDivision();
                }
                break;
            }
            case 4: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Row id 4 and checkbox id 5 send the same key, so both reach the same
                    // handler.
                    viewModel.onClickCheckBoxSetting("JAM_AVOIDANCE");
                }
                break;
            }
            case 5: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("JAM_AVOIDANCE");
                }
                break;
            }
            case 6: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("BACK_ROAD_AVOIDANCE");
                }
                break;
            }
            case 7: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("BACK_ROAD_AVOIDANCE");
                }
                break;
            }
            case 8: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("ALONG_SIDE");
                }
                break;
            }
            case 9: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("ALONG_SIDE");
                }
                break;
            }
            case 10: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("ETC");
                }
                break;
            }
            case 11: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("ETC");
                }
                break;
            }
            case 12: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("SMART_IC");
                }
                break;
            }
            case 13: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("SMART_IC");
                }
                break;
            }
            case 14: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("FERRY");
                }
                break;
            }
            case 15: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("FERRY");
                }
                break;
            }
            case 16: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("BEGINNER");
                }
                break;
            }
            case 17: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCheckBoxSetting("BEGINNER");
                }
                break;
            }
            case 18: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCancel();
                }
                break;
            }
            case 19: {
                SettingRouteConditionDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The positive button calls onSelected with true; cancel goes through
                    // onClickCancel instead.
                    viewModel.onSelected(true);
                }
                break;
            }
            // Unknown ids are ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnableBackRoad
        flag 1 (0x2L): dress-up common.mainDisableColor
        flag 2 (0x4L): viewModel.priorities
        flag 3 (0x8L): viewModel.carType
        flag 4 (0x10L): viewModel.userCarName
        flag 5 (0x20L): viewModel.isEnableUseSmartIc
        flag 6 (0x40L): viewModel.isEnablePositiveBtn
        flag 7 (0x80L): viewModel.checkedMap
        flag 8 (0x100L): viewModel.chargeDivision
        flag 9 (0x200L): dress-up common.mainColor
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is taken; any other id returns false, so the caller knows this
        // layout does not use that variable.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingRouteConditionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
