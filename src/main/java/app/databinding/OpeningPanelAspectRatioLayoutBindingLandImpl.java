/*
 * Binds an OpeningPanelViewModel to the landscape form of the aspect-ratio panel, with the text
 * views' roles swapped. The title text goes into openTime, while closeTime carries the click that
 * calls closePanel and is shown only when the show-close-button flag is true. Changes only OR bits
 * into dirtyFlags (0x1 title, 0x2 close-button flag, 0x4 new view model, 0x8 full refresh) and
 * request a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.OpeningPanelWebViewLayout;

import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import viewtags.BindingTags;

public final class OpeningPanelAspectRatioLayoutBindingLandImpl extends OpeningPanelAspectRatioLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Slots 3 to 5 of the mapped array hold the guidelines and web view, located by id since they
     * carry no binding tag.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.start_guideline, 3);
        viewIdToIndex.put(R.id.end_guideline, 4);
        viewIdToIndex.put(R.id.web_view, 5);
    }

    public final ClickListener clickListener;
    public long dirtyFlags;

    public OpeningPanelAspectRatioLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private OpeningPanelAspectRatioLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (OpeningPanelWebViewLayout) bindings[5]);
        // Set after super() returns; invalidateAll at the end of this constructor then narrows it
        // to 0x8.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        closeTime.setTag(null);
        openTime.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Final, so it is assigned here with this binding as its handler; onClick does not read
        // the id 1.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // executeBindings registers slot 0 on the title field and slot 1 on the close-button flag;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) variable, fieldId);
            case 1:
                return onChangeViewModelIsShowCloseBtn((ObservableBoolean) variable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 is a whole-object change; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowCloseBtn(ObservableBoolean ViewModelIsShowCloseBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(OpeningPanelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        OpeningPanelViewModel openingPanelViewModel = mViewModel;
        // With no view model bound, the click is ignored.
        boolean variable = openingPanelViewModel != null ? true : false;
        if (variable) {
            openingPanelViewModel.closePanel();
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving while views update
        // sets new bits for the next pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        boolean viewModelIsShowCloseBtnGet = false;
        OpeningPanelViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelIsShowCloseBtn = null;
        String viewModelTitleGet = null;
        // 0xd (0x8, 0x4, 0x1) gates the title and 0xe (0x8, 0x4, 0x2) gates the close-button flag.
        // After setViewModel the flags are 0x4, which hits both masks, so both values are re-read
        // and re-registered against the new view model.
        if ((localDirtyFlags & 0xfL) != 0) {
            if ((localDirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // A null view model leaves the field null, which removes the slot 0 registration
                // and later writes a null title.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((localDirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsShowCloseBtn = viewModel.isShowCloseBtn();
                }
                updateRegistration(1, viewModelIsShowCloseBtn);
                if (viewModelIsShowCloseBtn != null) {
                    viewModelIsShowCloseBtnGet = viewModelIsShowCloseBtn.get();
                }
            }
        }
        // Reached only through invalidateAll, since no other path sets 0x8.
        if ((localDirtyFlags & 0x8L) != 0) {
            closeTime.setOnClickListener(clickListener);
        }
        if ((localDirtyFlags & 0xeL) != 0) {
            // The flag defaults to false, so closeTime is hidden whenever no view model or flag is
            // present.
            ViewExtensionsKt.setVisibleIf(closeTime, viewModelIsShowCloseBtnGet);
        }
        if ((localDirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(openTime, viewModelTitleGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((OpeningPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
