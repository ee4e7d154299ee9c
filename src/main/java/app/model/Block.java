/*
 * Base type that gives each instance its own new VoicePlaybackStarterSetting left part and
 * VoicePlaybackDynamicSetting right part.
 */
package app.model;

import settings.VoicePlaybackStarterSetting;
import settings.VoicePlaybackDynamicSetting;

public abstract class Block {
  public VoicePlaybackStarterSetting leftPart = new VoicePlaybackStarterSetting();
  public VoicePlaybackDynamicSetting rightPart = new VoicePlaybackDynamicSetting();
}
