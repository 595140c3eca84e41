package com.selvarix.ezfo.lines

/**
 * 名场面
 * 1. 火影忍者
 * 2. 海贼王
 * 3. 鬼灭之刃
 * 4. 进击的巨人
 * 5. 名侦探柯南
 * 6. 夏目友人帐
 * */
enum class LineCategory {
    /**
     * ALL stands for every category. Tabs map to values by explicit position, not by ordinal.
     */
    ALL,
    NARUTO,
    ONE_PIECE,
    DEMON_SLAYER,
    ATTACK_ON_TITAN,
    DETECTIVE_CONAN,
    NATSUME
}
