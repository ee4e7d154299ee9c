/*
 * Binds an OpeningPanelViewModel to the aspect-ratio panel layout: the view model's title text
 * goes into closeTime, its show-close-button flag decides whether openTime is visible, and a click
 * on openTime calls closePanel. setViewModel, invalidateAll and onFieldChange only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes just the views whose masks match. Bit 0x1 marks the title, 0x2 the
 * close-button flag, 0x4 a new view model and 0x8 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.OpeningPanelWebViewLayout;
import app.adapters.ViewExtensionsKt;

@SuppressWarnings("unchecked")
public final class OpeningPanelAspectRatioLayoutBindingImpl extends OpeningPanelAspectRatioLayoutBinding implements ClickListener.ClickHandler {
    /**
     * Gives the guidelines and web view slots 3 to 5 of the mapped array; they are found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener closeClickListener;
    /**
     * The all-ones start value is replaced by 0x8 in the constructor's invalidateAll before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public OpeningPanelAspectRatioLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OpeningPanelAspectRatioLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container and slots 1 and 2 are the tagged text views; slot 2 becomes
        // openTime and slot 1 becomes closeTime.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (OpeningPanelWebViewLayout) bindings[5]);
        Guideline endGuideline = (Guideline) bindings[4];
        Guideline startGuideline = (Guideline) bindings[3];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.openTime.setTag(null);
        this.closeTime.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built with this binding as its handler and id 1; onClick does not read the id.
        closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0: {
                ObservableField obj = (ObservableField) object;
                // Only whole-object notifications mark the flag; any other field id returns false
                // and leaves the flags as they were.
                if (fieldId != BR._all) {
                    return result;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                result = true;
                break;
            }
            case 1: {
                ObservableBoolean obj = (ObservableBoolean) object;
                if (fieldId != BR._all) {
                    return result;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public final void setViewModel(@Nullable OpeningPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        OpeningPanelViewModel vm = mViewModel;
        if (vm != null ? true : false) {
            vm.closePanel();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Swapping the flags out under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OpeningPanelViewModel vm = mViewModel;
        boolean showCloseBtnValue = false;
        ObservableBoolean showCloseBtn = null;
        String titleText = null;
        // Mask 13 (0x8, 0x4, 0x1) covers what the title depends on, and 14 (0x8, 0x4, 0x2) covers
        // what the close-button flag depends on. A title change alone gives 0x1, so 1 & 13 is
        // nonzero and 1 & 14 is zero, and only the text is redone.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableField title;
                if (vm != null) {
                    title = vm.getTitle();
                } else {
                    title = null;
                }
                // Points slot 0 at the current title field so its changes return through
                // onFieldChange with id 0; a null field drops the registration.
                updateRegistration(0, title);
                if (title != null) {
                    titleText = (String) title.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 14) != 0) {
                if (vm != null) {
                    showCloseBtn = vm.isShowCloseBtn();
                }
                updateRegistration(1, showCloseBtn);
                if (showCloseBtn != null) {
                    showCloseBtnValue = showCloseBtn.get();
                }
            }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on a full refresh and not on
        // each view-model or field change.
        if ((dirtyFlags & 8) != 0) {
            openTime.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            ViewExtensionsKt.setVisibleIf(openTime, showCloseBtnValue);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(closeTime, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OpeningPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
