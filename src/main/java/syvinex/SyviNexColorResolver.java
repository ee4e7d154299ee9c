package syvinex;

import android.view.View;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils;

/**
 * Gives the bindings the dress-up (着せ替え) colors of the theme in use, looked up through the
 * context of the bound view. The holders are the ones the theme updates in place, so a binding
 * that registers on them follows a change of theme.
 */
public final class SyviNexColorResolver {

    private SyviNexColorResolver() {
    }

    public static SyviNexResource.Colors getSyviNexColors(View view) {
        return SyviNexUtils.dress(view.getContext()).getColors();
    }
}
