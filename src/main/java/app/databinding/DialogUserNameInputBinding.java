/*
 * Declares the binding for the user name input dialog: the name edit field, the negative and
 * positive buttons, the title text and the view model variable. The 2 passed to ViewDataBinding
 * reserves two observed field slots, which the subclass uses for the user name and the main
 * colour.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sysazo.local.navitimedrive.presentation.mypage.dialog.UserNameInputDialogViewModel;

public abstract class DialogUserNameInputBinding
extends ViewDataBinding {
    public final TextInputEditText nameEdit;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView titleText;
    public UserNameInputDialogViewModel viewModel;

    public DialogUserNameInputBinding(Object object, View view, TextInputEditText textInputEditText, TextView textView, TextView textView2, TextView textView3) {
        super(object, view, 2);
        this.nameEdit = textInputEditText;
        this.negativeButton = textView;
        this.positiveButton = textView2;
        this.titleText = textView3;
    }

    public abstract void setViewModel(UserNameInputDialogViewModel viewModel);
}
