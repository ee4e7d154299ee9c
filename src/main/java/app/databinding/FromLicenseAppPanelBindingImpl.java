/*
 * Connects a panel layout to a FromLicenseAppViewModel: seven view-model observables and a theme
 * main colour drive a progress bar, the root's visibility, a button label, an icon, two texts and
 * the visibility of a cancel view. onFieldChange and setViewModel only set bits in dirtyFlags and
 * ask for a rebind. executeBindings later takes those bits under the lock, re-reads and
 * re-registers only the marked observables, and writes only the views they affect. Clicks on the
 * action button and detail text come back through onClick, which passes them to the current view
 * model if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapters.ImageViewBindings;
import app.adapters.ProgressBarBindings;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.fromlicenseapp.FromLicenseAppViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.AppealPanelViewLayout;
import app.syvinex.SyviNexHelper;
import app.adapters.ViewExtensionsKt;

public final class FromLicenseAppPanelBindingImpl extends FromLicenseAppPanelBinding implements ClickListener.ClickHandler {

    /**
     * Maps three layout view ids to slots 7, 8 and 9 of the array that mapBindings fills; the
     * constructor casts slots 0 to 6 to the views this class writes to.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Container in slot 0; executeBindings shows or hides it from the view model's isVisible.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Attached to actionButton; its id 1 selects the onClickPanelButton branch in onClick.
     */
    public final ClickListener panelClickListener;
    /**
     * Attached to detailText; its id 2 selects the onClickCancel branch in onClick.
     */
    public final ClickListener cancelClickListener;

    /**
     * Pending-change bits, read and written only under this object's lock: 0x1 to 0x40 are the
     * seven view-model observables in registration-slot order, 0x80 is the theme main colour,
     * 0x100 is a newly set view model and 0x200 is a full invalidation.
     */
    public long dirtyFlags;

    /**
     * Has mapBindings collect ten views from the inflated root, using sViewsWithIds for slots 7 to
     * 9, then passes the array to the private constructor.
     */
    public FromLicenseAppPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FromLicenseAppPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[5], (Button) bindings[4],
                (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[6]);
        // Starts with every bit set. The invalidateAll call at the end narrows this to 0x200,
        // which every mask in executeBindings includes, so the first pass writes every view.
        this.dirtyFlags = ~0L;

        Guideline endGuideline = (Guideline) bindings[8];
        Guideline startGuideline = (Guideline) bindings[7];
        AppealPanelViewLayout panelView = (AppealPanelViewLayout) bindings[9];
        // Each bound view's tag is reset once mapBindings has used it to find the view, so the tag
        // slot is free afterwards.
        this.progressBar.setTag(null);

        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        this.rootLayout = view0;
        this.rootLayout.setTag((Object) null);

        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.messageText.setTag(null);
        this.detailText.setTag(null);

        // Stores this binding on the root view under the library's dataBinding key, which is where
        // the library looks when asked for a view's existing binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids passed here are the sourceId values that onClick switches on.
        this.panelClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags instead of OR-ing into them. 0x200 alone is enough because every
        // refresh mask contains it, and it is the only bit that attaches the click listeners.
        synchronized (this) {
            this.dirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onField = true;
        switch (localFieldId) {
            case 0: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                } else {
                    onField = false;
                }
                return onField;
            }
            case 1: {
                ObservableInt observable = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x2L;
                    }
                } else {
                    onField = false;
                }
                return onField;
            }
            case 2: {
                ObservableInt observable = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x4L;
                    }
                } else {
                    onField = false;
                }
                return onField;
            }
            case 3: {
                ObservableInt observable = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x8L;
                    }
                } else {
                    onField = false;
                }
                return onField;
            }
            case 4: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x10L;
                    }
                } else {
                    onField = false;
                }
                return onField;
            }
            case 5: {
                ObservableInt observable = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x20L;
                    }
                } else {
                    onField = false;
                }
                return onField;
            }
            case 6: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x40L;
                    }
                } else {
                    onField = false;
                }
                return onField;
            }
            case 7: {
                ObservableInt observable = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x80L;
                    }
                } else {
                    onField = false;
                }
                return onField;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(FromLicenseAppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        FromLicenseAppViewModel viewModel;
        int iconTintColorValue = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean isLoading;
        boolean isLoadingGet;
        ObservableInt panelTitleResId;
        int panelTitleResIdGet;
        ObservableInt panelDescriptionResId;
        int panelDescriptionResIdGet;
        ObservableInt panelButtonTextResId;
        int panelButtonTextResIdGet;
        ObservableBoolean isVisible;
        boolean isVisibleGet;
        ObservableInt panelImageResId;
        int panelImageResIdGet;
        ObservableBoolean closeButtonEnable;
        boolean closeButtonEnableGet;
        ObservableInt mainColor;
        viewModel = this.viewModel;
        if ((dirtyFlags & 0x301) != 0) {
            // With no view model the observable is null, so registration slot 0 is cleared and the
            // progress bar is hidden using the default false.
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            } else {
                isLoading = null;
            }
            // Registering in slot 0 sends later changes of this observable to onFieldChange case
            // 0, and replaces any observable a previous view model had left in that slot.
            this.updateRegistration(0, isLoading);
            if (isLoading != null) {
                isLoadingGet = isLoading.get();
            } else {
                isLoadingGet = false;
            }
        } else {
            isLoadingGet = false;
        }
        // Slots 1 to 6 follow the same fetch, register and read steps, and fall back to 0 or false
        // when the model or the observable is null.
        if ((dirtyFlags & 0x302) != 0) {
            if (viewModel != null) {
                panelTitleResId = viewModel.getPanelTitleResId();
            } else {
                panelTitleResId = null;
            }
            this.updateRegistration(1, panelTitleResId);
            if (panelTitleResId != null) {
                panelTitleResIdGet = panelTitleResId.get();
            } else {
                panelTitleResIdGet = 0;
            }
        } else {
            panelTitleResIdGet = 0;
        }
        if ((dirtyFlags & 0x304) != 0) {
            if (viewModel != null) {
                panelDescriptionResId = viewModel.getPanelDescriptionResId();
            } else {
                panelDescriptionResId = null;
            }
            this.updateRegistration(2, panelDescriptionResId);
            if (panelDescriptionResId != null) {
                panelDescriptionResIdGet = panelDescriptionResId.get();
            } else {
                panelDescriptionResIdGet = 0;
            }
        } else {
            panelDescriptionResIdGet = 0;
        }
        if ((dirtyFlags & 0x308) != 0) {
            if (viewModel != null) {
                panelButtonTextResId = viewModel.getPanelButtonTextResId();
            } else {
                panelButtonTextResId = null;
            }
            this.updateRegistration(3, panelButtonTextResId);
            if (panelButtonTextResId != null) {
                panelButtonTextResIdGet = panelButtonTextResId.get();
            } else {
                panelButtonTextResIdGet = 0;
            }
        } else {
            panelButtonTextResIdGet = 0;
        }
        if ((dirtyFlags & 0x310) != 0) {
            if (viewModel != null) {
                isVisible = viewModel.isVisible();
            } else {
                isVisible = null;
            }
            this.updateRegistration(4, isVisible);
            if (isVisible != null) {
                isVisibleGet = isVisible.get();
            } else {
                isVisibleGet = false;
            }
        } else {
            isVisibleGet = false;
        }
        if ((dirtyFlags & 0x320) != 0) {
            if (viewModel != null) {
                panelImageResId = viewModel.getPanelImageResId();
            } else {
                panelImageResId = null;
            }
            this.updateRegistration(5, panelImageResId);
            if (panelImageResId != null) {
                panelImageResIdGet = panelImageResId.get();
            } else {
                panelImageResIdGet = 0;
            }
        } else {
            panelImageResIdGet = 0;
        }
        if ((dirtyFlags & 0x340) != 0) {
            if (viewModel != null) {
                closeButtonEnable = viewModel.getCloseButtonEnable();
            } else {
                closeButtonEnable = null;
            }
            this.updateRegistration(6, closeButtonEnable);
            if (closeButtonEnable != null) {
                closeButtonEnableGet = closeButtonEnable.get();
            } else {
                closeButtonEnableGet = false;
            }
        } else {
            closeButtonEnableGet = false;
        }
        // The tint comes from the theme colours found through the root view, not from the view
        // model. A missing colour set, common section or main colour gives 0 and clears slot 7.
        if ((dirtyFlags & 0x280) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            this.updateRegistration(7, mainColor);
            if (mainColor != null) {
                iconTintColorValue = mainColor.get();
            } else {
                iconTintColorValue = 0;
            }
        }
        // View writes use the same masks as the reads, so a local left at its default by a skipped
        // branch is never applied to a view.
        if ((dirtyFlags & 0x301) != 0) {
            ViewExtensionsKt.setVisibleIf(this.progressBar, isLoadingGet);
        }
        if ((dirtyFlags & 0x280) != 0) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, iconTintColorValue);
        }
        if ((dirtyFlags & 0x310) != 0) {
            ViewExtensionsKt.setVisibleIf(this.rootLayout, isVisibleGet);
        }
        if ((dirtyFlags & 0x308) != 0) {
            this.actionButton.setText(panelButtonTextResIdGet);
        }
        // The listeners are attached only on full invalidation. They read this.viewModel when a
        // click happens, so swapping the model needs no re-attachment.
        if ((dirtyFlags & 0x200) != 0) {
            this.actionButton.setOnClickListener(this.panelClickListener);
            this.detailText.setOnClickListener(this.cancelClickListener);
        }
        // titleText receives the description resource id. messageText and the icon's content
        // description, set below, receive the title resource id.
        if ((dirtyFlags & 0x304) != 0) {
            this.titleText.setText(panelDescriptionResIdGet);
        }
        if ((dirtyFlags & 0x320) != 0) {
            ImageViewBindings.setImageRes(this.iconImage, panelImageResIdGet);
        }
        if ((dirtyFlags & 0x302) != 0) {
            ImageViewBindings.setContentDescriptionRes(this.iconImage, panelTitleResIdGet);
            this.messageText.setText(panelTitleResIdGet);
        }
        // detailText, the cancel target, is visible only while closeButtonEnable is true.
        if ((dirtyFlags & 0x340) != 0) {
            ViewExtensionsKt.setVisibleIf(this.detailText, closeButtonEnableGet);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        FromLicenseAppViewModel viewModel;
        boolean viewModelNotNull;
        switch (sourceId) {
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                } else {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onClickCancel();
                }
                break;
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                } else {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onClickPanelButton();
                }
                break;
        }
    }

    static {
        // Only these three views are located by id; mapBindings fills slots 0 to 6 without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.panel_view, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((FromLicenseAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
