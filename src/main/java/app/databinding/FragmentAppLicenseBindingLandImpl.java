/*
 * Binds the landscape license layout: three click listeners are attached once on full refresh, and
 * each click is routed by its source id to whatever view model the field holds at that moment.
 * setViewModel only records bit 1 and requests a rebind, which changes no view because
 * executeBindings acts only on bit 2. The constructor's invalidateAll sets that bit so the first
 * pass wires the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import callback.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.agreement.AppLicenseViewModel;

public final class FragmentAppLicenseBindingLandImpl
extends FragmentAppLicenseBinding
implements ClickListener.ClickHandler {
    /**
     * Maps ids to slots in the same way as the other license layout. mapBindings fills a
     * thirteen-slot array, and no layouts are included, hence the null argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button appLicenseDecide;
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;
    public final ClickListener mCallback12;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2, the only bit that
     * executeBindings tests.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.app_license_ribon, 4);
        sViewsWithIds.put(R.id.app_license_title, 5);
        sViewsWithIds.put(R.id.start_guideline_horizontal, 6);
        sViewsWithIds.put(R.id.start_guideline_vertival, 7);
        sViewsWithIds.put(R.id.app_license_capture_image, 8);
        sViewsWithIds.put(R.id.end_guideline_vertival, 9);
        sViewsWithIds.put(R.id.end_guideline_horizontal, 10);
        sViewsWithIds.put(R.id.app_license_message, 11);
        sViewsWithIds.put(R.id.decide_button, 12);
    }

    public FragmentAppLicenseBindingLandImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    /**
     * Slot 2 becomes the title text, slot 1 the body text and slot 3 the decide button.
     */
    private FragmentAppLicenseBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, ((TextView)objectArray[2]), ((TextView)objectArray[1]), ((FrameLayout)objectArray[12]));
        ImageView imageView = (ImageView)objectArray[8];
        LinearLayout linearLayout = (LinearLayout)objectArray[11];
        TextView textView = (TextView)objectArray[2];
        TextView textView2 = (TextView)objectArray[1];
        ImageView imageView2 = (ImageView)objectArray[4];
        TextView textView3 = (TextView)objectArray[5];
        FrameLayout frameLayout = (FrameLayout)objectArray[12];
        Guideline guideline = (Guideline)objectArray[10];
        Guideline guideline2 = (Guideline)objectArray[9];
        Guideline guideline3 = (Guideline)objectArray[6];
        Guideline guideline4 = (Guideline)objectArray[7];
        this.licenseBodyText.setTag(null);
        this.licenseTitleText.setTag(null);
        ((ConstraintLayout)objectArray[0]).setTag(null);
        this.appLicenseDecide = (Button)objectArray[3];
        this.appLicenseDecide.setTag(null);
        // Tags the root with this binding so that it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        // Field names and source ids differ: mCallback10 is id 3 (decide), mCallback11 is id 1
        // (agreement) and mCallback12 is id 2 (privacy policy).
        this.mCallback10 = new ClickListener(this, 3);
        this.mCallback12 = new ClickListener(this, 2);
        this.mCallback11 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Here the body text gets id 2 and opens the privacy policy, the title text gets id 1 and
        // shows the agreement, and the button decides.
        if ((dirtyFlags & 2L) != 0L) {
            this.licenseBodyText.setOnClickListener(this.mCallback12);
            TextViewExtKt.setUnderline(this.licenseBodyText);
            this.licenseTitleText.setOnClickListener(this.mCallback11);
            TextViewExtKt.setUnderline(this.licenseTitleText);
            this.appLicenseDecide.setOnClickListener(this.mCallback10);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Ids other than 1, 2 and 3 fall through every branch and do nothing, and each branch
        // skips the call when no model is set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    AppLicenseViewModel appLicenseViewModel = this.viewModel;
                    if (appLicenseViewModel != null) {
                        appLicenseViewModel.onClickDecide();
                    }
                }
            } else {
                AppLicenseViewModel appLicenseViewModel = this.viewModel;
                if (appLicenseViewModel != null) {
                    appLicenseViewModel.onClickPrivacyPolicy();
                }
            }
        } else {
            AppLicenseViewModel appLicenseViewModel = this.viewModel;
            if (appLicenseViewModel != null) {
                appLicenseViewModel.onClickAgreement();
            }
        }
    }

    @Override
    public final void setViewModel(AppLicenseViewModel appLicenseViewModel) {
        this.viewModel = appLicenseViewModel;
        synchronized (this) {
            // For example, starting from 0 this leaves 1: the rebind masks with 2, finds nothing,
            // and the listeners keep calling through the field, which now holds the new model.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, which executeBindings ignores anyway.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((AppLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
