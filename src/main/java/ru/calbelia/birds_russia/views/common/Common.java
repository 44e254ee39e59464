package ru.calbelia.birds_russia.views.common;

/**
 * Constants shared by the views.
 */
public final class Common {

    /**
     * Language codes in the order of LangFragment's buttons: index 0 is EN, 1 is RU. Upper case,
     * because view tags and locales are upper-cased before they are looked up.
     */
    public static final String[] LANG_CODES = {"EN", "RU"};

    /**
     * Service sounds of group 0: the short and the 20-second pause. The splash fails unless each
     * of them has a sound.
     */
    public static final int[] SERVICE_SOUNDS = {9997, 9998};

    private Common() {
    }
}
