/*
 * Declares the data-binding base for a layout with two intersection view bindings and a frame. The
 * subclass implements the three model setters and the four refresh methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import navi.guidance.DisplayMode;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.SignboardViewModel;

public abstract class TrafficInfoBinding2 extends ViewDataBinding {
  /**
   * These public fields can be written directly as well as through the setters, and there are no
   * getters, so callers read them as fields.
   */
  public DisplayMode laneModel;

  public GuideImageSourceTarget titleModel;

  public SignboardViewModel headerModel;

  /**
   * leftView and rightView share the type Widget3dIntersectionViewBinding, so their order must match the
   * caller's.
   */
  public TrafficInfoBinding2(Object _bindingComponent, View _root, Widget3dIntersectionViewBinding leftView,
      FrameLayout rightFrame, Widget3dIntersectionViewBinding rightView) {
    // The local field count is fixed at 2 instead of taken from the caller, so it does not follow
    // the number of model fields declared here.
    super(_bindingComponent, _root, 2);
    this.leftView = leftView;
    this.rightFrame = rightFrame;
    this.rightView = rightView;
  }

  public final Widget3dIntersectionViewBinding leftView;

  public final FrameLayout rightFrame;

  public final Widget3dIntersectionViewBinding rightView;

  public abstract void setHeaderModel(SignboardViewModel headerModel);

  public abstract void setTitleModel(GuideImageSourceTarget titleModel);

  public abstract void refreshHeader();

  public abstract void refreshTitle();

  public abstract void refreshArrows();

  public abstract void refreshLanes();

  public abstract void setLaneModel(DisplayMode laneModel);
}
