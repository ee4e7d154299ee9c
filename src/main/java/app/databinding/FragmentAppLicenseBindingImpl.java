/*
 * Binds the license layout by wiring three click listeners once and routing each click, by source
 * id, to the current view model. Setting the view model only marks a dirty bit and refreshes no
 * views, because each handler reads the field when the click happens. invalidateAll sets the
 * single bit that executeBindings acts on, and the constructor calls it so the listeners are
 * attached on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.agreement.AppLicenseViewModel;

import callback.ClickListener;
import viewtags.BindingTags;
import app.adapters.TextViewExtKt;

public final class FragmentAppLicenseBindingImpl extends FragmentAppLicenseBinding implements ClickListener.ClickHandler {

    // Fields
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps the unbound layout ids to slots 4 to 12 of the thirteen-slot array that mapBindings
     * returns. Slots 0 to 3 hold the root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.app_license_ribon, 4);
        VIEW_INDEXES.put(R.id.app_license_title, 5);
        VIEW_INDEXES.put(R.id.start_guideline_horizontal, 6);
        VIEW_INDEXES.put(R.id.start_guideline_vertival, 7);
        VIEW_INDEXES.put(R.id.app_license_capture_image, 8);
        VIEW_INDEXES.put(R.id.end_guideline_vertival, 9);
        VIEW_INDEXES.put(R.id.end_guideline_horizontal, 10);
        VIEW_INDEXES.put(R.id.app_license_message, 11);
        VIEW_INDEXES.put(R.id.decide_button, 12);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full refresh. The -1 lasts only until invalidateAll
     * runs in the constructor.
     */
    public long dirtyFlags = -1;

    // Views
    @NonNull
    public final Button decideButton;

    // ClickListener
    public final ClickListener privacyPolicyListener;
    public final ClickListener decideListener;
    public final ClickListener agreementListener;

    public FragmentAppLicenseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_INDEXES)
        );
    }

    private FragmentAppLicenseBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1],
                (FrameLayout) bindings[12]
        );

        this.decideButton = (Button) bindings[3];
        this.decideButton.setTag(null);

        this.licenseTitleText.setTag(null);
        this.licenseBodyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);

        // Source id 1 is agreement, 2 is privacy policy and 3 is decide, and each id selects its
        // branch in onClick.
        this.privacyPolicyListener = new ClickListener(this, 2);
        this.decideListener = new ClickListener(this, 3);
        this.agreementListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AppLicenseViewModel appLicenseViewModel) {
        // For example, starting from 0 this leaves 1. executeBindings masks with 2, gets 0 and
        // touches no view, yet the next click uses the new model.
        this.viewModel = appLicenseViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void onClick(int sourceId, View view) {
        switch (sourceId) {
            // Each branch copies the field once and skips the call when no model is set.
            case 1: {
                AppLicenseViewModel agreementModel = viewModel;
                boolean hasAgreementModel = agreementModel != null;
                if (hasAgreementModel) {
                    agreementModel.onClickAgreement();
                }
                break;
            }
            case 2: {
                AppLicenseViewModel privacyPolicyModel = viewModel;
                boolean hasPrivacyPolicyModel = privacyPolicyModel != null;
                if (hasPrivacyPolicyModel) {
                    privacyPolicyModel.onClickPrivacyPolicy();
                }
                break;
            }
            case 3: {
                AppLicenseViewModel decideModel = viewModel;
                boolean hasDecideModel = decideModel != null;
                if (hasDecideModel) {
                    decideModel.onClickDecide();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-refresh bit wires the views: the title text opens the privacy policy, the
        // body text the agreement, and the button decides. Both texts are underlined.
        long clickFlags = dirtyFlags & 2;
        if (clickFlags != 0) {
            this.licenseTitleText.setOnClickListener(this.privacyPolicyListener);
            TextViewExtKt.setUnderline(this.licenseTitleText);
            this.licenseBodyText.setOnClickListener(this.agreementListener);
            TextViewExtKt.setUnderline(this.licenseBodyText);
            this.decideButton.setOnClickListener(this.decideListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped, and executeBindings
            // ignores that bit anyway.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id and reports every other id as not set.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((AppLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
