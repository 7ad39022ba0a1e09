/*
 * Holds one exchange of lines, a player line and a monster line, with a convert flag and a display
 * time for each speaker.
 */
package melretra.other;

public class MyDialog {
    public String playerSay = null;
    public String monsterSay = null;
    public boolean convert = false;
    public int monsterSayTime = 6000;
    public int playerSayTime = 2500;

    public MyDialog(String playerSay, String monsterSay) {
        this.playerSay = playerSay;
        this.monsterSay = monsterSay;
    }

    /**
     * The two-argument constructor leaves convert false; only this one sets it.
     */
    public MyDialog(String playerSay, String monsterSay, boolean convert) {
        this.playerSay = playerSay;
        this.monsterSay = monsterSay;
        this.convert = convert;
    }
}
