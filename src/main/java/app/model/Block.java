package app.model;

import app.config.PartSetting;
import settings.VoicePlaybackDynamicSetting;

/**
 * Each subclass instance gets its own left and right part objects.
 */
public abstract class Block {
  public PartSetting leftPart = new PartSetting();
  public VoicePlaybackDynamicSetting rightPart = new VoicePlaybackDynamicSetting();
}
