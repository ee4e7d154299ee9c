/*
 * Binds the user location store layout by mapping its views once, tracking what changed in a bit
 * set and, on each executeBindings pass, rewriting only the views whose bits are set. Changes
 * arrive three ways: setModel sets bit 0x10, invalidateAll resets the set to 0x20, and the
 * observable progress, downloading flag and theme color set bits 0x1, 0x4 and 0x8 through
 * onFieldChange. executeBindings takes and clears the bits under the lock and re-registers the
 * observables it reads. It then updates the progress views, tint and toolbar model, and finally
 * flushes the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;
import com.sysazo.local.navitimedrive.presentation.userlocaiton.store.UserLocationStoreViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public final class FragmentUserLocationStoreBindingImpl extends FragmentUserLocationStoreBinding  {

    /**
     * Slot 0, the root, includes the toolbar layout, whose binding lands in slot 4 of the six-slot
     * array.
     */
    public static final IncludedLayouts INCLUDES;
    static {
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {4},
                new int[] {R.layout.toolbar});
    }
    /**
     * Views with an id but no binding expression; the web view layout is mapped to slot 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.web_view_layout, 5);
    }
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20, which
     * every mask in executeBindings includes.
     */
    public long dirtyFlags = -1;
    public FragmentUserLocationStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    // Views are mapped once and handed to the superclass and this constructor.
    private FragmentUserLocationStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) bindings[4], (WebViewLayout) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressContainer = (LinearLayout) bindings[1];
        this.progressContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.progressText = (TextView) bindings[3];
        this.progressText.setTag(null);
        // Registers the toolbar as a child binding of this one.
        if (locationView != null) {
            setContainedBinding(locationView);
        }
        // Stores this binding on the root view so DataBindingUtil can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first pass to bind every view.
        invalidateAll();
    }
    /**
     * Index is the observable slot: 0 progress, 1 toolbar, 2 downloading flag, 3 main color.
     * Returning true asks the framework to schedule a rebind, and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeProgress((ObservableInt) localFieldObject, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) localFieldObject, fieldId);
            case 2 :
                return onChangeModelIsDownloading((ObservableBoolean) localFieldObject, fieldId);
            case 3 :
                return onChangeModelMainColor((ObservableInt) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(ObservableInt localFieldObject, int fieldId) {
        // Only fieldId 0, a whole-value change, marks progress dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding localFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsDownloading(ObservableBoolean localFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMainColor(ObservableInt localFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included toolbar binding gets the same lifecycle owner as this one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.locationView.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Sets bit 0x10, which feeds the progress, downloading and toolbar masks, then notifies
     * observers and schedules a rebind.
     */
    @Override
    public final void setModel(@Nullable UserLocationStoreViewModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserLocationStoreViewModel model = this.model;
        // 0x28 is the main color bit plus full invalidate. The color comes from SyviNexHelper, not
        // the model, so setModel alone never refreshes it.
        long mainColorFlags = 0x28L & dirtyFlags;
        int progressGet = 0;
        ObservableBoolean modelIsDownloading = null;
        int modelMainColorGet;
        if (mainColorFlags != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableInt modelMainColor;
            if (common != null) {
                modelMainColor = common.getMainColor();
            } else {
                modelMainColor = null;
            }
            // Re-registering slot 3 moves the color listener to the current ObservableInt; with a
            // null source nothing is watched and the tint falls back to 0.
            updateRegistration(3, modelMainColor);
            if (modelMainColor != null) {
                modelMainColorGet = modelMainColor.get();
            } else {
                modelMainColorGet = 0;
            }
        } else {
            modelMainColorGet = 0;
        }
        String progressToString;
        boolean modelIsDownloadingGet;
        // 0x35 is the union of the progress mask 0x31 and the downloading mask 0x34, so the model
        // is only read when one of them is dirty.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt progress;
                if (model != null) {
                    progress = model.getProgress();
                } else {
                    progress = null;
                }
                // Example: progress moves to 42 and onChangeProgress sets 0x1, so 0x31 matches
                // here while 0x34 does not; the bar gets 42, the text comes from TextFormatter
                // with "42" and "%", and the container visibility is left alone.
                updateRegistration(0, progress);
                if (progress != null) {
                    progressGet = progress.get();
                }
                progressToString = TextFormatter.format(String.valueOf(progressGet), "%");
            } else {
                progressGet = 0;
                progressToString = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    modelIsDownloading = model.isDownloading();
                }
                updateRegistration(2, modelIsDownloading);
                if (modelIsDownloading != null) {
                    modelIsDownloadingGet = modelIsDownloading.get();
                } else {
                    modelIsDownloadingGet = false;
                }
            } else {
                modelIsDownloadingGet = false;
            }
        } else {
            // These defaults never reach a view, since each view update below checks a mask
            // contained in 0x35.
            modelIsDownloadingGet = false;
            progressGet = 0;
            progressToString = null;
        }
        // Visibility is applied only for the downloading, model or full-invalidate bits; a null
        // model or flag passes false.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.progressContainer, modelIsDownloadingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar.setProgress(progressGet);
            TextViewBindingAdapter.setText(this.progressText, progressToString);
        }
        if (mainColorFlags != 0) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, modelMainColorGet);
        }
        // The toolbar only receives the model on setModel or invalidateAll, not on progress or
        // color changes.
        if ((dirtyFlags & 0x30L) != 0) {
            this.locationView.setToolbarViewModel(model);
        }
        // Runs the toolbar's own pending bindings after its model has been set above.
        executeBindingsOn(locationView);
    }
    /**
     * Also reports pending work when only the included toolbar has dirty bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (locationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        locationView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((UserLocationStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
