/*
 * Supplies car route sections. applyOptions passes its value to setForceStraight on the section.
 */
package route;

import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;

public final class CarSectionFactory implements SectionFactoryHolder.SectionFactory {
	@Override
	public NTRouteSection createSection() {
		return new NTCarSection();
	}

	@Override
	public void applyOptions(NTRouteSection section, int value) {
		// A section of any other type makes this cast throw ClassCastException.
		NTCarSection carSection = (NTCarSection)section;
		carSection.setForceStraight(value);
	}
}
