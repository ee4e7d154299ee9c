package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.database.evvoto.EvvoToDatabase;

/**
 * Empty body; all behaviour is inherited from TypeReference with EvvoToDatabase.
 */
public final class EvvoToDatabaseProvider extends TypeReference<EvvoToDatabase> {
}
