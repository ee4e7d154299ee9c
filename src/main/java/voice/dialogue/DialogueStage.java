/*
 * Constants naming each voice dialogue stage; declaration order fixes their ordinals.
 */
package voice.dialogue;

public enum DialogueStage {
    NONE,
    STANDBY,
    RECEPTION,
    TALK,
    AD_TALK,
    RECOMMEND,
    CHAT_GUIDE_RECOMMEND,
    POI_SEARCH,
    GO_HOME_DIRECT,
}
