/*
 * Declares the free-word search box binding: a root layout, an input EditText, three image views
 * and a bindable view model field, with setViewModel supplied by the implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxViewModel;

public abstract class WidgetFreeWordBoxLayoutBinding extends ViewDataBinding {

    @Bindable
    public FreeWordBoxViewModel mViewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final ImageView voiceButton;

    public WidgetFreeWordBoxLayoutBinding(@NonNull Object bindingComponent, @NonNull View root
        , ConstraintLayout rootLayout, ImageView clearButton, ImageView searchIcon, EditText inputText, ImageView voiceButton) {
        // The 1 reserves a single observed-field slot, which the implementation uses for the view
        // model's free word.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.inputText = inputText;
        this.voiceButton = voiceButton;
    }

    public abstract void setViewModel(@Nullable FreeWordBoxViewModel ViewModel);

}
