// Stand-in for the host: the list of files that cloud sync keeps. Its getFileNames is patched.
package com.megacrit.cardcrawl.steam;

import com.evacipated.cardcrawl.modthespire.Loader;

import java.io.File;
import java.util.ArrayList;

public class CloudFileManifest {
    /** The prefs files in the folder. */
    public static ArrayList<String> getFileNames(String prefDir) {
        ArrayList<String> names = new ArrayList<>();
        File[] files = new File(prefDir).listFiles();
        if (files != null) {
            for (File f : files) {
                names.add(prefDir + File.separator + f.getName());
            }
        }
        return Loader.postfixResult(CloudFileManifest.class, "getFileNames", names, null, prefDir);
    }
}
