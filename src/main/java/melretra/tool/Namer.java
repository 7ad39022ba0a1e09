package melretra.tool;

/**
 * Builds the mod's card IDs, so that none clashes with an ID of the game's own cards.
 */
public class Namer {
    private static final String PREFIX = "Td1madao_";

    public static String getName(String simpleName) {
        // getName("Strike") gives "Td1madao_Strike".
        return PREFIX + simpleName;
    }
}
