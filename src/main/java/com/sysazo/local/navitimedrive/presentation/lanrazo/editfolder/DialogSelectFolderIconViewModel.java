/*
 * Keeps one checked flag per MyFolderColor value for the folder icon dialog. The flags start from
 * the folder's current value and are reset whenever a radio button is picked. The data binding
 * layer can observe each flag through the list.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.MyFolderColor;

import org.jetbrains.annotations.NotNull;

public final class DialogSelectFolderIconViewModel extends ViewModel {
    @NotNull
    private final ObservableArrayList<Boolean> isChecked;
    /**
     * This value is compared with each color's getStringResId(), so a flag starts true only where
     * it equals that string resource id.
     */
    private final int editFolderIcon;

    public DialogSelectFolderIconViewModel(final int editFolderIcon) {
        this.editFolderIcon = editFolderIcon;
        ObservableArrayList<Boolean> checkedStates = new ObservableArrayList<>();
        // Index i holds the flag for fromOrdinal(i), so list position equals enum ordinal;
        // checkChanged depends on this when it indexes by ordinal().
        for (int i = 0; i < MyFolderColor.values().length; i++) {
            checkedStates.add(this.editFolderIcon == MyFolderColor.Companion.fromOrdinal(i).getStringResId());
        }
        this.isChecked = checkedStates;
    }

    @NotNull
    public final ObservableArrayList<Boolean> isChecked() {
        return isChecked;
    }

    public final void checkChanged(int buttonId) {
        // Every flag is cleared first so that only the picked color stays true. An unknown button
        // id falls to default and leaves all flags false.
        for (int i = 0; i < isChecked.size(); i++) {
            isChecked.set(i, false);
        }
        switch (buttonId) {
            case R.id.folder_icon_radio_red:
                isChecked.set(MyFolderColor.RED.ordinal(), true);
                break;
            case R.id.folder_icon_radio_orange:
                isChecked.set(MyFolderColor.ORANGE.ordinal(), true);
                break;
            case R.id.folder_icon_radio_green:
                isChecked.set(MyFolderColor.GREEN.ordinal(), true);
                break;
            case R.id.folder_icon_radio_blue:
                isChecked.set(MyFolderColor.BLUE.ordinal(), true);
                break;
            case R.id.folder_icon_radio_purple:
                isChecked.set(MyFolderColor.PURPLE.ordinal(), true);
                break;
            case R.id.folder_icon_radio_gray:
                isChecked.set(MyFolderColor.GRAY.ordinal(), true);
                break;
            default:
                break;
        }
    }
}
