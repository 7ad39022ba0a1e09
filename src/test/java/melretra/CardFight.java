package melretra;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** For tests that play cards: the game starts once, and each test gets a new fight against a Cultist. */
abstract class CardFight {
    @BeforeAll
    static void startGame() throws Throwable {
        // Saves and prefs are removed first, so the game never resumes an earlier run.
        Host.clean();
        Host.start("Cultist");
    }

    @BeforeEach
    void newFight() throws Exception {
        // Each test starts with fresh HP, hand, block and energy.
        Host.fight("Cultist");
    }
}
