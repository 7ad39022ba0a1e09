/*
 * After the cloud manifest builds its list of file names, appends this character's autosave and
 * its STSData2BSister preference file so both are included. The preference path is the external
 * storage root plus the external path of prefDir and a separator. The same list is returned, with
 * the two entries added.
 */
package melretra.patches.saveFile;

import com.badlogic.gdx.Gdx;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.steam.CloudFileManifest;

import java.io.File;
import java.util.ArrayList;

@SpirePatch(
        cls = "com.megacrit.cardcrawl.steam.CloudFileManifest",
        method = "getFileNames"
)
public class CloudFileManifestPatch {
    public static ArrayList<String> Postfix(ArrayList<String> __result, CloudFileManifest __instance, String prefDir) {
        String prefFilePath = Gdx.files.getExternalStoragePath() + Gdx.files.external(prefDir).path() + File.separator;
        __result.add("saves" + File.separator + "TD1MADAO_NEW_CHARACTER.autosave");
        __result.add(prefFilePath + "STSData2BSister");
        return __result;
    }
}
