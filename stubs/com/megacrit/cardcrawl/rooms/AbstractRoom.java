// Stand-in for the host: the room of the fight, with its monsters.
package com.megacrit.cardcrawl.rooms;

import com.megacrit.cardcrawl.monsters.MonsterGroup;

public class AbstractRoom {
    public MonsterGroup monsters = new MonsterGroup();
}
