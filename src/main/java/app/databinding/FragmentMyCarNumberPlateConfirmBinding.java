/*
 * Declares the views of the number-plate confirm screen as final fields and holds its view model.
 * FragmentMyCarNumberPlateConfirmBindingImpl fills these fields and does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.confirm.NumberPlateConfirmViewModel;

public abstract class FragmentMyCarNumberPlateConfirmBinding extends ViewDataBinding {
    public final TextInputLayout areaLayout;
    public final TextView areaText;
    public final TextView classText;
    public final Button confirmButton;
    public final TextView hintText;
    public final TextInputLayout hiraganaLayout;
    public final TextInputLayout kanaLayout;
    public final TextView kanaText;
    public final TextInputLayout numberLayout;
    public final TextView numberText;
    public final ToolbarBinding toolbar;
    public NumberPlateConfirmViewModel viewModel;

    /**
     * The subclass stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(NumberPlateConfirmViewModel numberPlateConfirmViewModel);

    public FragmentMyCarNumberPlateConfirmBinding(Object obj, View view, TextInputLayout textInputLayout, TextView textView, TextInputLayout textInputLayout2, TextView textView2, TextView textView3, Button button, TextInputLayout textInputLayout3, TextView textView4, ToolbarBinding toolbarBinding, TextInputLayout textInputLayout4, TextView textView5) {
        // 14 is the count of observable slots the subclass registers, ids 0 to 13. Arguments are
        // assigned by position, not by field order: the third becomes numberLayout and the fifth
        // classText, so callers must pass the views in this order.
        super(obj, view, 14);
        this.areaLayout = textInputLayout;
        this.areaText = textView;
        this.numberLayout = textInputLayout2;
        this.numberText = textView2;
        this.classText = textView3;
        this.confirmButton = button;
        this.kanaLayout = textInputLayout3;
        this.kanaText = textView4;
        this.toolbar = toolbarBinding;
        this.hiraganaLayout = textInputLayout4;
        this.hintText = textView5;
    }
}
