// Stand-in for the host: finds prefs files and saved runs in the working directory.
package com.megacrit.cardcrawl.helpers;

import java.io.File;

public class SaveHelper {
    public static Prefs getPrefs(String name) {
        return new Prefs(name);
    }

    /** Whether there is a saved run, a saves/*.autosave file. */
    public static boolean saveExists() {
        File[] saves = new File("saves").listFiles((dir, name) -> name.endsWith(".autosave"));
        return saves != null && saves.length > 0;
    }
}
