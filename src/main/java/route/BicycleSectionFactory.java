/*
 * Supplies bicycle route sections for SectionFactoryHolder. applyOptions ignores its value, so
 * bicycle sections get no extra option.
 */
package route;

import com.sysazo.components.routesearch.search.NTBicycleSection;
import com.sysazo.components.routesearch.search.NTRouteSection;

public final class BicycleSectionFactory implements SectionFactoryHolder.SectionFactory {
	@Override
	public NTRouteSection createSection() {
		return new NTBicycleSection();
	}

	@Override
	public void applyOptions(NTRouteSection section, int value) {
	}
}
