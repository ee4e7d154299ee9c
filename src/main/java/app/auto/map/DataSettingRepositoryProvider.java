package app.auto.map;

import com.sysazo.local.navitimedrive.infra.DataSettingRepository;

import app.di2.TypeToken;

/**
 * Empty subclass so the DataSettingRepository type argument stays readable at runtime.
 */
public final class DataSettingRepositoryProvider extends TypeToken<DataSettingRepository>
{
}
