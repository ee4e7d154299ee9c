package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.TrafficMapDatabase;

/**
 * Empty body; all behaviour is inherited from TypeReference with TrafficMapDatabase.
 */
public final class TrafficMapDatabaseProvider2 extends TypeReference<TrafficMapDatabase> {
}
