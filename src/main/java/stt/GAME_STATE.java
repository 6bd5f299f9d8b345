package stt;

/**
 * Reordering these states changes their ordinal values and values() order.
 */
public enum GAME_STATE {
    /**
     * All the possible game states
     */

    MENU, HELP, GAME, PAUSE, LOADING, RETRY, PASSWORD
}
