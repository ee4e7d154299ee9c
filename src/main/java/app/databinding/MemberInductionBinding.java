package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel;

/**
 * Wraps an included MemberInductionBinding3 as layout. A subclass binds the view model.
 */
public abstract class MemberInductionBinding extends ViewDataBinding {
    public final MemberInductionBinding3 layout;
    public MemberInductionViewModel mViewModel;

    public MemberInductionBinding(Object _bindingComponent, View _root
        , MemberInductionBinding3 layout
    ) {
        // Reserves two local slots for observing field changes.
        super(_bindingComponent, _root, 2);
        this.layout = layout;
    }
    public abstract void setViewModel(MemberInductionViewModel ViewModel);
}
