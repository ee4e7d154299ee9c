/*
 * Declares the binding for the free-word search result screen. It holds a tab layout, a
 * ViewPager2, and included toolbar and autocomplete bindings, plus four variables that a generated
 * subclass binds through the abstract setters. Five local observable slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel;

import app.items.DividerItemDecoration;

public abstract class FreeWordResultFragmentBinding extends ViewDataBinding {

    /* Fields */
    public AutocompleteViewModel autocompleteViewModel;

    public ToolbarFreeWordViewModel toolbarViewModel;

    public FreeWordResultViewModel freeWordResultViewModel;

    /**
     * Included autocomplete layout; the tab variable and the autocomplete view model are forwarded
     * to it.
     */
    public final AutocompleteBinding autocompleteBinding;

    /**
     * Typed as a DividerItemDecoration, not as a view model.
     */
    public DividerItemDecoration tabViewModel;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Included toolbar layout, which receives the toolbar view model and a search hint.
     */
    public final ToolbarFreeWordBinding toolbarFreeWordBinding;

    /* Constructor */
    public FreeWordResultFragmentBinding(Object _bindingComponent, View _root, AutocompleteBinding autocomplete,
                           TabLayout tabLayout, ViewPager2 viewPager, ToolbarFreeWordBinding toolbar) {
        super(_bindingComponent, _root, 5);
        this.autocompleteBinding = autocomplete;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarFreeWordBinding = toolbar;
    }

    /**
     * Takes a DividerItemDecoration, which the subclass passes on as the autocomplete binding's
     * item list.
     */
    public abstract void setTabViewModel(
            DividerItemDecoration tabViewModel);

    public abstract void setAutocompleteViewModel(
            AutocompleteViewModel autocompleteViewModel);

    public abstract void setToolbarViewModel(
            ToolbarFreeWordViewModel toolbarViewModel);

    public abstract void setResultViewModel(
            FreeWordResultViewModel freeWordResultViewModel);

}
