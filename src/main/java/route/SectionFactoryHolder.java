/*
 * Chooses which route section factory is current from a mode id. The three factories are built
 * once and reused, and the car factory is current by default.
 */
package route;

import com.sysazo.components.routesearch.search.NTRouteSection;

public final class SectionFactoryHolder {
    public SectionFactory current;
    public final CarSectionFactory carFactory;
    public final WalkSectionFactory walkFactory;
    public final BicycleSectionFactory bicycleFactory;

    public SectionFactoryHolder() {
        this.current = null;
        this.carFactory = new CarSectionFactory();
        this.walkFactory = new WalkSectionFactory();
        this.bicycleFactory = new BicycleSectionFactory();
        this.setMode(1);
    }

    /**
     * Mode 2 selects walk and 4 selects bicycle. Every other value, including the 1 used by the
     * constructor, selects car.
     */
    public final void setMode(int modeId) {
        if (modeId == 2) {
            this.current = this.walkFactory;
        } else if (modeId == 4) {
            this.current = this.bicycleFactory;
        } else {
            this.current = this.carFactory;
        }
    }

    public interface SectionFactory {
        /**
         * Only the car factory uses value; walk and bicycle ignore it.
         */
        void applyOptions(NTRouteSection section, int value);

        NTRouteSection createSection();
    }

}
