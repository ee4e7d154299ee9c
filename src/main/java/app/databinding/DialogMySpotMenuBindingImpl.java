/*
 * Binds the my-spot menu dialog layout to a LanraZoMenuDialogViewModel. Three things set a bit in
 * dirtyFlags and request a rebind: setViewModel, a main-color change reported through
 * onFieldChange, and invalidateAll. executeBindings then reads and clears those bits and refreshes
 * only the parts they cover: the title color, the visibility of the move and create-folder areas,
 * and the click listeners. Clicks on the eight text views come back through ClickListener
 * instances into onClick. onClick forwards each click to a view-model method when a view model is
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.LanraZoMenuDialogViewModel;

public final class DialogMySpotMenuBindingImpl extends DialogMySpotMenuBinding implements ClickListener.ClickHandler {
    public final LinearLayout moveLanraZoArea;
    public final TextView folderNameText;
    public final TextView folderCountText;
    public final TextView folderTitleText;
    public final LinearLayout createFolderArea;
    public final TextView createFolderText;
    public final TextView editText;
    public final TextView addText;
    public final TextView deleteText;
    public final TextView syncText;
    public final TextView orderText;
    public final ClickListener closeClickHandler;
    public final ClickListener deleteClickHandler;
    public final ClickListener addClickHandler;
    public final ClickListener moveFolderClickHandler;
    public final ClickListener syncClickHandler;
    public final ClickListener editClickHandler;
    public final ClickListener orderClickHandler;
    public final ClickListener createFolderClickHandler;
    /**
     * Bit 1 marks a main-color change, bit 2 a new view model and bit 4 a full rebind; the
     * constructor's invalidateAll replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1L;

    public DialogMySpotMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into a 13-slot array, and the private
        // constructor reads slots 0 to 12 by index, so each index must match the view it is cast
        // to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private DialogMySpotMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((NestedScrollView)bindings[0]).setTag((Object)null);
        ((LinearLayout)bindings[1]).setTag((Object)null);
        this.moveLanraZoArea = (LinearLayout)bindings[10];
        this.moveLanraZoArea.setTag((Object)null);
        this.folderNameText = (TextView)bindings[11];
        this.folderNameText.setTag((Object)null);
        this.folderCountText = (TextView)bindings[12];
        this.folderCountText.setTag((Object)null);
        this.folderTitleText = (TextView)bindings[2];
        this.folderTitleText.setTag((Object)null);
        this.createFolderArea = (LinearLayout)bindings[3];
        this.createFolderArea.setTag((Object)null);
        this.createFolderText = (TextView)bindings[4];
        this.createFolderText.setTag((Object)null);
        this.editText = (TextView)bindings[5];
        this.editText.setTag((Object)null);
        this.addText = (TextView)bindings[6];
        this.addText.setTag((Object)null);
        this.deleteText = (TextView)bindings[7];
        this.deleteText.setTag((Object)null);
        this.syncText = (TextView)bindings[8];
        this.syncText.setTag((Object)null);
        this.orderText = (TextView)bindings[9];
        this.orderText.setTag((Object)null);
        root.setTag(BindingTags.dataBinding, this);
        // Each listener's number is the case it reaches in onClick: 1 create folder, 2 edit, 3
        // add, 4 delete, 5 sync, 6 order, 7 move folder, 8 close.
        this.createFolderClickHandler = new ClickListener(this, 1);
        this.addClickHandler = new ClickListener(this, 3);
        this.editClickHandler = new ClickListener(this, 2);
        this.closeClickHandler = new ClickListener(this, 8);
        this.moveFolderClickHandler = new ClickListener(this, 7);
        this.syncClickHandler = new ClickListener(this, 5);
        this.deleteClickHandler = new ClickListener(this, 4);
        this.orderClickHandler = new ClickListener(this, 6);
        // Sets dirtyFlags to 4 and requests a rebind, so the first pass wires every listener and
        // applies both the color and the visibility.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            ObservableInt mainColor = (ObservableInt)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has cleared every pending bit.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bits; 4 alone is enough because every
            // mask tested in executeBindings includes it.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void setViewModel(LanraZoMenuDialogViewModel lanraZoMenuDialogViewModel) {
        this.mViewModel = lanraZoMenuDialogViewModel;
        synchronized (this) {
            // Bit 2 alone makes the next pass refresh only visibility; the color step runs only if
            // bit 1 or 4 is also pending.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        LanraZoMenuDialogViewModel viewModel_;
        // Each case reads mViewModel at click time and does nothing when it is null, so clicks
        // before setViewModel are ignored.
        switch (viewId) {
            case 1:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickCreateNewFolder();
                }
                break;
            case 2:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickEdit();
                }
                break;
            case 3:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickAdd();
                }
                break;
            case 4:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickDelete();
                }
                break;
            case 5:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickSync();
                }
                break;
            case 6:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickOrder();
                }
                break;
            case 7:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickMoveFolder();
                }
                break;
            case 8:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickClose();
                }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LanraZoMenuDialogViewModel viewModel = this.mViewModel;
        boolean isShowMoveLanraZo = false;
        int indexColor;
        // Mask 5 is true for a color change or a full rebind. The main color is reached through
        // colors and then common, and a null at either step leaves the color at 0.
        if ((dirtyFlags & 5L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            ObservableInt colors = null;
            SyviNexResource.Colors.Common syviNexCommon;
            if (syviNexColors != null) {
                syviNexCommon = syviNexColors.getCommon();
            } else {
                syviNexCommon = null;
            }

            if (syviNexCommon != null) {
                colors = syviNexCommon.getMainColor();
            }

            // Registering slot 0 on each pass ties onFieldChange to the current ObservableInt, and
            // passing null drops the old registration.
            this.updateRegistration(0, colors);
            if (colors != null) {
                indexColor = colors.get();
            } else {
                indexColor = 0;
            }
        } else {
            indexColor = 0;
        }

        boolean isShowCreateNewFolder;
        // Mask 6 covers a new view model or a full rebind. For example, after only setViewModel
        // the flags are 2, so 2 & 6 = 2 reads both visibility values while 2 & 5 = 0 skips the
        // color. With no view model both values stay false.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            isShowMoveLanraZo = viewModel.isShowMoveLanraZo();
            isShowCreateNewFolder = viewModel.isShowCreateNewFolder();
        } else {
            isShowCreateNewFolder = false;
        }

        if ((dirtyFlags & 6L) != 0L) {
            ViewExtensionsKt.setVisibleIf((View)this.moveLanraZoArea, isShowMoveLanraZo);
            ViewExtensionsKt.setVisibleIf((View)this.createFolderArea, isShowCreateNewFolder);
        }

        // The handler fields are final, so the listeners are attached only on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.folderNameText.setOnClickListener(this.moveFolderClickHandler);
            // Per the constructor's ids, folderNameText triggers the move-folder action and
            // folderCountText closes the dialog.
            this.folderCountText.setOnClickListener(this.closeClickHandler);
            this.createFolderText.setOnClickListener(this.createFolderClickHandler);
            this.editText.setOnClickListener(this.editClickHandler);
            this.addText.setOnClickListener(this.addClickHandler);
            this.deleteText.setOnClickListener(this.deleteClickHandler);
            this.syncText.setOnClickListener(this.syncClickHandler);
            this.orderText.setOnClickListener(this.orderClickHandler);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Uses the value read in the mask-5 step, so the text color is 0 when no main color is
            // available.
            this.folderTitleText.setTextColor(indexColor);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LanraZoMenuDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
