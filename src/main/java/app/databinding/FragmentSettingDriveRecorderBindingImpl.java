/*
 * Concrete binding that keeps the drive recorder settings views in step with a
 * SettingEvvoToViewModel and a theme main colour. Each change is recorded as a bit in mDirtyFlags:
 * setViewModel, invalidateAll and the observable callbacks each OR in a bit and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. While binding, it registers each observable it reads under a local id, so
 * later changes come back through onFieldChange. Clicks on the four row layouts come back through
 * onItemClick and go to the view model.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import app.listener2.ClickListener;
import app.syvinex.SyviNexHelper;
import app.recording.ManualTimeInput;
import app.recording.RecordQualityInput;
import toolbar.ToolbarBindings;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.evvoto.SettingEvvoToViewModel;

public final class FragmentSettingDriveRecorderBindingImpl extends FragmentSettingDriveRecorderBinding implements ClickListener.ClickCallback {

    /**
     * Nineteen binding slots. The root in slot 0 includes the toolbar layout, whose binding lands
     * in slot 13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Views with plain ids and no bound expressions. They get slots 14 to 18 so mapBindings still
     * finds them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20 are the six observables by local id, 0x40 is a new view model and 0x80 is a
     * full rebind. Higher bits are set only inside executeBindings, to record which visibility
     * branch was taken. The initial -1 is replaced with 0x80 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ToolbarBinding toolbar;
    public final ConstraintLayout recordAutoExportLayout;
    public final ConstraintLayout recordVisibleSettingLayout;
    public final ConstraintLayout recordQualityLayout;
    public final ConstraintLayout recordManualTimeLayout;
    /**
     * Each listener carries a source id for onItemClick: mCallback16 sends 1, mCallback17 sends 2,
     * mCallback18 sends 3 and mCallback19 sends 4.
     */
    public final ClickListener mCallback18;
    public final ClickListener mCallback19;
    public final ClickListener mCallback16;
    public final ClickListener mCallback17;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{13}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_drive_record_visible_setting, 14);
        sViewsWithIds.put(R.id.setting_drive_record_visible_setting_sub, 15);
        sViewsWithIds.put(R.id.setting_drive_record_quality_sub_title, 16);
        sViewsWithIds.put(R.id.setting_drive_record_manual_time_sub_title, 17);
        sViewsWithIds.put(R.id.setting_drive_record_auto_export_sub, 18);
    }

    public FragmentSettingDriveRecorderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 19-slot array, indexed as laid out in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // Views are taken from the array mapped out of the layout once.
    private FragmentSettingDriveRecorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the base constructor's parameter order: titleText 11,
        // recorderCheckBox 12, descriptionText 8, valueText 9, unitText 5, hintText 6,
        // enabledCheckBox 3.
        super(bindingComponent, root,
                (TextView) bindings[11],
                (CheckBox) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (CheckBox) bindings[3]);
        this.toolbar = (ToolbarBinding) bindings[13];
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.recordAutoExportLayout = (ConstraintLayout) bindings[10];
        this.recordAutoExportLayout.setTag(null);
        this.recordVisibleSettingLayout = (ConstraintLayout) bindings[2];
        this.recordVisibleSettingLayout.setTag(null);
        this.recordQualityLayout = (ConstraintLayout) bindings[4];
        this.recordQualityLayout.setTag(null);
        this.recordManualTimeLayout = (ConstraintLayout) bindings[7];
        this.recordManualTimeLayout.setTag(null);
        // Clearing the tags the layout used to mark bound views keeps them from being read as
        // binding tags again.
        this.titleText.setTag(null);
        this.recorderCheckBox.setTag(null);
        this.descriptionText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.hintText.setTag(null);
        this.enabledCheckBox.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback18 = new ClickListener(this, 3);
        this.mCallback19 = new ClickListener(this, 4);
        this.mCallback16 = new ClickListener(this, 1);
        this.mCallback17 = new ClickListener(this, 2);
        // Schedules the first full binding pass by setting flag 0x80.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use. The toolbar keeps its own
        // pending state, so both must be checked.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value is replaced rather than ORed. 0x80 is part of every low-bit mask
            // executeBindings tests, so the next pass refreshes every view.
            this.mDirtyFlags = 128L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // isVisibleAppEvvoTo, 1 isAutoExport, 2 getRecordQuality, 3 getManualTime, 4
        // isVisibleAppEvvoTo again and 5 the main colour. Any other id returns false, so no rebind
        // is requested.
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModelIsVisibleAppEvvoTo((ObservableBoolean)object, fieldId);
        case 1:
            return this.onChangeViewModelIsAutoExport((ObservableBoolean)object, fieldId);
        case 2:
            return this.onChangeViewModelRecordQuality((ObservableField)object, fieldId);
        case 3:
            return this.onChangeViewModelRecordManualTime((ObservableField)object, fieldId);
        case 4:
            return this.onChangeViewModelVisibleSetting((ObservableBoolean)object, fieldId);
        case 5:
            return this.onChangeToolbarToolbarTextColor((ObservableInt)object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so its bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // Each case reads viewModel at click time. With no view model set, the click is dropped.
        switch(sourceId) {
        case 1:
            SettingEvvoToViewModel visibleViewModel = this.viewModel;
            boolean visibleViewModelSet = visibleViewModel != null;
            if(visibleViewModelSet) {
                visibleViewModel.onClickRecordVisibleSetting();
            }
            break;
        case 2:
            SettingEvvoToViewModel qualityViewModel = this.viewModel;
            boolean qualityViewModelSet = qualityViewModel != null;
            if(qualityViewModelSet) {
                qualityViewModel.onClickRecordQuality();
            }
            break;
        case 3:
            SettingEvvoToViewModel manualTimeViewModel = this.viewModel;
            boolean manualTimeViewModelSet = manualTimeViewModel != null;
            if(manualTimeViewModelSet) {
                manualTimeViewModel.onClickRecordManualTime();
            }
            break;
        case 4:
            SettingEvvoToViewModel autoExportViewModel = this.viewModel;
            boolean autoExportViewModelSet = autoExportViewModel != null;
            if (autoExportViewModelSet) {
                autoExportViewModel.onClickRecordAutoExport();
            }
        }

    }

    @Override
    public final void setViewModel(SettingEvvoToViewModel viewModel) {
        // The field is written before the flag, so the next pass reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is in masks 0xc1 through 0xf0, so every view driven by the view model is
            // recomputed and each observable is re-registered on the new model. The main-colour
            // mask 0xa0 does not include it.
            this.mDirtyFlags |= 64L;
        }

        // Tells observers of this binding that the variable with this generated property id
        // changed.
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives mid-pass then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SettingEvvoToViewModel viewModel = this.viewModel;
        boolean visibleSettingChecked = false;
        SyviNexResource.Colors.Common common;
        ObservableInt mainColor;
        int mainColorValue;
        // 0xa0 means a full rebind or a main-colour change (0x20). Any null link in colours,
        // common or mainColor gives 0. Registering null in slot 5 drops any earlier listener.
        if((dirtyFlags & 0xa0L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            if(colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }

            if(common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }

            this.updateRegistration(5, mainColor);
            if(mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            common = null;
            mainColor = null;
            mainColorValue = 0;
        }

        boolean autoExportChecked;
        int manualTimeResId;
        boolean recorderVisible;
        int autoExportTitleColor;
        int qualityTitleColor;
        int recordQualityResId;
        // 0xff matches any observable, view-model or full-rebind bit. With none set, every derived
        // value keeps its default.
        if((dirtyFlags & 0xffL) != 0L) {
            // Example: after setViewModel alone, dirtyFlags is 0x40, so this block and the next
            // three all run, while the 0xa0 block above was skipped.
            if((dirtyFlags & 0xc1L) != 0L) {
                ObservableBoolean visibleAppEvvoTo;
                if(viewModel != null) {
                    visibleAppEvvoTo = viewModel.isVisibleAppEvvoTo();
                } else {
                    visibleAppEvvoTo = null;
                }

                // Slot 0 makes later changes of this flag set bit 0x1 through
                // onChangeViewModelIsVisibleAppEvvoTo.
                this.updateRegistration(0, visibleAppEvvoTo);
                if(visibleAppEvvoTo != null) {
                    visibleSettingChecked = visibleAppEvvoTo.get();
                }
            }

            if((dirtyFlags & 0xc2L) != 0L) {
                ObservableBoolean autoExport;
                if(viewModel != null) {
                    autoExport = viewModel.isAutoExport();
                } else {
                    autoExport = null;
                }

                // Slot 1 makes later changes set bit 0x2, which rechecks recorderCheckBox.
                this.updateRegistration(1, autoExport);
                if(autoExport != null) {
                    autoExportChecked = autoExport.get();
                } else {
                    autoExportChecked = false;
                }
            } else {
                autoExportChecked = false;
            }

            if((dirtyFlags & 0xc4L) != 0L) {
                ObservableField recordQuality;
                if(viewModel != null) {
                    recordQuality = viewModel.getRecordQuality();
                } else {
                    recordQuality = null;
                }

                this.updateRegistration(2, recordQuality);
                RecordQualityInput recordQualityRecordQuality;
                if(recordQuality != null) {
                    // The field holds a RecordQualityInput whose textResId becomes hintText's
                    // text. A missing model, field or value gives 0.
                    recordQualityRecordQuality = (RecordQualityInput)recordQuality.get();
                } else {
                    recordQualityRecordQuality = null;
                }

                if(recordQualityRecordQuality != null) {
                    recordQualityResId = recordQualityRecordQuality.textResId;
                } else {
                    recordQualityResId = 0;
                }
            } else {
                recordQualityResId = 0;
            }

            if((dirtyFlags & 0xc8L) != 0L) {
                ObservableField manualTime;
                if(viewModel != null) {
                    manualTime = viewModel.getManualTime();
                } else {
                    manualTime = null;
                }

                this.updateRegistration(3, manualTime);
                ManualTimeInput manualTimeManualTime;
                if(manualTime != null) {
                    // The same pattern applies to the ManualTimeInput, whose textResId becomes
                    // valueText's text.
                    manualTimeManualTime = (ManualTimeInput)manualTime.get();
                } else {
                    manualTimeManualTime = null;
                }

                if(manualTimeManualTime != null) {
                    manualTimeResId = manualTimeManualTime.textResId;
                } else {
                    manualTimeResId = 0;
                }
            } else {
                manualTimeResId = 0;
            }

            // 0xf0 covers the visibility slot 4, the main colour, a new view model and a full
            // rebind.
            long visibleFlags = dirtyFlags & 0xf0L;
            if(visibleFlags != 0L) {
                ObservableBoolean visibleAppEvvoTo;
                if(viewModel != null) {
                    visibleAppEvvoTo = viewModel.isVisibleAppEvvoTo();
                } else {
                    visibleAppEvvoTo = null;
                }

                // The same isVisibleAppEvvoTo observable is also held in slot 0, so its changes
                // set both 0x1 and 0x10.
                this.updateRegistration(4, visibleAppEvvoTo);
                if(visibleAppEvvoTo != null) {
                    recorderVisible = visibleAppEvvoTo.get();
                } else {
                    recorderVisible = false;
                }

                // Mark which branch the colours depend on, so the main colour is read when needed.
                if(visibleFlags != 0L) {
                    long withFlags;
                    long branchFlag;
                    // The visible branch adds 0x200, 0x2000 and 0x20000, all inside 0x22200, so
                    // the main colour is read again below. The hidden branch adds 0x100, 0x1000
                    // and 0x10000, which skip that read because hidden colours come from
                    // resources.
                    if(recorderVisible) {
                        withFlags = dirtyFlags | 0x200L | 0x2000L;
                        branchFlag = 131072L;
                    } else {
                        withFlags = dirtyFlags | 0x100L | 0x1000L;
                        branchFlag = 65536L;
                    }
                    dirtyFlags = withFlags | branchFlag;
                }

                if((dirtyFlags & 0xd0L) != 0L) {
                    long withFlags;
                    long branchFlag;
                    if(recorderVisible) {
                        withFlags = dirtyFlags | 0x800L;
                        branchFlag = 32768L;
                    } else {
                        withFlags = dirtyFlags | 0x400L;
                        branchFlag = 16384L;
                    }
                    dirtyFlags = withFlags | branchFlag;
                }

                // titleText and unitText use text_default when recorderVisible is true and
                // text_default_disable otherwise. The mask leaves out 0x20 because neither colour
                // depends on the main colour.
                if((dirtyFlags & 0xd0L) != 0L) {
                    TextView autoExportTitleView = this.titleText;
                    autoExportTitleColor = recorderVisible ? ViewDataBinding.getColorFromResource(autoExportTitleView, R.color.text_default)
                            : ViewDataBinding.getColorFromResource(autoExportTitleView, R.color.text_default_disable);
                    TextView qualityTitleView = this.unitText;
                    qualityTitleColor = recorderVisible ? ViewDataBinding.getColorFromResource(qualityTitleView, R.color.text_default)
                            : ViewDataBinding.getColorFromResource(qualityTitleView, R.color.text_default_disable);
                } else {
                    qualityTitleColor = 0;
                    autoExportTitleColor = 0;
                }
            } else {
                recorderVisible = false;
                qualityTitleColor = 0;
                autoExportTitleColor = 0;
            }
        } else {
            autoExportChecked = false;
            recordQualityResId = 0;
            recorderVisible = false;
            manualTimeResId = 0;
            visibleSettingChecked = false;
            qualityTitleColor = 0;
            autoExportTitleColor = 0;
        }

        // Reached after a full rebind, a new view model or a visibility change while the recorder
        // is visible. When colors is null here, common keeps the value from the 0xa0 block, or
        // null.
        if((dirtyFlags & 0x22200L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            if(colors != null) {
                common = colors.getCommon();
            }

            if(common != null) {
                mainColor = common.getMainColor();
            }

            this.updateRegistration(5, mainColor);
            if(mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }

        long visibleDirty = dirtyFlags & 0xf0L;
        int manualTimeSubColor;
        int autoExportTint;
        int manualTimeTitleColor;
        // When visible, descriptionText, valueText and recorderCheckBox's tint take the main
        // colour. When hidden, they take text_default_disable.
        if(visibleDirty != 0L) {
            if(recorderVisible) {
                manualTimeTitleColor = mainColorValue;
            } else {
                manualTimeTitleColor = ViewDataBinding.getColorFromResource(this.descriptionText, R.color.text_default_disable);
            }

            manualTimeSubColor = recorderVisible ? mainColorValue : ViewDataBinding.getColorFromResource(this.valueText, R.color.text_default_disable);
            if(recorderVisible) {
                autoExportTint = mainColorValue;
            } else {
                autoExportTint = ViewDataBinding.getColorFromResource(this.recorderCheckBox, R.color.text_default_disable);
            }
        } else {
            autoExportTint = 0;
            manualTimeTitleColor = 0;
            manualTimeSubColor = 0;
        }

        // Only a full rebind sets the toolbar title and the click listeners, since none of them
        // depend on observable data.
        if((dirtyFlags & 0x80L) != 0L) {
            ToolbarBinding toolbarBinding = this.toolbar;
            ToolbarBindings.setTitle(this.getRoot(), R.string.setting_drive_recorder, toolbarBinding);
            this.recordAutoExportLayout.setOnClickListener(this.mCallback19);
            this.recordVisibleSettingLayout.setOnClickListener(this.mCallback16);
            this.recordQualityLayout.setOnClickListener(this.mCallback17);
            this.recordManualTimeLayout.setOnClickListener(this.mCallback18);
        }

        if((dirtyFlags & 0xc0L) != 0L) {
            // The toolbar binding gets the same view model on a new model or a full rebind.
            this.toolbar.setToolbarViewModel(viewModel);
        }

        if((dirtyFlags & 0xd0L) != 0L) {
            this.titleText.setTextColor(autoExportTitleColor);
            // recorderCheckBox is enabled only while isVisibleAppEvvoTo is true, and its checked
            // state comes from isAutoExport below.
            this.recorderCheckBox.setEnabled(recorderVisible);
            this.unitText.setTextColor(qualityTitleColor);
        }

        if((dirtyFlags & 0xc2L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.recorderCheckBox, autoExportChecked);
        }

        if(visibleDirty != 0L) {
            CompoundButtonBindings.setButtonTint(this.recorderCheckBox, autoExportTint);
            this.descriptionText.setTextColor(manualTimeTitleColor);
            this.valueText.setTextColor(manualTimeSubColor);
        }

        if((dirtyFlags & 0xc8L) != 0L) {
            this.valueText.setText(manualTimeResId);
        }

        if((dirtyFlags & 0xc4L) != 0L) {
            this.hintText.setText(recordQualityResId);
        }

        if((dirtyFlags & 0xa0L) != 0L) {
            // hintText's colour and enabledCheckBox's tint follow the main colour whatever the
            // visibility.
            this.hintText.setTextColor(mainColorValue);
            CompoundButtonBindings.setButtonTint(this.enabledCheckBox, mainColorValue);
        }

        if((dirtyFlags & 0xc1L) != 0L) {
            // enabledCheckBox's checked state mirrors isVisibleAppEvvoTo.
            CompoundButtonBindingAdapter.setChecked(this.enabledCheckBox, visibleSettingChecked);
        }

        // Runs the toolbar's own pending bindings after this binding's views are set.
        executeBindingsOn(this.toolbar);
    }

    private boolean onChangeToolbarToolbarTextColor(ObservableInt slice, int fieldId) {
        // fieldId 0 signals that the whole observable value changed. Other ids return false and
        // request nothing. Bit 0x20 makes the next pass read the main colour again.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsAutoExport(ObservableBoolean slice, int fieldId) {
        // Bit 0x2 re-reads isAutoExport and rechecks recorderCheckBox on the next pass.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsVisibleAppEvvoTo(ObservableBoolean slice, int fieldId) {
        // Bit 0x1 refreshes enabledCheckBox's checked state.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRecordManualTime(ObservableField slice, int fieldId) {
        // Bit 0x8 refreshes valueText's text.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRecordQuality(ObservableField slice, int fieldId) {
        // Bit 0x4 refreshes hintText's text.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelVisibleSetting(ObservableBoolean slice, int fieldId) {
        // Bit 0x10 refreshes everything that depends on visibility: enablement, text colours and
        // tints.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the binding untouched and
        // returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingEvvoToViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
