/*
 * Wraps ApiBindings in a named Kodein module for importing into containers.
 */
package app.di3

import org.kodein.di.Kodein

val apiModule = Kodein.Module("ApiModule", init = ApiBindings)
