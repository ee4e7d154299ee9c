/*
 * Typed handle for the free-word top screen layout. The included autocomplete header, the
 * free-word box at the bottom and the result RecyclerView are fixed at construction and never
 * reassigned. Five bindable variables live in mutable fields and are changed through abstract
 * setters, which the generated subclass implements to mark the change and schedule a rebind.
 * inflate is the entry point that returns a concrete instance.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.DividerItemDecoration;
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxViewModel;

public abstract class FreeWordTopFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_INT = 0;

  public final AutocompleteBinding headerBinding;

  public final WidgetFreeWordBoxLayoutBinding bottomBinding;

  public final RecyclerView resultList;

  /**
   * The variables below are only meant to be written through their setters, since assigning a
   * field directly sets no dirty bit and schedules no rebind, so the views would keep the old
   * value.
   */
  public DividerItemDecoration searchState;

  public DividerItemDecoration resultState;

  public FreeWordBoxViewModel freeWordBoxViewModel;

  public AutocompleteViewModel autocompleteViewModel;

  public FreeWordTopViewModel freeWordTopViewModel;

  public FreeWordTopFragmentBinding(Object _bindingComponent, View _root,
      AutocompleteBinding headerBinding, WidgetFreeWordBoxLayoutBinding bottomBinding,
      RecyclerView resultList) {
    // The 4 is the number of local observable slots the subclass may register, matching ids 0 to 3
    // handled in its onFieldChange.
    super(_bindingComponent, _root, 4);
    this.headerBinding = headerBinding;
    this.bottomBinding = bottomBinding;
    this.resultList = resultList;
  }

  public abstract void setSearchState(DividerItemDecoration searchState);

  public abstract void setResultState(DividerItemDecoration resultState);

  public abstract void setFreeWordBoxViewModel(FreeWordBoxViewModel freeWordBoxViewModel);

  public abstract void setAutocompleteViewModel(AutocompleteViewModel autocompleteViewModel);

  public abstract void setFreeWordTopViewModel(FreeWordTopViewModel freeWordTopViewModel);

    /**
     * Inflates free_word_top_fragment and gives its binding. The layout's tag picks the binding class.
     */
    public static FreeWordTopFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.free_word_top_fragment, root, attachToRoot);
    }
}
