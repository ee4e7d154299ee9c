/*
 * Holds a menu dialog's two visibility flags and passes each menu tap on to a navigator. The flags
 * are set once in the constructor and are only read afterwards. Each onClick method copies the
 * navigator into a local, checks it for null and then forwards the call. Once onCleared has
 * dropped the navigator, every tap does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.Nullable;

public final class LanraZoMenuDialogViewModel extends ViewModel {

    /**
     * Both flags are final and set only in the constructor, so they cannot change for the life of
     * this view model.
     */
    private final boolean isShowCreateNewFolder;
    private final boolean isShowMoveLanraZo;

    /**
     * Nullable because callers may pass null and onCleared resets it to null; every forwarder
     * checks it before use.
     */
    @Nullable
    private LanraZoMenuDialogNavigator navigator;

    /**
     * The parameter order is the move flag first and then the create-folder flag, which is the
     * reverse of the field order, so keep it in mind when passing positional booleans.
     */
    public LanraZoMenuDialogViewModel(boolean isShowMoveLanraZo, boolean isShowCreateNewFolder, @Nullable LanraZoMenuDialogNavigator navigator) {
        this.isShowMoveLanraZo = isShowMoveLanraZo;
        this.isShowCreateNewFolder = isShowCreateNewFolder;
        this.navigator = navigator;
    }

    public final boolean isShowCreateNewFolder() {
        return isShowCreateNewFolder;
    }

    public final boolean isShowMoveLanraZo() {
        return isShowMoveLanraZo;
    }

    public final void onClickAdd() {
        // Reading the field once into a local means the null check and the call see the same
        // reference.
        LanraZoMenuDialogNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.onClickAdd();
        }
    }

    /**
     * Close has no navigator method of its own and maps to dismiss.
     */
    public final void onClickClose() {
        LanraZoMenuDialogNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.dismiss();
        }
    }

    public final void onClickCreateNewFolder() {
        LanraZoMenuDialogNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.onClickCreateNewFolder();
        }
    }

    public final void onClickDelete() {
        LanraZoMenuDialogNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.onClickDelete();
        }
    }

    public final void onClickEdit() {
        LanraZoMenuDialogNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.onClickEdit();
        }
    }

    public final void onClickMoveFolder() {
        LanraZoMenuDialogNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.onClickMoveFolder();
        }
    }

    public final void onClickOrder() {
        LanraZoMenuDialogNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.onClickOrder();
        }
    }

    public final void onClickSync() {
        LanraZoMenuDialogNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.onClickSync();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.navigator = null;
    }
}
