package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel;

import freeword.FreeWordListener;

/**
 * Abstract free-word screen binding with a tab layout, a pager and the included autocomplete and
 * toolbar bindings. Subclasses implement the setters.
 */
public abstract class FreeWordBinding extends ViewDataBinding {

    /* Fields */
    public AutocompleteViewModel autocompleteViewModel;

    public ToolbarFreeWordViewModel toolbarViewModel;

    public FreeWordResultViewModel freeWordResultViewModel;

    public final AutocompleteBinding autocomplete;

    /**
     * Typed as a FreeWordListener, not as a view model.
     */
    public FreeWordListener tabViewModel;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final ToolbarFreeWordBinding toolbar;

    /* Constructor */
    public FreeWordBinding(Object _bindingComponent, View _root, AutocompleteBinding autocomplete,
                           TabLayout tabLayout, ViewPager2 viewPager, ToolbarFreeWordBinding toolbar) {
        // Reserves five observed local field slots for change tracking in the subclass.
        super(_bindingComponent, _root, 5);
        this.autocomplete = autocomplete;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    public abstract void setTabViewModel(
            FreeWordListener tabViewModel);

    public abstract void setAutocompleteViewModel(
            AutocompleteViewModel autocompleteViewModel);

    public abstract void setToolbarViewModel(
            ToolbarFreeWordViewModel toolbarViewModel);

    public abstract void setResultViewModel(
            FreeWordResultViewModel freeWordResultViewModel);

}
