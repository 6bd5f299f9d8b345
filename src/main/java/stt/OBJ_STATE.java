package stt;

/**
 * The trailing semicolon lets fields or methods follow the constants.
 */
public enum OBJ_STATE {
    /**
     * All the possible object states
     */

    NORM, HIT, FIGHT, DASH, WAIT;


}
