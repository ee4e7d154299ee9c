/*
 * Guidance context contract that adds a base URL, a header provider, a guidance config section and
 * a voice config to the navigation host.
 */
package app.positioning2;

import app.model.NamedBlock;
import app.model.Section;

public interface GuidanceContext extends NavigationHost {
    String getBaseUrl();

    HeaderProvider getNavigationHost();

    Section getGuidanceConfig();

    NamedBlock getVoiceConfig();
}
