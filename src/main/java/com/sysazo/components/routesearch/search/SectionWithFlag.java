/*
 * Immutable serializable pair of a sun shade preference and a boolean flag, both fixed at
 * construction.
 */
package com.sysazo.components.routesearch.search;

import java.io.Serializable;

public final class SectionWithFlag implements Serializable {

    public final SunShadePreference section;
    public final boolean flag;

    public SectionWithFlag(SunShadePreference section, boolean flag) {
        this.section = section;
        this.flag = flag;
    }

}
