package drive.navigation;

import app.di2.g0_2;

import app.pref.DebugSettings;

/**
 * Empty body; all behaviour is inherited from g0_2 with DebugSettings.
 */
public final class DrivePolicyProvider extends g0_2<DebugSettings> {
}
