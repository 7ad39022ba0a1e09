/*
 * Runs before the game's save migration and calls migrateHelper for the STSData2BSister
 * preferences as well, but only when SaveHelper reports that no save exists yet.
 */
package melretra.patches.saveFile;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.SaveHelper;

@SpirePatch(
        cls = "com.megacrit.cardcrawl.core.CardCrawlGame",
        method = "saveMigration"
)
public class CardCrawlGamePatch {
    public static void Prefix(CardCrawlGame instance) {
        if(!SaveHelper.saveExists()) {
            instance.migrateHelper("STSData2BSister");
        }
    }
}
