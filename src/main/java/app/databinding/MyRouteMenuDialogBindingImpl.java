/*
 * Drives a menu dialog with a title and edit, delete and close actions. The constructor maps six
 * views, creates one click listener per action and forces a full refresh. executeBindings then
 * tints the title with the common main color looked up from the root view, and attaches the
 * listeners. Clicks reach onClick with the listener's id and go to whichever view model is set at
 * that moment, so setting the view model changes no view. The main color is an ObservableInt
 * registered under local id 0, whose changes set dirty bit 1 and retint the title.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.MyRouteMenuDialogViewModel;

import app.syvinex.SyviNexHelper;

public final class MyRouteMenuDialogBindingImpl extends MyRouteMenuDialogBinding implements ClickListener.ClickHandler {

    /**
     * Dirty bits: 1 means the main color changed, 2 the view model was set and 4 a full refresh.
     * The -1 lasts only until invalidateAll in the constructor replaces it with 4.
     */
    public long dirtyFlags = -1;

    public final TextView titleText;
    public final TextView editAction;
    public final TextView deleteAction;
    public final TextView closeAction;
    public final ClickListener closeListener;
    public final ClickListener editListener;
    public final ClickListener deleteListener;

    public MyRouteMenuDialogBindingImpl(DataBindingComponent bearable, View root) {
        // The six slots are 0 the scroll root, 1 the inner layout, 2 the title, 3 edit, 4 delete
        // and 5 close.
        this(bearable, root, ViewDataBinding.mapBindings(bearable, root, 6, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private MyRouteMenuDialogBindingImpl(DataBindingComponent bearable, View root, Object[] bindings) {
        super(bearable, root);

        ((NestedScrollView) bindings[0])
                .setTag((Object) null);

        ((LinearLayout) bindings[1])
                .setTag((Object) null);

        this.titleText = (TextView) bindings[2];
        this.titleText.setTag((Object) null);

        this.editAction = (TextView) bindings[3];
        this.editAction.setTag((Object) null);
        this.deleteAction = (TextView) bindings[4];
        this.deleteAction.setTag((Object) null);
        this.closeAction = (TextView) bindings[5];
        this.closeAction.setTag((Object) null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The int given to each listener is the source id that onClick switches on: 1 is edit, 2
        // delete and 3 close.
        this.closeListener = new ClickListener(this, 3);
        this.editListener = new ClickListener(this, 1);
        this.deleteListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableInt value = (ObservableInt) object;
                // Only fieldId 0, the whole value, sets the color bit; any other field id or local
                // id is reported as unhandled.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(MyRouteMenuDialogViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsFromPairCommonMainColorGet = 0;
        // Runs for a color change (bit 1) or a full refresh (bit 4). If the colors, their common
        // group or its main color is missing, the color stays 0, a fully transparent color int.
        // The registration under id 0 is updated with whatever observable was found, null
        // included.
        if ((dirtyFlags & 5) != 0) {
            SyviNexResource.Colors colorsFromPair = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt observableFieldMainColor = null;
            SyviNexResource.Colors.Common common;
            if (colorsFromPair != null) {
                common = colorsFromPair.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                observableFieldMainColor = common.getMainColor();
            }
            updateRegistration(0, observableFieldMainColor);
            if (observableFieldMainColor != null) {
                colorsFromPairCommonMainColorGet = observableFieldMainColor.get();
            }
        }

        if ((dirtyFlags & 5) != 0) {
            this.titleText.setTextColor(colorsFromPairCommonMainColorGet);
        }
        // Listeners are set only on a full refresh. They read the view model when clicked, so
        // later view model changes need no reattachment.
        if ((dirtyFlags & 4) != 0) {
            this.closeAction.setOnClickListener(this.closeListener);
            this.deleteAction.setOnClickListener(this.deleteListener);
            this.editAction.setOnClickListener(this.editListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void onClick(int sourceId, View callbackArg0) {
        final int localFieldId = sourceId;
        {
            int callbackArg0_ = 0;

            // A click made before any view model is set, or after it is set to null, does nothing.
            switch (localFieldId) {
                case 1: {
                    MyRouteMenuDialogViewModel viewModel = this.viewModel;
                    callbackArg0_ = viewModel != null ? 1 : 0;

                    if (callbackArg0_ != 0) {
                        viewModel.onClickEdit();
                    }
                    break;
                }
                case 2: {
                    MyRouteMenuDialogViewModel viewModel = this.viewModel;
                    callbackArg0_ = viewModel != null ? 1 : 0;

                    if (callbackArg0_ != 0) {
                        viewModel.onClickDelete();
                    }
                    break;
                }
                case 3: {
                    MyRouteMenuDialogViewModel viewModel = this.viewModel;
                    callbackArg0_ = viewModel != null ? 1 : 0;

                    if (callbackArg0_ != 0) {
                        viewModel.onClickClose();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than viewModel, so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MyRouteMenuDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
