/*
 * Orders line infos by ascending getPriority, so smaller priority values sort first; both
 * arguments must be NTQuadeTixLineInfo or the casts throw.
 */
package app.quadetix;

import com.sysazo.components.map3.render.manager.quadetix.NTQuadeTixLineInfo;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((NTQuadeTixLineInfo) obj).getPriority() - ((NTQuadeTixLineInfo) obj2).getPriority();
    }
}
