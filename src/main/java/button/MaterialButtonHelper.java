/*
 * Builds and maintains a MaterialButton's background. rebuildBackground stacks an outer stroke
 * drawable and an inner tinted drawable, insets them, wraps them in a RippleDrawable with a mask
 * and installs the result on the button. getMaterialShapeDrawable and getInnerLayer reach back
 * into that ripple's layers, so updateShapeAppearance and updateColors change nothing until a
 * build has happened. updateInsets records new vertical insets, rebuilds when backgroundCreated is
 * false, and shifts padding by the change in insets.
 */
package button;

import androidx.core.view.ViewCompat;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import dg.e_2;

import tb.f_2;
import tb.i_2;
import tb.l_2;

import ya.b_2;

/**
 * A helper class for the background drawables of a {@link MaterialButton}.
 */
public final class MaterialButtonHelper {

  public final MaterialButton button;

  @Nullable
  public i_2 shapeAppearance;

  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int cornerRadius;

  @Dimension public int strokeWidth;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTintList;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public f_2 rippleMask;

  @Dimension public int elevation;

  public boolean toggleable;

  public boolean checkable = false;

  public boolean backgroundCreated = false;

  /**
   * Set by rebuildBackground. Both accessors read its layers and return null while it is still
   * null.
   */
  public RippleDrawable rippleDrawable;

  public boolean useMaterialThemeColors = false;

  public MaterialButtonHelper(MaterialButton button, @NonNull i_2 shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * 内側のレイヤーを取得する。
   *
   * @return 内側のレイヤー。
   */
  @Nullable
  public l_2 getInnerLayer() {
    // A ripple built here has two layers, the content at 0 and the mask at 1, so index 1 is
    // returned; index 2 is used only when a third layer exists.
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
      return rippleDrawable.getNumberOfLayers() > 2
          ? (l_2) rippleDrawable.getDrawable(2)
          : (l_2) rippleDrawable.getDrawable(1);
    }
    return null;
  }

  @Nullable
  public f_2 getMaterialShapeDrawable(boolean outline) {
    // Layer 0 must be an InsetDrawable around a LayerDrawable, as rebuildBackground makes it. In
    // that LayerDrawable, index 0 is the outer stroke drawable and index 1 is the inner tinted
    // one, so outline=true picks the outer drawable.
    return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0
      ? (f_2) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(outline ? 0 : 1)
      : null;
  }

  public void updateShapeAppearance(@NonNull i_2 shapeAppearance) {
    // Stored first, so a later rebuild uses the new model even when no drawable exists yet.
    this.shapeAppearance = shapeAppearance;

    if (getMaterialShapeDrawable(/* outline= */ false) != null) {
      getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
    }

    if (getMaterialShapeDrawable(true) != null) {
      getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
    }

    if (getInnerLayer() != null) {
      getInnerLayer().setShapeAppearanceModel(shapeAppearance);
    }
  }

  public void updateInsets(int dy, int ey) {
    int start = ViewCompat.getPaddingStart(button);
    int top = button.getPaddingTop();
    int end = ViewCompat.getPaddingEnd(button);
    int bottom = button.getPaddingBottom();

    // The old insets are kept so that padding shifts by the difference. For example, with top
    // padding 10, an old insetTop of 4 and a dy of 6, the new top padding is 10 + 6 - 4 = 12.
    int oldDy = insetTop;
    int oldEy = insetBottom;

    insetTop = dy;
    insetBottom = ey;

    // The inset fields are updated before this point, so a rebuild places the new insets in the
    // InsetDrawable.
    if (!backgroundCreated) {
      rebuildBackground();
    }

    ViewCompat.setPaddingRelative(button, start, top + dy - oldDy, end, bottom + ey - oldEy);
  }

  public void rebuildBackground() {
    f_2 innerDrawable = new f_2(shapeAppearance);
    innerDrawable.m(button.getContext());
    s1.a_2.b_2.h(innerDrawable, backgroundTintList);

    if (backgroundTintMode != null) {
      s1.a_2.b_2.i(innerDrawable, backgroundTintMode);
    }
    innerDrawable.r(strokeWidth, strokeColor);

    f_2 outerDrawable = new f_2(shapeAppearance);
    outerDrawable.setTint(Color.TRANSPARENT);
    outerDrawable.q(
        strokeWidth, useMaterialThemeColors ? e_2.j(button, b_2.colorSurface) : Color.TRANSPARENT);

    rippleMask = new f_2(shapeAppearance);

    s1.a_2.b_2.g(rippleMask, Color.WHITE);

    // The this. prefix is required because the local variable of the same name is already in scope
    // inside its own initializer.
    ColorStateList rippleColor = rb.a_2.b(this.rippleColor);
    // LayerDrawable draws its array in order, so the inner drawable paints over the outer one.
    RippleDrawable rippleDrawable =
        new RippleDrawable(
            rippleColor,
            new InsetDrawable(
                new LayerDrawable(new Drawable[]{outerDrawable, innerDrawable}),
                insetLeft,
                insetTop,
                insetRight,
                insetBottom),
            rippleMask);

    // Assigned before the lookup below because getMaterialShapeDrawable reads this field;
    // otherwise the elevation would go to the previous drawable or be skipped.
    this.rippleDrawable = rippleDrawable;
    button.setInternalBackground(rippleDrawable);

    f_2 bg = getMaterialShapeDrawable(false);
    if (bg != null) {
      bg.n(elevation);
    }
  }

  public void updateColors() {
    f_2 bg = getMaterialShapeDrawable(false);
    f_2 bgOutline = getMaterialShapeDrawable(true);

    // The outline drawable is restroked only when the inner one exists, and both come from the
    // same build.
    if (bg != null) {
      bg.r(strokeWidth, strokeColor);
      if (bgOutline != null) {
        final int bgOutlineColor =
          useMaterialThemeColors
              ? e_2.j(button, b_2.colorSurface)
              : Color.TRANSPARENT;
        bgOutline.q(strokeWidth, bgOutlineColor);
      }
    }
  }
}
