/*
 * Declares the binding for the opinion form layout: the text input, the included toolbar binding
 * (exposed as extraView), the view model slot and a static inflate helper. The generated subclass
 * fills the views from its mapped bindings and implements setViewModel. getViewModel returns
 * whatever that setter last stored, or null before it is called.
 */
package app.databinding;

import android.view.View;

public abstract class FragmentOpinionBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    public com.sysazo.local.navitimedrive.presentation.opinion.OpinionViewModel mViewModel;
    public final com.google.android.material.textfield.TextInputEditText textInput;
    public final app.databinding.ToolbarBinding extraView;

    static {
        ZERO = 0;
    }

    public FragmentOpinionBinding(Object _bindingComponent, View _root
        , com.google.android.material.textfield.TextInputEditText textInput
        , app.databinding.ToolbarBinding extraView
        ) {
        // Five watched observables, matching local ids 0 to 4 in the subclass's onFieldChange.
        super(_bindingComponent, _root, 5);
        this.textInput = textInput;
        this.extraView = extraView;
    }

    public abstract void setViewModel(com.sysazo.local.navitimedrive.presentation.opinion.OpinionViewModel ViewModel);

    /**
     * Inflates fragment_opinion and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentOpinionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_opinion, root, attachToRoot);
    }

    public com.sysazo.local.navitimedrive.presentation.opinion.OpinionViewModel getViewModel() {
        return mViewModel;
    }
}
