/*
 * Binds the voice-control settings layout to SettingVoiceControlViewModel. The constructor takes
 * 21 mapped views, adds the included toolbar as a child binding, builds six click listeners
 * numbered 1 to 6 and calls invalidateAll. mDirtyFlags holds eight source bits, set by
 * invalidateAll, setViewModel and the onChange handlers. executeBindings takes and clears them
 * under the lock and reads the view model's flags for the bits that are set. It then adds derived
 * bits recording whether each flag came out true or false, and from those picks which check boxes,
 * enabled states and click targets to update. Clicks come back through onItemClick and go to the
 * view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.route.RouteGuideMessages;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel;

public final class FragmentSettingVoiceControlBindingImpl extends FragmentSettingVoiceControlBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots. The toolbar include sits under the root at index 17, and indices 18 to
        // 20 hold the three sub titles, which have ids but no bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {17},
            new int[] {com.sysazo.local.navitimedrive.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.remote_control_sub_title, 18);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.voice_stand_sub_title, 19);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.chat_guide_sub_title, 20);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarSection;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout remoteControlContainer;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voiceStandContainer;
    @androidx.annotation.NonNull
    public final android.widget.TextView voiceStandTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView howToUseText;
    /**
     * Both chat guide rows share chatGuideClickable in executeBindings, so they become clickable
     * or not together.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout chatGuideContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout chatGuideSwitchContainer;

    // click listeners
    @androidx.annotation.Nullable
    public final app.listener2.ClickListener mCallback2;
    /**
     * Listener number n matches case n of onItemClick: 1 the VOICE_CONTROL item, 2 how-to-use, 3
     * the PROXIMITY_SENSOR item, 4 the VOICE_STAND item, 5 the CHAT_GUIDE item, 6 about chat
     * guide.
     */
    @androidx.annotation.Nullable
    public final app.listener2.ClickListener mCallback4;
    @androidx.annotation.Nullable
    public final app.listener2.ClickListener mCallback6;
    @androidx.annotation.Nullable
    public final app.listener2.ClickListener mCallback1;
    @androidx.annotation.Nullable
    public final app.listener2.ClickListener mCallback3;
    @androidx.annotation.Nullable
    public final app.listener2.ClickListener mCallback5;

    public FragmentSettingVoiceControlBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the view tree once and hands the resulting array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingVoiceControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 16, 14, 13, 8, 7, 17, 4, 11 and 10 go to the parent constructor in its parameter
        // order; slot 17 is the toolbar binding.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (ToolbarBinding) bindings[17]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[10]
        );
        // The three sub titles are cast but only held as locals.
        android.widget.TextView chatGuideSubTitle = (android.widget.TextView) bindings[20];
        android.widget.TextView remoteControlSubTitle = (android.widget.TextView) bindings[18];
        android.widget.TextView voiceStandSubTitle = (android.widget.TextView) bindings[19];
        this.titleText.setTag(null);
        this.enableCheckBox.setTag(null);
        this.descriptionText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.toolbarSection = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.toolbarSection.setTag(null);
        this.remoteControlContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.remoteControlContainer.setTag(null);
        this.voiceStandContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.voiceStandContainer.setTag(null);
        this.voiceStandTitle = (android.widget.TextView) bindings[3];
        this.voiceStandTitle.setTag(null);
        this.howToUseText = (android.widget.TextView) bindings[5];
        this.howToUseText.setTag(null);
        this.chatGuideContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.chatGuideContainer.setTag(null);
        this.chatGuideSwitchContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.chatGuideSwitchContainer.setTag(null);
        this.secondaryCheckBox.setTag(null);
        this.statusText.setTag(null);
        // The toolbar binding held in container is registered as this binding's child.
        setContainedBinding(this.container);
        this.optionOneCheckBox.setTag(null);
        this.optionTwoCheckBox.setTag(null);
        this.footerText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new app.listener2.ClickListener(this, 2);
        mCallback4 = new app.listener2.ClickListener(this, 4);
        mCallback6 = new app.listener2.ClickListener(this, 6);
        mCallback1 = new app.listener2.ClickListener(this, 1);
        mCallback3 = new app.listener2.ClickListener(this, 3);
        mCallback5 = new app.listener2.ClickListener(this, 5);
        // Called last so the first pass runs with every view and listener already in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and appears in every source mask executeBindings
                // tests (0xa0, 0xde, 0xd2, 0xd4, 0xd8, 0xd0, 0xc0), so assigning it instead of
                // OR-ing loses nothing.
                mDirtyFlags = 0x80L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means own bits remain or the toolbar child has work; only the own flags need the
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel ViewModel) {
        // The new view model is stored before bit 0x40 is set. 0x40 is in masks 0xd2, 0xd4, 0xd8,
        // 0xd0 and 0xc0, so every flag, the member state and the toolbar's view model are re-read.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for toolbar binding lifecycle
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration in executeBindings: 1 proximity sensor, 2 voice
        // stand, 3 chat guide enable, 4 voice control, 5 main color, and 0 for the toolbar. These
        // set bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsProximitySensor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsVoiceStand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsChatGuideEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsVoiceControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSyviNexAccentStrokeColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change. A true return lets the library schedule a rebind for
     * the bit set here; false leaves the flags untouched. The handlers below follow the same rule.
     */
    private boolean onChangeToolbarViewModel(ToolbarBinding ToolbarViewModel, int fieldId) {
        boolean variableWasSet;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            variableWasSet = true;
        }
        else {
            variableWasSet = false;
        }
        return variableWasSet;
    }
    private boolean onChangeViewModelIsProximitySensor(androidx.databinding.ObservableBoolean ViewModelIsProximitySensor, int fieldId) {
        boolean variableWasSet;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            variableWasSet = true;
        }
        else {
            variableWasSet = false;
        }
        return variableWasSet;
    }
    private boolean onChangeViewModelIsVoiceStand(androidx.databinding.ObservableBoolean ViewModelIsVoiceStand, int fieldId) {
        boolean variableWasSet;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            variableWasSet = true;
        }
        else {
            variableWasSet = false;
        }
        return variableWasSet;
    }
    private boolean onChangeViewModelIsChatGuideEnable(androidx.databinding.ObservableBoolean ViewModelIsChatGuideEnable, int fieldId) {
        boolean variableWasSet;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            variableWasSet = true;
        }
        else {
            variableWasSet = false;
        }
        return variableWasSet;
    }
    private boolean onChangeViewModelIsVoiceControl(androidx.databinding.ObservableBoolean ViewModelIsVoiceControl, int fieldId) {
        boolean variableWasSet;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            variableWasSet = true;
        }
        else {
            variableWasSet = false;
        }
        return variableWasSet;
    }
    /**
     * Bit 0x20 joins the full-rebind bit in mask 0xa0, which re-applies the title color and the
     * four tints.
     */
    private boolean onChangeSyviNexAccentStrokeColor(androidx.databinding.ObservableInt SyviNexAccentStrokeColor, int fieldId) {
        boolean variableWasSet;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            variableWasSet = true;
        }
        else {
            variableWasSet = false;
        }
        return variableWasSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared in one locked step. Changes landing during the pass set
            // fresh bits for the next one, while derived bits added below stay local to this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingVoiceControlViewModel viewModel = this.viewModel;
        int mainColorValue;
        // 0xa0 is color (0x20) or full rebind (0x80). A null anywhere along the colors, common,
        // main-color chain gives 0, and slot 5 is re-pointed or dropped to match.
        if ((dirtyFlags & 0xa0L) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            updateRegistration(5, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
        }
        boolean proximitySensorValue;
        boolean voiceStandValue;
        boolean chatGuideEnableValue;
        ObservableBoolean viewModelIsVoiceControl;
        boolean voiceControlValue;
        boolean viewModelIsMember;
        // 0xde gathers every bit that can require reading the view model: proximity, voice stand,
        // chat guide, voice control, view model and full rebind.
        if ((dirtyFlags & 0xdeL) != 0) {
            // 0xd2 adds the voice-control bit 0x10 to the proximity bit, since the proximity check
            // box depends on both; 0xd4 and 0xd8 below do the same for voice stand and chat guide.
            long proximitySensorDirty = dirtyFlags & 0xd2L;
            if (proximitySensorDirty != 0) {
                ObservableBoolean viewModelIsProximitySensor;
                if (viewModel != null) {
                    viewModelIsProximitySensor = viewModel.isProximitySensor();
                } else {
                    viewModelIsProximitySensor = null;
                }
                updateRegistration(1, viewModelIsProximitySensor);
                if (viewModelIsProximitySensor != null) {
                    proximitySensorValue = viewModelIsProximitySensor.get();
                } else {
                    proximitySensorValue = false;
                }
                if (proximitySensorDirty != 0) {
                    if (proximitySensorValue) {
                        // Derived bits record the result: 0x2000 for true, 0x1000 for false. Later
                        // steps test only the true bits of the three flags (0x2a00) and the false
                        // bit of voice control (0x4000).
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                proximitySensorValue = false;
            }
            long voiceStandDirty = dirtyFlags & 0xd4L;
            if (voiceStandDirty != 0) {
                ObservableBoolean viewModelIsVoiceStand;
                if (viewModel != null) {
                    viewModelIsVoiceStand = viewModel.isVoiceStand();
                } else {
                    viewModelIsVoiceStand = null;
                }
                updateRegistration(2, viewModelIsVoiceStand);
                if (viewModelIsVoiceStand != null) {
                    voiceStandValue = viewModelIsVoiceStand.get();
                } else {
                    voiceStandValue = false;
                }
                if (voiceStandDirty != 0) {
                    if (voiceStandValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                voiceStandValue = false;
            }
            long chatGuideEnableDirty = dirtyFlags & 0xd8L;
            if (chatGuideEnableDirty != 0) {
                ObservableBoolean viewModelIsChatGuideEnable;
                if (viewModel != null) {
                    viewModelIsChatGuideEnable = viewModel.isChatGuideEnable();
                } else {
                    viewModelIsChatGuideEnable = null;
                }
                updateRegistration(3, viewModelIsChatGuideEnable);
                if (viewModelIsChatGuideEnable != null) {
                    chatGuideEnableValue = viewModelIsChatGuideEnable.get();
                } else {
                    chatGuideEnableValue = false;
                }
                if (chatGuideEnableDirty != 0) {
                    if (chatGuideEnableValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                chatGuideEnableValue = false;
            }
            long voiceControlDirty = dirtyFlags & 0xd0L;
            // Voice control is read when its own bit, the view model bit or the full-rebind bit is
            // set; 0x4000 marks it off and 0x8000 marks it on.
            if (voiceControlDirty != 0) {
                if (viewModel != null) {
                    viewModelIsVoiceControl = viewModel.isVoiceControl();
                } else {
                    viewModelIsVoiceControl = null;
                }
                updateRegistration(4, viewModelIsVoiceControl);
                if (viewModelIsVoiceControl != null) {
                    voiceControlValue = viewModelIsVoiceControl.get();
                } else {
                    voiceControlValue = false;
                }
                if (voiceControlDirty != 0) {
                    if (voiceControlValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                // Left null so the step after this block can still fetch it.
                viewModelIsVoiceControl = null;
                voiceControlValue = false;
            }
            // Membership is read only when the view model changed or on a full rebind (0xc0);
            // otherwise it stays false and is not applied.
            viewModelIsMember = (dirtyFlags & 0xc0L) != 0 && viewModel != null ? viewModel.isMember() : false;
        } else {
            voiceStandValue = false;
            viewModelIsMember = false;
            viewModelIsVoiceControl = null;
            chatGuideEnableValue = false;
            proximitySensorValue = false;
            voiceControlValue = false;
        }
        // the checked states below depend on the voice control value, so it is read here as well
        if ((dirtyFlags & 0x2a00L) != 0) {
            // Example: only the voice-stand flag changed (0x04) and it is true, so 0x800 is set
            // and voice control is fetched here although 0xd0 is clear. The test that follows then
            // adds no voice-control derived bit.
            if (viewModel != null) {
                viewModelIsVoiceControl = viewModel.isVoiceControl();
            }
            // Registering slot 4 again keeps it tracking the object just read, so later changes
            // still set 0x10.
            updateRegistration(4, viewModelIsVoiceControl);
            if (viewModelIsVoiceControl != null) {
                voiceControlValue = viewModelIsVoiceControl.get();
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (voiceControlValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        long chatGuideDirty = dirtyFlags & 0xd8L;
        // A check box is checked only when its own flag and voice control are both true. Example:
        // chat guide enabled with voice control off gives false.
        boolean enableCheckBoxChecked = chatGuideDirty != 0 && chatGuideEnableValue ? voiceControlValue : false;
        long voiceStandCheckDirty = 0xd4L & dirtyFlags;
        boolean optionTwoCheckBoxChecked = voiceStandCheckDirty != 0 && voiceStandValue ? voiceControlValue : false;
        long proximitySensorCheckDirty = 0xd2L & dirtyFlags;
        boolean secondaryCheckBoxChecked = proximitySensorCheckDirty != 0 && proximitySensorValue ? voiceControlValue : false;
        boolean chatGuideClickable;
        // When voice control is off (0x4000), the chat guide rows are clickable only for
        // non-members. When it is on and 0xd0 is set, they become clickable regardless of
        // membership. Without 0xd0 the value ends false, but it is not applied, since it is used
        // only under that mask.
        if ((dirtyFlags & 0x4000L) != 0) {
            chatGuideClickable = !(viewModel != null ? viewModel.isMember() : false);
        } else {
            chatGuideClickable = false;
        }
        long voiceControlCheckDirty = dirtyFlags & 0xd0L;
        if (voiceControlCheckDirty != 0) {
            if (voiceControlValue) {
                chatGuideClickable = true;
            }
        } else {
            chatGuideClickable = false;
        }
        // The title text color and the tints on all four check boxes follow the main color.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleText.setTextColor(mainColorValue);
            CompoundButtonBindings.setButtonTint(this.enableCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.secondaryCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.optionOneCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.optionTwoCheckBox, mainColorValue);
        }
        // When voice control is re-read, its value enables the check box and three texts, checks
        // the first option box and decides whether toolbarSection is clickable.
        // ViewBindingAdapter.setOnClick attaches each listener together with a clickable state.
        if (voiceControlCheckDirty != 0) {
            this.enableCheckBox.setEnabled(voiceControlValue);
            this.descriptionText.setEnabled(voiceControlValue);
            ViewBindingAdapter.setOnClick(this.toolbarSection, this.mCallback5, voiceControlValue);
            ViewBindingAdapter.setOnClick(this.chatGuideContainer, this.mCallback3, chatGuideClickable);
            ViewBindingAdapter.setOnClick(this.chatGuideSwitchContainer, this.mCallback4, chatGuideClickable);
            this.statusText.setEnabled(voiceControlValue);
            CompoundButtonBindingAdapter.setChecked(this.optionOneCheckBox, voiceControlValue);
            this.footerText.setEnabled(voiceControlValue);
        }
        if (chatGuideDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enableCheckBox, enableCheckBoxChecked);
        }
        // Full rebind only: plain listeners go on the remote control row, voice stand row and
        // how-to-use text. The setting_voice_control string is handed, with the toolbar binding,
        // to RouteGuideMessages.setTextFromResource.
        if ((dirtyFlags & 0x80L) != 0) {
            this.remoteControlContainer.setOnClickListener(this.mCallback6);
            this.voiceStandContainer.setOnClickListener(this.mCallback1);
            this.howToUseText.setOnClickListener(this.mCallback2);
            RouteGuideMessages.setTextFromResource(getRoot(), com.sysazo.local.navitimedrive.R.string.setting_voice_control, this.container);
        }
        // With mask 0xc0, the voice stand title is enabled only for members, and the toolbar
        // receives the current view model.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.voiceStandTitle.setEnabled(viewModelIsMember);
            this.container.setToolbarViewModel(viewModel);
        }
        if (proximitySensorCheckDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondaryCheckBox, secondaryCheckBoxChecked);
        }
        if (voiceStandCheckDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.optionTwoCheckBox, optionTwoCheckBoxChecked);
        }
        // The toolbar child binds last, after receiving the view model above.
        executeBindingsOn(this.container);
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // The two flags only hold each case's null test; a click with no view model set does
        // nothing.
        boolean viewModelNotNull1 = false;
        boolean viewModelNotNull = false;

        switch(sourceId) {
            case 2: {
                com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel viewModel = this.viewModel;
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {
                    viewModel.onClickHowToUse();
                }
                break;
            }
            case 4: {
                com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClickItem("VOICE_STAND");
                }
                break;
            }
            case 6: {
                com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel viewModel = this.viewModel;
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {
                    viewModel.onClickAboutChatGuide();
                }
                break;
            }
            case 1: {
                com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel viewModel = this.viewModel;
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {
                    viewModel.onClickItem("VOICE_CONTROL");
                }
                break;
            }
            case 3: {
                com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClickItem("PROXIMITY_SENSOR");
                }
                break;
            }
            case 5: {
                com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel viewModel = this.viewModel;
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {
                    viewModel.onClickItem("CHAT_GUIDE");
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only the viewModel variable id is accepted; other ids return false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
