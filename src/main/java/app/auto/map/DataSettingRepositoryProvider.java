/*
 * Empty Kodein TypeReference subclass whose generic superclass records DataSettingRepository as a
 * type token.
 */
package app.auto.map;

import com.sysazo.local.navitimedrive.infra.DataSettingRepository;

import org.kodein.di.TypeReference;

public final class DataSettingRepositoryProvider extends TypeReference<DataSettingRepository>
{
}
