/*
 * Connects the application settings layout to SettingApplicationViewModel. The constructor maps
 * the inflated views, creates four row click listeners and marks everything dirty. Observable
 * changes and setViewModel then set bits in mDirtyFlags, and executeBindings clears them and
 * pushes only the affected values into the views: checkbox states, the orientation label, the
 * theme main colour and the toolbar's view model. Three inverse listeners, handed to
 * CheckBoxBindingAdapter.setCheckedListener, write checkbox state back into the view model's
 * MutableLiveData, while row taps reach onItemClick. The included toolbar binding is invalidated,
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.CompoundButtonBindings;
import text.CheckBoxBindingAdapter;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.route.RouteGuideMessages;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.setting.ScreenOrientation;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.application.SettingApplicationViewModel;

/**
 * Implementing ClickCallback lets each ClickListener built in the constructor call back into
 * onItemClick with its own id.
 */
public final class FragmentSettingApplicationBindingImpl extends FragmentSettingApplicationBinding implements ClickListener.ClickCallback {
    /**
     * Built in the static block: the slot layout for mapBindings, with the toolbar include at slot
     * 10 and views known only by id at 11 to 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding for the back-light checkbox: reads its current checked state and stores it
     * in viewModel.isBackLight(). It does nothing when no view model is set or the LiveData is
     * null. When that LiveData is observed, the stored value comes back through registration 2,
     * marks bit 0x4 and rebinds the checkbox with the value just written.
     */
    public InverseBindingListener mOldCheckedOfViewModelIsBackLight = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = backLightCheckBox.isChecked();
            SettingApplicationViewModel viewModel = FragmentSettingApplicationBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> checked2 = viewModel.isBackLight();
                if (checked2 != null) {
                    checked2.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for the eco-mode checkbox and viewModel.isEcoMode(), observed as registration 0
     * with bit 0x1.
     */
    public InverseBindingListener mOldCheckedOfViewModelIsEcoMode = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = ecoModeCheckBox.isChecked();
            SettingApplicationViewModel viewModel = FragmentSettingApplicationBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> checked2 = viewModel.isEcoMode();
                if (checked2 != null) {
                    checked2.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for the news-notification checkbox and viewModel.isNewsNotification(), observed
     * as registration 4 with bit 0x10.
     */
    public InverseBindingListener mOldCheckedOfViewModelIsNewsNotification = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = newsNotificationCheckBox.isChecked();
            SettingApplicationViewModel viewModel = FragmentSettingApplicationBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> checked2 = viewModel.isNewsNotification();
                if (checked2 != null) {
                    checked2.setValue(checked);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 eco mode, 0x2 toolbar, 0x4 back light, 0x8 screen orientation, 0x10
     * news notification, 0x20 main colour, 0x40 view model, 0x80 full rebind. The -1 start value
     * is replaced by 0x80 when the constructor calls invalidateAll. After that, every read and
     * write of this field happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Row containers at slots 2, 4, 6 and 8; each receives its click listener during the full
     * rebind.
     */
    public final ConstraintLayout mboundView2;
    public final ConstraintLayout mboundView4;
    public final ConstraintLayout mboundView6;
    public final ConstraintLayout mboundView8;
    /**
     * Listener names follow creation order, not their target. mboundView10 (id 2, back light) goes
     * on row mboundView4, and mboundView3 (id 4, orientation) goes on mboundView8. mboundView5 (id
     * 1, news) goes on mboundView2, and mboundView7 (id 3, eco mode) goes on mboundView6.
     */
    public final ClickListener mboundView10;
    public final ClickListener mboundView3;
    public final ClickListener mboundView5;
    public final ClickListener mboundView7;

    public FragmentSettingApplicationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree into 19 slots: tagged views at 0 to 9, the toolbar
        // include at 10, and the views listed in sViewsWithIds at 11 to 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSettingApplicationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot order differs from field order: back light is slot 5, eco mode 7, news notification
        // 3, orientation text 9 and toolbar 10.
        super(bindingComponent, view, (CheckBox) mapBindings[5], (CheckBox) mapBindings[7], (CheckBox) mapBindings[3],
                (TextView) mapBindings[9], (ToolbarBinding) mapBindings[10]);
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.backLightCheckBox.setTag(null);
        this.ecoModeCheckBox.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        this.mboundView2 = (ConstraintLayout) mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ConstraintLayout) mapBindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ConstraintLayout) mapBindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ConstraintLayout) mapBindings[8];
        this.mboundView8.setTag(null);
        this.newsNotificationCheckBox.setTag(null);
        this.screenOrientationText.setTag(null);
        // Link the included toolbar binding back to this containing binding
        ViewDataBinding containedBinding = this.include;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        view.setTag(BindingTags.dataBinding, this);
        // The second argument is the id onItemClick switches on: 1 news, 2 back light, 3 eco mode,
        // 4 screen orientation.
        this.mboundView10 = new ClickListener(this, 2);
        this.mboundView3 = new ClickListener(this, 4);
        this.mboundView5 = new ClickListener(this, 1);
        this.mboundView7 = new ClickListener(this, 3);
        // Sets bit 0x80 and schedules the first executeBindings, which installs listeners and
        // reads every value.
        invalidateAll();
    }

    /**
     * Each onChange handler marks its own bit only for a whole-object change (field id 0) and
     * returns true so the library requests a rebind. Any other field id leaves the flags alone and
     * returns false.
     */
    private boolean onChangeViewModelIsEcoMode(androidx.lifecycle.MutableLiveData<Boolean> viewModelIsEcoMode, int bitMask) {
        if (bitMask == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(ToolbarBinding toolbar, int bitMask) {
        if (bitMask == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBackLight(androidx.lifecycle.MutableLiveData<Boolean> viewModelIsBackLight, int bitMask) {
        if (bitMask == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProviderScreenOrientation(androidx.lifecycle.MutableLiveData<ScreenOrientation> viewModelProviderScreenOrientation, int bitMask) {
        if (bitMask == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNewsNotification(androidx.lifecycle.MutableLiveData<Boolean> viewModelIsNewsNotification, int bitMask) {
        if (bitMask == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSyviNexColorsCommonMainColor(ObservableInt mainColor, int bitMask) {
        if (bitMask == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEcoMode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeIncludeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsBackLight((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelProviderScreenOrientation((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelIsNewsNotification((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeSyviNexColorsCommonMainColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SettingApplicationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onItemClick(int item, View view) {
        switch (item) {
            case 1:
                SettingApplicationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickNewsNotification();
                }
                break;
            case 2:
                SettingApplicationViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onClickBackLight();
                }
                break;
            case 3:
                SettingApplicationViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onClickEcoMode();
                }
                break;
            case 4:
                SettingApplicationViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onClickScreenOrientation();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingApplicationViewModel viewModel = this.viewModel;
        // 0xa0 is main colour (0x20) or full rebind (0x80). A new view model alone does not reload
        // the colour, because the colour is looked up from the root view, not from the model.
        long mainColorDirty = 0xa0L & dirtyFlags;
        boolean viewModelIsEcoModeGet = false;
        int mainColorGet;
        if (mainColorDirty != 0L) {
            SyviNexResource.Colors.Common syviNexColorsCommon;
            // Any null along the colours, common and main-colour chain leaves the colour at 0.
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            if (syviNexColors != null) {
                syviNexColorsCommon = syviNexColors.getCommon();
            } else {
                syviNexColorsCommon = null;
            }
            ObservableInt viewModelOfCommonMainColor = syviNexColorsCommon != null ? syviNexColorsCommon.getMainColor() : null;
            // Registering under id 5 lets a later change of the main colour set bit 0x20; passing
            // null drops the earlier registration.
            updateRegistration(5, viewModelOfCommonMainColor);
            if (viewModelOfCommonMainColor != null) {
                mainColorGet = viewModelOfCommonMainColor.get();
            } else {
                mainColorGet = 0;
            }
        } else {
            mainColorGet = 0;
        }
        boolean viewModelIsBackLightGet;
        int viewModelProviderScreenOrientationGetDisplayResId;
        boolean viewModelIsNewsNotificationGet;
        // 0xdd is full rebind, view model, news, orientation, back light or eco mode. Each inner
        // mask is 0xc0 plus its own bit, so a new view model or a full rebind re-reads all four
        // LiveData.
        if ((0xddL & dirtyFlags) != 0L) {
            if ((0xc1L & dirtyFlags) != 0L) {
                LiveData viewModelIsEcoMode = viewModel != null ? viewModel.isEcoMode() : null;
                updateLiveDataRegistration(0, viewModelIsEcoMode);
                // safeUnbox turns a missing view model, LiveData or value into false.
                viewModelIsEcoModeGet = ViewDataBinding.safeUnbox(viewModelIsEcoMode != null ? (Boolean) viewModelIsEcoMode.getValue() : null);
            }
            if ((0xc4L & dirtyFlags) != 0L) {
                LiveData viewModelIsBackLight = viewModel != null ? viewModel.isBackLight() : null;
                updateLiveDataRegistration(2, viewModelIsBackLight);
                viewModelIsBackLightGet = ViewDataBinding.safeUnbox(viewModelIsBackLight != null ? (Boolean) viewModelIsBackLight.getValue() : null);
            } else {
                viewModelIsBackLightGet = false;
            }
            if ((0xc8L & dirtyFlags) != 0L) {
                // The label is the orientation's display resource id, or 0 when there is no view
                // model, LiveData or value.
                LiveData viewModelProviderScreenOrientation = viewModel != null ? viewModel.getScreenOrientation() : null;
                updateLiveDataRegistration(3, viewModelProviderScreenOrientation);
                ScreenOrientation screenOrientation = viewModelProviderScreenOrientation != null ? (ScreenOrientation) viewModelProviderScreenOrientation.getValue() : null;
                if (screenOrientation != null) {
                    viewModelProviderScreenOrientationGetDisplayResId = screenOrientation.getDisplayResId();
                } else {
                    viewModelProviderScreenOrientationGetDisplayResId = 0;
                }
            } else {
                viewModelProviderScreenOrientationGetDisplayResId = 0;
            }
            if ((0xd0L & dirtyFlags) != 0L) {
                LiveData viewModelIsNewsNotification = viewModel != null ? viewModel.isNewsNotification() : null;
                updateLiveDataRegistration(4, viewModelIsNewsNotification);
                viewModelIsNewsNotificationGet = ViewDataBinding.safeUnbox(viewModelIsNewsNotification != null ? (Boolean) viewModelIsNewsNotification.getValue() : null);
            } else {
                viewModelIsNewsNotificationGet = false;
            }
        } else {
            viewModelIsBackLightGet = false;
            viewModelProviderScreenOrientationGetDisplayResId = 0;
            viewModelIsEcoModeGet = false;
            viewModelIsNewsNotificationGet = false;
        }
        // Example: when isBackLight changes, only bit 0x4 is set, so this check state is rewritten
        // while eco mode, news, colour, listeners and toolbar are skipped.
        if ((0xc4L & dirtyFlags) != 0L) {
            CheckBoxBindingAdapter.setChecked(this.backLightCheckBox, viewModelIsBackLightGet);
        }
        // Tint and text colour share one main colour value, and this block runs only when that
        // value was reloaded above.
        if (mainColorDirty != 0L) {
            CompoundButtonBindings.setButtonTint(this.backLightCheckBox, mainColorGet);
            CompoundButtonBindings.setButtonTint(this.ecoModeCheckBox, mainColorGet);
            CompoundButtonBindings.setButtonTint(this.newsNotificationCheckBox, mainColorGet);
            this.screenOrientationText.setTextColor(mainColorGet);
        }
        // Runs only on a full rebind, so the listeners and the toolbar title are set once rather
        // than on every model change.
        if ((0x80L & dirtyFlags) != 0L) {
            CheckBoxBindingAdapter.setCheckedListener(this.backLightCheckBox, this.mOldCheckedOfViewModelIsBackLight);
            CheckBoxBindingAdapter.setCheckedListener(this.ecoModeCheckBox, this.mOldCheckedOfViewModelIsEcoMode);
            this.mboundView2.setOnClickListener(this.mboundView5);
            this.mboundView4.setOnClickListener(this.mboundView10);
            this.mboundView6.setOnClickListener(this.mboundView7);
            this.mboundView8.setOnClickListener(this.mboundView3);
            CheckBoxBindingAdapter.setCheckedListener(this.newsNotificationCheckBox, this.mOldCheckedOfViewModelIsNewsNotification);
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.setting_application, this.include);
        }
        if ((0xc1L & dirtyFlags) != 0L) {
            CheckBoxBindingAdapter.setChecked(this.ecoModeCheckBox, viewModelIsEcoModeGet);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            CheckBoxBindingAdapter.setChecked(this.newsNotificationCheckBox, viewModelIsNewsNotificationGet);
        }
        if ((0xc8L & dirtyFlags) != 0L) {
            this.screenOrientationText.setText(viewModelProviderScreenOrientationGetDisplayResId);
        }
        // The toolbar receives the same view model object as this screen, or null.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.include.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings immediately, so it reflects the model handed to
        // it just above within the same pass.
        executeBindingsOn(this.include);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    static {
        // 19 matches the slot count given to mapBindings; slot 0's include list places the toolbar
        // layout at slot 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views are only located so that mapBindings fills slots 11 to 18; no field keeps
        // them.
        sparseIntArray.put(R.id.news_notification_title, 11);
        sViewsWithIds.put(R.id.news_notification_sub_title, 12);
        sViewsWithIds.put(R.id.back_light_title, 13);
        sViewsWithIds.put(R.id.back_light_sub_title, 14);
        sViewsWithIds.put(R.id.eco_mode_title, 15);
        sViewsWithIds.put(R.id.eco_mode_sub_title, 16);
        sViewsWithIds.put(R.id.screen_orientation_title, 17);
        sViewsWithIds.put(R.id.screen_orientation_sub_title, 18);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
