/*
 * Declares the binding for a guide point list widget. It holds the list's RecyclerView and
 * GuidePointListView along with four bound variables, which subclasses store through the abstract
 * setters and turn into view updates.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.soldavio.view.navi.widget.GuidePointListView;

import app.guidance3.GuidePointViewModel;

public abstract class WidgetGuidePointListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final GuidePointListView guidePointListView;

  public GuidePointViewModel mViewModel;

  public int mPageIndex;

  public Boolean mEnabled;

  public int mPointCount;

  public WidgetGuidePointListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, GuidePointListView guidePointListView) {
    // The third argument reserves one local observable slot, which the subclass uses to watch the
    // view model's current index.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.guidePointListView = guidePointListView;
  }

  public abstract void setViewModel(GuidePointViewModel viewModel);

  public abstract void setPageIndex(int pageIndex);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setPointCount(int pointCount);
}
