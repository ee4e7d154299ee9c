/*
 * Binds a SyviNexDetailViewModel to a detail layout with item texts, a price line, a delivery
 * date, an action button, a download progress row, an included header toolbar and an included
 * loading layout. Observable callbacks and setViewModel only set bits in mDirtyFlags.
 * executeBindings takes the bits under the lock, re-reads the values whose bits are set, registers
 * listeners on each observable it reads, derives display text and then writes only the affected
 * views. The action button background and the progress tint come from the root view's SyviNex
 * colors. Clicks on the purchase text and the action button return through onClick and are
 * forwarded to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.detail.SyviNexDetailItem;
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;
import com.sysazo.local.navitimedrive.presentation.syvinex.detail.SyviNexDetailViewModel;

import text.TextBindingAdapter;
import app.adapters.ProgressBarBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;

public final class FragmentSyvinexDetailBindingImpl extends FragmentSyvinexDetailBinding implements ClickListener.ClickHandler {

    /**
     * There are twenty binding slots; the includes under index 0 place the header toolbar binding
     * at 17 and the loading-layout binding at 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_syvinex", "common_loading_layout"}, new int[]{17, 18},
                new int[]{R.layout.toolbar_syvinex, R.layout.common_loading_layout});
        // The image list is found by this id rather than by a binding tag and is stored at index
        // 19, which is why the constructor does not clear its tag.
        sViewsWithIds.put(R.id.syvinex_detail_image_list, 19);
    }

    /**
     * Binding of the included loading layout at index 18; it receives the loading status, the
     * error type and the retry callback.
     */
    public final CommonLoadingLayoutBinding mboundView18;

    public final TextView storeVersion;

    public final TextView storeCopyright;

    public final TextView storePurchase;

    /**
     * Row whose visibility follows the view model's downloading flag.
     */
    public final LinearLayout tvDownloading;

    /**
     * Progress bar that is fed the progress value; its indeterminate tint follows the SyviNex main
     * color.
     */
    public final ProgressBar tvProcessPercent;

    public final TextView tvProcessValue;

    public final TextView storeItemName;

    public final ScrollView storeScroll;

    public final TextView tvStoreDesc;

    public final TextView storeNote;

    public final TextView storeExpirationDate;

    public final TextView storeItemSize;

    /**
     * Listener for the action button, created with source id 2, which onClick maps to
     * onClickDressAction.
     */
    public final ClickListener mCallback15;

    /**
     * Listener for the purchase text, created with source id 1, which onClick maps to
     * onClickCommerce.
     */
    public final ClickListener mCallback14;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x400. Bits: 0x1
     * progress, 0x2 download state, 0x4 loading state, 0x8 detail, 0x10 downloading flag, 0x20
     * button drawable, 0x40 header binding, 0x80 error type, 0x100 main color, 0x200 view model,
     * 0x400 initial binding.
     */
    public long mDirtyFlags = -1L;

    public FragmentSyvinexDetailBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills a 20-entry array from the view tree, using the includes and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentSyvinexDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 2 title, 4 subtext, 19 image grid, 13 action button, 1 inner
        // ConstraintLayout, 17 header binding; index 0 is the outer root layout, and indices 3 to
        // 16 are assigned below.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[19],
                (Button) bindings[13], (ConstraintLayout) bindings[1], (ToolbarSyvinexBinding) bindings[17]);
        this.titleView.setTag(null);
        this.subtextView.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView18 = (CommonLoadingLayoutBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.storeVersion = (TextView) bindings[10];
        this.storeVersion.setTag(null);
        this.storeCopyright = (TextView) bindings[11];
        this.storeCopyright.setTag(null);
        this.storePurchase = (TextView) bindings[12];
        this.storePurchase.setTag(null);
        this.tvDownloading = (LinearLayout) bindings[14];
        this.tvDownloading.setTag(null);
        this.tvProcessPercent = (ProgressBar) bindings[15];
        this.tvProcessPercent.setTag(null);
        this.tvProcessValue = (TextView) bindings[16];
        this.tvProcessValue.setTag(null);
        this.storeItemName = (TextView) bindings[3];
        this.storeItemName.setTag(null);
        this.storeScroll = (ScrollView) bindings[5];
        this.storeScroll.setTag(null);
        this.tvStoreDesc = (TextView) bindings[6];
        this.tvStoreDesc.setTag(null);
        this.storeNote = (TextView) bindings[7];
        this.storeNote.setTag(null);
        this.storeExpirationDate = (TextView) bindings[8];
        this.storeExpirationDate.setTag(null);
        this.storeItemSize = (TextView) bindings[9];
        this.storeItemSize.setTag(null);
        setContainedBinding(this.headerBinding);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Both listeners are built before invalidateAll, so they already exist when the first pass
        // attaches them under the initial bit.
        this.mCallback15 = new ClickListener(this, 2);
        this.mCallback14 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has dirty bits or either included binding does.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial bit 0x400 (1024). Every mask read from mDirtyFlags in
            // executeBindings contains it, so the next pass refreshes every view and the included
            // bindings redo theirs.
            this.mDirtyFlags = 1024L;
        }
        this.headerBinding.invalidateAll();
        this.mboundView18.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from slot localFieldId to its bit: 0 progress, 1 download state, 2
        // loading state, 3 detail, 4 downloading flag, 5 button drawable, 6 header binding, 7
        // error type, 8 main color; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelToolbarProgress((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeViewModelDownloadState((ObservableField<SyviNexDownloadState>) object, fieldId);
            case 2:
                return this.onChangeViewModelLoadingState((ObservableField<SearchStatus>) object, fieldId);
            case 3:
                return this.onChangeViewModelDetail((ObservableField<SyviNexDetailItem>) object, fieldId);
            case 4:
                return this.onChangeViewModelToolbarIsDownloading((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeViewModelToolbarButtonColor((ObservableField<Drawable>) object, fieldId);
            case 6:
                return this.onChangeToolbarBinding((ToolbarSyvinexBinding) object, fieldId);
            case 7:
                return this.onChangeViewModelToolbarErrorType((ObservableField<SearchErrorType>) object, fieldId);
            case 8:
                return this.onChangeViewModelToolbarMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelToolbarProgress(ObservableInt viewModelToolbarProgress, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true so a rebind is
        // requested; other property ids are ignored. The handlers below follow this rule with bits
        // 0x2 through 0x100.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDownloadState(ObservableField<SyviNexDownloadState> viewModelDownloadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(ObservableField<SearchStatus> viewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetail(ObservableField<SyviNexDetailItem> viewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolbarIsDownloading(ObservableBoolean viewModelToolbarIsDownloading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolbarButtonColor(ObservableField<Drawable> viewModelToolbarButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarSyvinexBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolbarErrorType(ObservableField<SearchErrorType> viewModelToolbarErrorType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolbarMainColor(ObservableInt viewModelToolbarMainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SyviNexDetailViewModel viewModel) {
        // Bit 0x200 makes the next pass re-read each view-model member and re-register slots 0 to
        // 4 and 7 on the new model's observables, which replaces the listeners on the old model's
        // ones.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        // Notifies property id 327 and schedules a rebind instead of binding immediately.
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = false;
        // Source id 1 (purchase text) calls onClickCommerce and id 2 (action button) calls
        // onClickDressAction; with no view model, or any other id, a click does nothing. The model
        // is read at click time, so the listeners need no reattaching after setViewModel.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SyviNexDetailViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onClickDressAction();
                }
            }
        } else {
            SyviNexDetailViewModel viewModel = this.viewModel;
            viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                viewModel.onClickCommerce();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits together under the lock, so a change that arrives during
            // the pass triggers another pass. The local copy is later extended with derived bits
            // 0x800 to 0x4000, which never reach mDirtyFlags.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass uses the same one.
        SyviNexDetailViewModel viewModel = this.viewModel;
        Drawable viewModelToolbarButtonColor;
        // 0x420 means the initial binding or a button drawable change; a new view model alone does
        // not re-read the SyviNex colors. Slot 5 is registered on the main button drawable, or
        // cleared when there is none.
        if ((dirtyFlags & 0x420L) != 0L) {
            SyviNexResource.Colors viewModelToolbarColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common viewModelToolbarCommon;
            if (viewModelToolbarColors != null) {
                viewModelToolbarCommon = viewModelToolbarColors.getCommon();
            } else {
                viewModelToolbarCommon = null;
            }
            ObservableField<Drawable> viewModelToolbarButtonColorField;
            if (viewModelToolbarCommon != null) {
                viewModelToolbarButtonColorField = viewModelToolbarCommon.getMainButton();
            } else {
                viewModelToolbarButtonColorField = null;
            }
            this.updateRegistration(5, viewModelToolbarButtonColorField);
            if (viewModelToolbarButtonColorField != null) {
                viewModelToolbarButtonColor = viewModelToolbarButtonColorField.get();
            } else {
                viewModelToolbarButtonColor = null;
            }
        } else {
            viewModelToolbarButtonColor = null;
        }
        int viewModelToolbarMainColor;
        // Same lookup for the main color under bit 0x100 and slot 8; a missing color leaves 0,
        // which is then used as the progress bar's indeterminate tint.
        if ((dirtyFlags & 0x500L) != 0L) {
            SyviNexResource.Colors viewModelToolbarColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common viewModelToolbarCommon;
            if (viewModelToolbarColors != null) {
                viewModelToolbarCommon = viewModelToolbarColors.getCommon();
            } else {
                viewModelToolbarCommon = null;
            }
            ObservableInt viewModelToolbarMainColorField;
            if (viewModelToolbarCommon != null) {
                viewModelToolbarMainColorField = viewModelToolbarCommon.getMainColor();
            } else {
                viewModelToolbarMainColorField = null;
            }
            this.updateRegistration(8, viewModelToolbarMainColorField);
            if (viewModelToolbarMainColorField != null) {
                viewModelToolbarMainColor = viewModelToolbarMainColorField.get();
            } else {
                viewModelToolbarMainColor = 0;
            }
        } else {
            viewModelToolbarMainColor = 0;
        }
        // Each branch below assigns all the locals it owns, so later writes see null, 0 or false
        // when their source is absent.
        String itemSizeText;
        SearchErrorType mboundView18ViewModelErrorType;
        String copyrightText;
        boolean tvDownloadingViewModelIsDownloading;
        String versionText;
        int viewModelDownloadStateResId;
        String licenseVendor;
        String description;
        String deliveryEndDate;
        int viewModelProgress;
        String note;
        String progressText;
        int price;
        String itemName;
        boolean hasPrice;
        boolean deliveryEndDateEmpty;
        SearchStatus mboundView18ViewModelLoadingState;
        boolean loadingSucceeded;
        // 0x69f joins the member bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x80 with 0x200 and 0x400. Each
        // nested test adds 0x600 to one member bit, so a member is re-read on its own change, on a
        // new view model or on the initial binding.
        if ((dirtyFlags & 0x69fL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableInt progress;
                if (viewModel != null) {
                    progress = viewModel.getProgress();
                } else {
                    progress = null;
                }
                this.updateRegistration(0, progress);
                if (progress != null) {
                    viewModelProgress = progress.get();
                } else {
                    viewModelProgress = 0;
                }
                // Progress text joins the decimal progress with "%" through
                // TextFormatter.appendSuffix; for 42 it passes "42" and "%". A missing observable
                // counts as 0.
                progressText = TextFormatter.appendSuffix(String.valueOf(viewModelProgress), "%");
            } else {
                progressText = null;
                viewModelProgress = 0;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableField<SyviNexDownloadState> downloadState;
                if (viewModel != null) {
                    downloadState = viewModel.getDownloadState();
                } else {
                    downloadState = null;
                }
                this.updateRegistration(1, downloadState);
                SyviNexDownloadState viewModelDownloadState;
                if (downloadState != null) {
                    viewModelDownloadState = downloadState.get();
                } else {
                    viewModelDownloadState = null;
                }
                // The download state supplies a string resource id for the button label; with no
                // state the id stays 0.
                if (viewModelDownloadState != null) {
                    viewModelDownloadStateResId = viewModelDownloadState.getNameRes();
                } else {
                    viewModelDownloadStateResId = 0;
                }
            } else {
                viewModelDownloadStateResId = 0;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<SearchStatus> loadingState = viewModel != null ? viewModel.getLoadingState() : null;
                this.updateRegistration(2, loadingState);
                if (loadingState != null) {
                    mboundView18ViewModelLoadingState = loadingState.get();
                } else {
                    mboundView18ViewModelLoadingState = null;
                }
                // Only SearchStatus.Success counts as loaded; any other status, or null, passes
                // false to setVisibleIf for the content views.
                if (mboundView18ViewModelLoadingState == SearchStatus.Success) {
                    loadingSucceeded = true;
                } else {
                    loadingSucceeded = false;
                }
            } else {
                mboundView18ViewModelLoadingState = null;
                loadingSucceeded = false;
            }
            // Bit 0x8, a new view model or the initial binding re-reads the detail item and
            // rebuilds every text derived from it; a null item leaves the strings null and the
            // version and price at 0.
            long detailDirtyFlags = dirtyFlags & 0x608L;
            if (detailDirtyFlags != 0L) {
                ObservableField<SyviNexDetailItem> detail;
                if (viewModel != null) {
                    detail = viewModel.getDetail();
                } else {
                    detail = null;
                }
                this.updateRegistration(3, detail);
                SyviNexDetailItem viewModelDetail;
                if (detail != null) {
                    viewModelDetail = detail.get();
                } else {
                    viewModelDetail = null;
                }
                String itemSize;
                String copyright;
                int itemVersion;
                if (viewModelDetail != null) {
                    itemSize = viewModelDetail.getItemSize();
                    licenseVendor = viewModelDetail.getLicenseVendor();
                    itemName = viewModelDetail.getItemName();
                    itemVersion = viewModelDetail.getItemVersion();
                    deliveryEndDate = viewModelDetail.getDeliveryEndDate();
                    copyright = viewModelDetail.getCopyright();
                    description = viewModelDetail.getDescription();
                    price = viewModelDetail.getPrice();
                    note = viewModelDetail.getNote();
                } else {
                    note = null;
                    itemSize = null;
                    licenseVendor = null;
                    itemName = null;
                    deliveryEndDate = null;
                    copyright = null;
                    description = null;
                    itemVersion = 0;
                    price = 0;
                }
                itemSizeText = this.storeItemSize.getResources().getString(R.string.syvinex_item_size, itemSize);
                versionText = this.storeVersion.getResources().getString(R.string.syvinex_item_version, itemVersion);
                deliveryEndDateEmpty = TextUtils.isEmpty(deliveryEndDate);
                copyrightText = this.storeCopyright.getResources().getString(R.string.syvinex_item_copyright, copyright);
                // Only a price above zero is shown as an amount; zero or a negative price counts
                // as free.
                hasPrice = price > 0;
                if (detailDirtyFlags != 0L) {
                    // Picks the delivery date branch through local bits: 0x800 for a non-empty
                    // date and 0x1000 for an empty or null one. Example: "" sets 0x1000, so the
                    // formatted date is skipped and the no-download-date string is used.
                    if (deliveryEndDateEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x608L) != 0L) {
                    // Price branch bits: 0x4000 for a positive price, 0x2000 otherwise. Example:
                    // price 500 sets 0x4000, and syvinex_store_price_unit is formatted with 500;
                    // price 0 sets 0x2000 and later gets syvinex_store_price_free.
                    if (hasPrice) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                itemSizeText = null;
                copyrightText = null;
                hasPrice = false;
                deliveryEndDateEmpty = false;
                licenseVendor = null;
                itemName = null;
                deliveryEndDate = null;
                description = null;
                price = 0;
                note = null;
                versionText = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                // The downloading flag (slot 4) decides whether the progress row is visible; null
                // counts as not downloading.
                ObservableBoolean isDownloading = viewModel != null ? viewModel.isDownloading() : null;
                this.updateRegistration(4, isDownloading);
                if (isDownloading != null) {
                    tvDownloadingViewModelIsDownloading = isDownloading.get();
                } else {
                    tvDownloadingViewModelIsDownloading = false;
                }
            } else {
                tvDownloadingViewModelIsDownloading = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<SearchErrorType> errorType;
                // The error type (slot 7) is passed to the loading layout.
                if (viewModel != null) {
                    errorType = viewModel.getErrorType();
                } else {
                    errorType = null;
                }
                this.updateRegistration(7, errorType);
                if (errorType != null) {
                    mboundView18ViewModelErrorType = errorType.get();
                } else {
                    mboundView18ViewModelErrorType = null;
                }
            } else {
                mboundView18ViewModelErrorType = null;
            }
        } else {
            // No view-model bit is set, so none of these defaults is written to a view; they only
            // give every local a value before use.
            itemSizeText = null;
            copyrightText = null;
            note = null;
            tvDownloadingViewModelIsDownloading = false;
            progressText = null;
            mboundView18ViewModelErrorType = null;
            versionText = null;
            viewModelDownloadStateResId = 0;
            licenseVendor = null;
            loadingSucceeded = false;
            description = null;
            deliveryEndDate = null;
            mboundView18ViewModelLoadingState = null;
            itemName = null;
            hasPrice = false;
            deliveryEndDateEmpty = false;
            price = 0;
            viewModelProgress = 0;
        }
        String priceText;
        // The amount text is formatted only when this pass set the positive-price bit.
        if ((dirtyFlags & 0x4000L) != 0L) {
            priceText = this.subtextView.getResources().getString(R.string.syvinex_store_price_unit, price);
        } else {
            priceText = null;
        }
        String deliveryEndDateText;
        if ((dirtyFlags & 0x800L) != 0L) {
            deliveryEndDateText = this.storeExpirationDate.getResources().getString(R.string.syvinex_download_date, deliveryEndDate);
        } else {
            deliveryEndDateText = null;
        }
        long detailDirtyFlags = dirtyFlags & 0x608L;
        // Fallback texts override the formatted ones: an empty date gets syvinex_no_download_date
        // and a non-positive price gets syvinex_store_price_free. When the detail was not re-read,
        // both texts stay null and are not written.
        if (detailDirtyFlags != 0L) {
            if (deliveryEndDateEmpty) {
                deliveryEndDateText = this.storeExpirationDate.getResources().getString(R.string.syvinex_no_download_date);
            }
            if (!hasPrice) {
                priceText = this.subtextView.getResources().getString(R.string.syvinex_store_price_free);
            }
        } else {
            priceText = null;
            deliveryEndDateText = null;
        }
        // All item texts are written together whenever the detail, view model or initial bit is
        // set; the vendor goes to the title view and the price text to the subtext view.
        if (detailDirtyFlags != 0L) {
            TextBindingAdapter.setText(this.titleView, licenseVendor);
            TextBindingAdapter.setText(this.subtextView, priceText);
            TextBindingAdapter.setText(this.storeVersion, versionText);
            TextBindingAdapter.setText(this.storeCopyright, copyrightText);
            TextBindingAdapter.setText(this.storeItemName, itemName);
            TextBindingAdapter.setText(this.tvStoreDesc, description);
            TextBindingAdapter.setText(this.storeNote, note);
            TextBindingAdapter.setText(this.storeExpirationDate, deliveryEndDateText);
            TextBindingAdapter.setText(this.storeItemSize, itemSizeText);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            this.actionButton.setBackground(viewModelToolbarButtonColor);
        }
        // Click listeners, the underline on the purchase text and the header title are set only on
        // the initial binding, since none of them depend on the view model.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback15);
            this.storePurchase.setOnClickListener(this.mCallback14);
            TextViewExtKt.setUnderline(this.storePurchase);
            this.headerBinding.setTitle(getRoot().getResources().getString(R.string.syvinex_detail_toolbar_title));
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.actionButton.setText(viewModelDownloadStateResId);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // The action button, the inner layout and the scroll view are shown only after a
            // successful load, while the loading layout receives the raw status.
            ViewExtensionsKt.setVisibleIf(this.actionButton, loadingSucceeded);
            ViewExtensionsKt.setVisibleIf(this.rootLayout, loadingSucceeded);
            this.mboundView18.setStatus(mboundView18ViewModelLoadingState);
            ViewExtensionsKt.setVisibleIf(this.storeScroll, loadingSucceeded);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // The view model doubles as the loading layout's retry callback and the header's view
            // model, and is updated on a new model or the initial binding.
            this.mboundView18.setRetryCallback(viewModel);
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            this.mboundView18.setErrorType(mboundView18ViewModelErrorType);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.tvDownloading, tvDownloadingViewModelIsDownloading);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The progress bar and its text update together from the same progress value.
            this.tvProcessPercent.setProgress(viewModelProgress);
            TextBindingAdapter.setText(this.tvProcessValue, progressText);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            ProgressBarBindings.setIndeterminateTint(this.tvProcessPercent, viewModelToolbarMainColor);
        }
        // Included bindings run last, so the values just set on them are applied in this pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.mboundView18);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SyviNexDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
