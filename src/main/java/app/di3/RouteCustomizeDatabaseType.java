package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.database.customize.RouteCustomizeDatabase;

/**
 * Empty body; all behaviour is inherited from TypeReference with RouteCustomizeDatabase.
 */
public final class RouteCustomizeDatabaseType extends TypeReference<RouteCustomizeDatabase> {
}
