package app.di3;

import org.kodein.di.TypeReference;

import app.pref.RouteSectionInfo;

/**
 * Empty body; all behaviour is inherited from TypeReference with RouteSectionInfo.
 */
public final class ContextInstanceProviderBindingType extends TypeReference<RouteSectionInfo> {
}
