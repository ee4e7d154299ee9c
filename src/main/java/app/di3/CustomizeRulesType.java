package app.di3;

import org.kodein.di.TypeReference;

import app.pref.ContextHolder;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHolder.
 */
public final class CustomizeRulesType extends TypeReference<ContextHolder> {
}
