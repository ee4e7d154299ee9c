/*
 * Supplies walking route sections. applyOptions ignores its value, so walking sections get no
 * extra option.
 */
package route;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTWalkSection;

public final class WalkSectionFactory implements SectionFactoryHolder.SectionFactory {
	@Override
	public NTRouteSection createSection() {
		return new NTWalkSection();
	}

	@Override
	public void applyOptions(NTRouteSection section, int value) {
	}
}
