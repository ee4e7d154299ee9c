/*
 * Binds a debug menu screen to a DebugMenuViewModel: a current URL text, four included account
 * info rows, two checkboxes and twelve buttons. Observable changes arrive through onFieldChange
 * and set bits in mDirtyFlags, and setModel sets 0x20. executeBindings snapshots and clears the
 * bits, reads the model values and theme main color whose masks match, applies them, then runs the
 * four row bindings. All fourteen click callbacks share one handler, onClick, which dispatches by
 * source id to the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import text.CheckBoxBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.pref.AccountPrefs;
import app.adapters.CompoundButtonBindings;
import app.util3.PreferencesKt;

import com.sysazo.local.navitimedrive.data.account.AccountInformation;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.debugmenu.DebugMenuViewModel;

/**
 * Acts as the handler for every ClickListener it creates, so all fourteen clicks arrive in onClick
 * below.
 */
public final class FragmentDebugMenuBindingImpl extends FragmentDebugMenuBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the scroll view root and 1 the inner linear layout, which hosts four
        // item_account_info includes in slots 17 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
            new String[] {"item_account_info", "item_account_info", "item_account_info", "item_account_info"},
            new int[] {17, 18, 19, 20},
            new int[] {com.sysazo.local.navitimedrive.R.layout.item_account_info, com.sysazo.local.navitimedrive.R.layout.item_account_info,
                com.sysazo.local.navitimedrive.R.layout.item_account_info, com.sysazo.local.navitimedrive.R.layout.item_account_info});
        // Views located by id rather than by binding tag, placed in slots 21 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.debug_is_tablet_title, 21);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.debug_is_tablet, 22);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.debug_is_tablet_display_spec, 23);
    }
    // dirty bits: 0x1 url, 0x2 uuid, 0x4 demo, 0x8 auto demo, 0x10 main color, 0x20 model, 0x40 everything
    public long mDirtyFlags;
    // views
    @androidx.annotation.NonNull
    public final android.widget.Button deviceTagTestButton;
    @androidx.annotation.NonNull
    public final android.widget.Button subscriptionMigrationButton;
    /**
     * Included row in slot 20; its label is fixed and its value follows model.uuId.
     */
    @androidx.annotation.NonNull
    public final ItemAccountInfoBinding uuidItem;
    @androidx.annotation.NonNull
    public final android.widget.Button restoreMigrationButton;
    @androidx.annotation.NonNull
    public final android.widget.Button detourRerouteButton;
    @androidx.annotation.NonNull
    public final android.widget.Button totalRouteSummaryButton;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox demoCheckBox;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox autoDemoCheckBox;
    /**
     * Rows in slots 17, 18 and 19; their values are read from the model's appInfoPref.
     */
    @androidx.annotation.NonNull
    public final ItemAccountInfoBinding accountInfoItem;
    @androidx.annotation.NonNull
    public final ItemAccountInfoBinding paymentTypeItem;
    @androidx.annotation.NonNull
    public final ItemAccountInfoBinding memberRegisterDateItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView currentUrlText;
    @androidx.annotation.NonNull
    public final android.widget.Button accountInfoButton;
    @androidx.annotation.NonNull
    public final android.widget.Button changeUrlButton;
    @androidx.annotation.NonNull
    public final android.widget.Button accessColorButton;
    @androidx.annotation.NonNull
    public final android.widget.Button localPushButton;
    @androidx.annotation.NonNull
    public final android.widget.Button sysazoAppButton;
    @androidx.annotation.NonNull
    public final android.widget.Button chatGuideButton;
    @androidx.annotation.NonNull
    public final android.widget.Button groupDriveInfoDeleteButton;
    // listeners
    @androidx.annotation.Nullable
    public final ClickListener accessColorCallback;
    /**
     * Each callback is built in the constructor with this handler and a source id that onClick
     * switches on.
     */
    @androidx.annotation.Nullable
    public final ClickListener accountInfoCallback;
    @androidx.annotation.Nullable
    public final ClickListener demoCallback;
    @androidx.annotation.Nullable
    public final ClickListener detourRerouteCallback;
    @androidx.annotation.Nullable
    public final ClickListener subscriptionMigrationCallback;
    @androidx.annotation.Nullable
    public final ClickListener groupDriveInfoDeleteCallback;
    @androidx.annotation.Nullable
    public final ClickListener sysazoAppCallback;
    @androidx.annotation.Nullable
    public final ClickListener autoDemoCallback;
    @androidx.annotation.Nullable
    public final ClickListener localPushCallback;
    @androidx.annotation.Nullable
    public final ClickListener totalRouteSummaryCallback;
    @androidx.annotation.Nullable
    public final ClickListener deviceTagTestCallback;
    @androidx.annotation.Nullable
    public final ClickListener chatGuideCallback;
    @androidx.annotation.Nullable
    public final ClickListener restoreMigrationCallback;
    @androidx.annotation.Nullable
    public final ClickListener changeUrlCallback;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 URL, 1 UUID, 2 demo flag,
        // 3 auto demo flag, 4 main color; slot n sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCuurentAppUrlDefinition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelUuId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsDemo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsAutoDemo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSyviNexColorsCommonMainColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // a field id of 0 reports a change of the whole observable
    private boolean onChangeModelCuurentAppUrlDefinition(androidx.databinding.ObservableField<java.lang.String> ModelCuurentAppUrlDefinition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUuId(androidx.databinding.ObservableField<java.lang.String> ModelUuId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsDemo(androidx.databinding.ObservableBoolean ModelIsDemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAutoDemo(androidx.databinding.ObservableBoolean ModelIsAutoDemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyviNexColorsCommonMainColor(androidx.databinding.ObservableInt SyviNexColorsCommonMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public FragmentDebugMenuBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 24 slots, using sIncludes for the row includes and sViewsWithIds for
        // views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDebugMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // All bits are set until invalidateAll at the end of the constructor replaces them with
        // 0x40.
        this.mDirtyFlags = -1L;
        TextView isTabletTitle = (TextView) bindings[21];
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each view that carries a binding expression has its layout tag cleared after mapping.
        this.deviceTagTestButton = (android.widget.Button) bindings[10];
        this.deviceTagTestButton.setTag(null);
        this.subscriptionMigrationButton = (android.widget.Button) bindings[11];
        this.subscriptionMigrationButton.setTag(null);
        this.uuidItem = (ItemAccountInfoBinding) bindings[20];
        // Each included row is registered as a child, so its changes and rebinds are tied to this
        // binding.
        if (this.uuidItem != null) {
            setContainedBinding(this.uuidItem);
        }
        this.restoreMigrationButton = (android.widget.Button) bindings[12];
        this.restoreMigrationButton.setTag(null);
        this.detourRerouteButton = (android.widget.Button) bindings[13];
        this.detourRerouteButton.setTag(null);
        this.totalRouteSummaryButton = (android.widget.Button) bindings[14];
        this.totalRouteSummaryButton.setTag(null);
        this.demoCheckBox = (android.widget.CheckBox) bindings[15];
        this.demoCheckBox.setTag(null);
        this.autoDemoCheckBox = (android.widget.CheckBox) bindings[16];
        this.autoDemoCheckBox.setTag(null);
        this.accountInfoItem = (ItemAccountInfoBinding) bindings[17];
        if (this.accountInfoItem != null) {
            setContainedBinding(this.accountInfoItem);
        }
        this.paymentTypeItem = (ItemAccountInfoBinding) bindings[18];
        if (this.paymentTypeItem != null) {
            setContainedBinding(this.paymentTypeItem);
        }
        this.memberRegisterDateItem = (ItemAccountInfoBinding) bindings[19];
        if (this.memberRegisterDateItem != null) {
            setContainedBinding(this.memberRegisterDateItem);
        }
        this.currentUrlText = (android.widget.TextView) bindings[2];
        this.currentUrlText.setTag(null);
        this.accountInfoButton = (android.widget.Button) bindings[3];
        this.accountInfoButton.setTag(null);
        this.changeUrlButton = (android.widget.Button) bindings[4];
        this.changeUrlButton.setTag(null);
        this.accessColorButton = (android.widget.Button) bindings[5];
        this.accessColorButton.setTag(null);
        this.localPushButton = (android.widget.Button) bindings[6];
        this.localPushButton.setTag(null);
        this.sysazoAppButton = (android.widget.Button) bindings[7];
        this.sysazoAppButton.setTag(null);
        this.chatGuideButton = (android.widget.Button) bindings[8];
        this.chatGuideButton.setTag(null);
        this.groupDriveInfoDeleteButton = (android.widget.Button) bindings[9];
        this.groupDriveInfoDeleteButton.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        accessColorCallback = new ClickListener(this, 3);
        // Source ids run from 1 to 14, and each matches one case in onClick; for example id 1
        // calls onClickAccountInfo.
        accountInfoCallback = new ClickListener(this, 1);
        demoCallback = new ClickListener(this, 13);
        detourRerouteCallback = new ClickListener(this, 11);
        subscriptionMigrationCallback = new ClickListener(this, 9);
        groupDriveInfoDeleteCallback = new ClickListener(this, 7);
        sysazoAppCallback = new ClickListener(this, 5);
        autoDemoCallback = new ClickListener(this, 14);
        localPushCallback = new ClickListener(this, 4);
        totalRouteSummaryCallback = new ClickListener(this, 12);
        deviceTagTestCallback = new ClickListener(this, 8);
        chatGuideCallback = new ClickListener(this, 6);
        restoreMigrationCallback = new ClickListener(this, 10);
        changeUrlCallback = new ClickListener(this, 2);
        // Runs after the callbacks exist, since the first pass under 0x40 attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The four rows share this binding's lifecycle owner.
        accountInfoItem.setLifecycleOwner(lifecycleOwner);
        paymentTypeItem.setLifecycleOwner(lifecycleOwner);
        memberRegisterDateItem.setLifecycleOwner(lifecycleOwner);
        uuidItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested below (0x50, 0x61, 0x62, 0x60, 0x64, 0x68, 0x40),
                // so a full invalidation recomputes and reapplies everything.
                mDirtyFlags = 0x40L;
        }
        // The rows keep their own flags and are invalidated separately.
        accountInfoItem.invalidateAll();
        paymentTypeItem.invalidateAll();
        memberRegisterDateItem.invalidateAll();
        uuidItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending here, because executeBindings runs each row.
        if (accountInfoItem.hasPendingBindings()) {
            return true;
        }
        if (paymentTypeItem.hasPendingBindings()) {
            return true;
        }
        if (memberRegisterDateItem.hasPendingBindings()) {
            return true;
        }
        if (uuidItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(@androidx.annotation.Nullable DebugMenuViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x20 is in every model mask (0x61, 0x62, 0x60, 0x64, 0x68) but not in 0x50, so
            // setting a model leaves the checkbox tint alone.
            mDirtyFlags |= 0x20L;
        }
        // id of the model variable
        notifyPropertyChanged(327);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so changes arriving during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appInfoPrefGetString3AppInfoV7PreferenceKeyRegisterDateModelValue = null;
        AccountInformation appInfoPrefGetAccountInformationValue = null;
        ObservableInt syviNexColorsCommonMainColor = null;
        ObservableBoolean isAutoDemo = null;
        ObservableBoolean isDemo = null;
        int syviNexColorsCommonMainColorMainColorValue = 0;
        java.lang.String javaLangStringCurrentUrlModelCuurentAppUrlDefinitionValue = null;
        java.lang.String uuIdModelValue = null;
        boolean isAutoDemoGet = false;
        AccountPrefs appInfoPref = null;
        ObservableField<java.lang.String> ModelCuurentAppUrlDefinition = null;
        DebugMenuViewModel model = this.model;
        ObservableField<java.lang.String> uuId = null;
        SyviNexResource.Colors syviNexColors = null;
        SyviNexResource.Colors.Common syviNexColorsCommon = null;
        java.lang.String appInfoPrefNullNullAccountInformationSubtitle = null;
        java.lang.String mAccountInformation = null;
        boolean modelIsDemoGet = false;

        // 0x50 means a main color change or a full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {
                // read SyviNexHelper.getSyviNexColors(getRoot())
                syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());

                if (syviNexColors != null) {
                    // read SyviNexHelper.getSyviNexColors(getRoot()).getCommon()
                    syviNexColorsCommon = syviNexColors.getCommon();
                }

                if (syviNexColorsCommon != null) {
                    // read SyviNexHelper.getSyviNexColors(getRoot()).getCommon().getMainColor()
                    syviNexColorsCommonMainColor = syviNexColorsCommon.getMainColor();
                }
            // Re-registers slot 4 on the current main color observable, so its changes return as
            // localFieldId 4.
            updateRegistration(4, syviNexColorsCommonMainColor);

                if (syviNexColorsCommonMainColor != null) {
                    // read SyviNexHelper.getSyviNexColors(getRoot()).getCommon().getMainColor().get()
                    syviNexColorsCommonMainColorMainColorValue = syviNexColorsCommonMainColor.get();
                }
        }
        // 0x61 covers a URL change, a new model or a full invalidation. Example: after setModel
        // the flags are 0x20, and 0x20 & 0x61 is nonzero, so the URL observable is read again and
        // registered again in slot 0.
        if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.cuurentAppUrlDefinition
                    ModelCuurentAppUrlDefinition = model.getCuurentAppUrlDefinition();
                }
            updateRegistration(0, ModelCuurentAppUrlDefinition);

            // The value is then formatted into the debug_current_url string whenever this branch
            // runs, even when no URL was read.
            if (ModelCuurentAppUrlDefinition != null) {
                // read model.cuurentAppUrlDefinition.get()
                javaLangStringCurrentUrlModelCuurentAppUrlDefinitionValue = ModelCuurentAppUrlDefinition.get();
            }

            // read @string/debug_current_url(model.cuurentAppUrlDefinition.get())
            javaLangStringCurrentUrlModelCuurentAppUrlDefinitionValue = currentUrlText.getResources().getString(com.sysazo.local.navitimedrive.R.string.debug_current_url, javaLangStringCurrentUrlModelCuurentAppUrlDefinitionValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    // read model.uuId
                    uuId = model.getUuId();
                }
            // Slot 1 now watches the current model's UUID observable.
            updateRegistration(1, uuId);

            if (uuId != null) {
                // read model.uuId.get()
                uuIdModelValue = uuId.get();
            }
        }
        // 0x60 contains no observable bit, so the account details and registration date are read
        // again only on a new model or a full invalidation, not when the stored values change.
        if ((dirtyFlags & 0x60L) != 0) {
                if (model != null) {
                    // read model.appInfoPref
                    appInfoPref = model.getAppInfoPref();
                }

                // Subtitle and payment name both come from one getAccountInformation call; a null
                // account information leaves both null.
                if (appInfoPref != null) {
                    // read the registration date stored in "app_info_v7"
                    appInfoPrefGetString3AppInfoV7PreferenceKeyRegisterDateModelValue = PreferencesKt.getString(appInfoPref.getContext(), "app_info_v7", "PREF_KEY_REGISTER_DATE", "");
                    // read model.appInfoPref.getAccountInformation()
                    appInfoPrefGetAccountInformationValue = appInfoPref.getAccountInformation();
                }

                if (appInfoPrefGetAccountInformationValue != null) {
                    // read model.appInfoPref.getAccountInformation().getSubtitle()
                    appInfoPrefNullNullAccountInformationSubtitle = appInfoPrefGetAccountInformationValue.getSubtitle();
                    // read model.appInfoPref.getAccountInformation().getPaymentName()
                    mAccountInformation = appInfoPrefGetAccountInformationValue.getPaymentName();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read model.isDemo
                    isDemo = model.isDemo();
                }
            // Slot 2 watches the demo flag; its change sets 0x4, which selects this branch and the
            // checkbox update again.
            updateRegistration(2, isDemo);

            if (isDemo != null) {
                // read model.isDemo.get()
                modelIsDemoGet = isDemo.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model.isAutoDemo
                    isAutoDemo = model.isAutoDemo();
                }
            // Slot 3 does the same for the auto demo flag with bit 0x8.
            updateRegistration(3, isAutoDemo);

            if (isAutoDemo != null) {
                // read model.isAutoDemo.get()
                isAutoDemoGet = isAutoDemo.get();
            }
        }

        // Click listeners and the fixed row labels are set only on full invalidation, since none
        // of them depends on the model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.deviceTagTestButton.setOnClickListener(deviceTagTestCallback);
            this.subscriptionMigrationButton.setOnClickListener(subscriptionMigrationCallback);
            this.uuidItem.setPrimaryText("UUID");
            this.restoreMigrationButton.setOnClickListener(restoreMigrationCallback);
            this.detourRerouteButton.setOnClickListener(detourRerouteCallback);
            this.totalRouteSummaryButton.setOnClickListener(totalRouteSummaryCallback);
            this.demoCheckBox.setOnClickListener(demoCallback);
            this.autoDemoCheckBox.setOnClickListener(autoDemoCallback);
            this.accountInfoItem.setPrimaryText("\u30a2\u30ab\u30a6\u30f3\u30c8");
            this.paymentTypeItem.setPrimaryText("\u8ab2\u91d1\u30bf\u30a4\u30d7");
            this.memberRegisterDateItem.setPrimaryText("\u4f1a\u54e1\u767b\u9332\u65e5");
            this.accountInfoButton.setOnClickListener(accountInfoCallback);
            this.changeUrlButton.setOnClickListener(changeUrlCallback);
            this.accessColorButton.setOnClickListener(accessColorCallback);
            this.localPushButton.setOnClickListener(localPushCallback);
            this.sysazoAppButton.setOnClickListener(sysazoAppCallback);
            this.chatGuideButton.setOnClickListener(chatGuideCallback);
            this.groupDriveInfoDeleteButton.setOnClickListener(groupDriveInfoDeleteCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null model or UUID observable leaves the value text null.
            this.uuidItem.setSecondaryText(uuIdModelValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Shows the demo flag; a click on this checkbox reaches onCheckDemo through source id
            // 13.
            CheckBoxBindingAdapter.setChecked(this.demoCheckBox, modelIsDemoGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Both checkboxes are tinted with the theme main color, or with 0 when the color chain
            // yields null.
            CompoundButtonBindings.setButtonTint(this.demoCheckBox, syviNexColorsCommonMainColorMainColorValue);
            CompoundButtonBindings.setButtonTint(this.autoDemoCheckBox, syviNexColorsCommonMainColorMainColorValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CheckBoxBindingAdapter.setChecked(this.autoDemoCheckBox, isAutoDemoGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With no model or account information, these rows get null value texts.
            this.accountInfoItem.setSecondaryText(appInfoPrefNullNullAccountInformationSubtitle);
            this.paymentTypeItem.setSecondaryText(mAccountInformation);
            this.memberRegisterDateItem.setSecondaryText(appInfoPrefGetString3AppInfoV7PreferenceKeyRegisterDateModelValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.currentUrlText, javaLangStringCurrentUrlModelCuurentAppUrlDefinitionValue);
        }
        // The rows run last, after their new texts have been set.
        executeBindingsOn(accountInfoItem);
        executeBindingsOn(paymentTypeItem);
        executeBindingsOn(memberRegisterDateItem);
        executeBindingsOn(uuidItem);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        DebugMenuViewModel model = this.model;

        // The model was copied to a local once, so a concurrent setModel cannot make it null
        // between the check and the call; while the model is null, every click does nothing.
        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickAccountInfo();
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickChangeUrl();
                }
                break;
            }
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickAccessColor();
                }
                break;
            }
            case 4: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickLocalPush();
                }
                break;
            }
            case 5: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickToSysazoApp();
                }
                break;
            }
            case 6: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickChatGuideSpan();
                }
                break;
            }
            case 7: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickGroupDriveInfoDelete();
                }
                break;
            }
            // Case order does not affect dispatch; ids 13 and 14 belong to the demo and auto demo
            // checkboxes.
            case 14: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onCheckAutoDemo();
                }
                break;
            }
            case 9: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickSpUserMigrationForSubscription();
                }
                break;
            }
            case 8: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickDeviceTagTest();
                }
                break;
            }
            case 13: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onCheckDemo();
                }
                break;
            }
            case 10: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickSpUserMigrationForRestore();
                }
                break;
            }
            case 11: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickDetourRouteRealTimeRerouteButton();
                }
                break;
            }
            case 12: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickShowTotalRouteSummary();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((DebugMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
