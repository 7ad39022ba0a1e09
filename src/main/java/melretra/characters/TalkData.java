/*
 * Plain holder that pairs a QuickTalkAction with an int time value, with no logic.
 */
package melretra.characters;

import melretra.action.QuickTalkAction;

class TalkData {
    public QuickTalkAction quickTalkAction;
    public int time;

    public TalkData(QuickTalkAction quickTalkAction, int time) {
        this.quickTalkAction = quickTalkAction;
        this.time = time;
    }
}
