/*
 * Declares the binding for the member induction bottom sheet, which holds the included common
 * layout binding and the view model that its subclass passes down to that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel;

/**
 * Wraps an included MemberInductionCommonLayoutBinding as layout. A subclass binds the view model.
 */
public abstract class MemberInductionBottomSheetLayoutBinding extends ViewDataBinding {
    public final MemberInductionCommonLayoutBinding layout;
    public MemberInductionViewModel mViewModel;

    public MemberInductionBottomSheetLayoutBinding(Object _bindingComponent, View _root
        , MemberInductionCommonLayoutBinding layout
    ) {
        // The 2 reserves two observed slots, which the subclass uses for the bottom sheet state
        // and the included layout.
        super(_bindingComponent, _root, 2);
        this.layout = layout;
    }
    public abstract void setViewModel(MemberInductionViewModel ViewModel);
}
