/*
 * Holds a fixed in-memory set of quotes in six private lists of three and hands them out either
 * all together or by LineCategory. The lists are built once, when the object is first used, and
 * nothing here modifies them. getAll joins them in a fixed order, and getByCategory maps each
 * category to its own list, with ALL going to getAll.
 */
package com.selvarix.ezfo.lines

object QuoteRepository {

    /**
     * Each Quote also carries its own LineCategory. getByCategory picks a list directly and never
     * reads that field.
     */
    private val naruto = listOf(
        Quote("火影忍者", 1, "漩涡鸣人", "无论遇到什么困难，我都要继续前进，这就是我选择的道路。", LineCategory.NARUTO),
        Quote("火影忍者", 72, "漩涡鸣人", "忍者的意志之火永远不会熄灭，只要相信自己的道路就一定能走下去。", LineCategory.NARUTO),
        Quote("火影忍者", 133, "宇智波佐助", "我要变强，只有力量才能改变一切。", LineCategory.NARUTO),
    )

    private val onePiece = listOf(
        Quote("海贼王", 1, "蒙奇·D·路飞", "我才不要过过普通人的人生，我要活得轰轰烈烈！", LineCategory.ONE_PIECE),
        Quote("海贼王", 37, "罗罗诺亚·索隆", "为了实现约定，我绝不会再败北。", LineCategory.ONE_PIECE),
        Quote("海贼王", 130, "山治", "男人的浪漫，就是在关键时刻守护同伴。", LineCategory.ONE_PIECE),
    )

    private val demonSlayer = listOf(
        Quote("鬼灭之刃", 19, "灶门炭治郎", "无论遇到什么困难，我都要继续前进，这就是我选择的道路。", LineCategory.DEMON_SLAYER),
        Quote("鬼灭之刃", 26, "富冈义勇", "不要放弃，你已经做得足够好了。", LineCategory.DEMON_SLAYER),
        Quote("鬼灭之刃", 1, "蝴蝶忍", "笑着面对痛苦，是为了不让绝望吞噬自己。", LineCategory.DEMON_SLAYER),
    )

    private val aot = listOf(
        Quote("进击的巨人", 25, "艾伦·耶格尔", "即使是最微小的希望，也要紧紧抓住不放。", LineCategory.ATTACK_ON_TITAN),
        Quote("进击的巨人", 14, "利威尔", "如果不去做，就什么都不会改变。", LineCategory.ATTACK_ON_TITAN),
        Quote("进击的巨人", 54, "三笠·阿克曼", "你是世界上最重要的人，无论你选择什么，我都会在。", LineCategory.ATTACK_ON_TITAN),
    )

    private val conan = listOf(
        Quote("名侦探柯南", 1, "工藤新一", "真相只有一个！", LineCategory.DETECTIVE_CONAN),
        Quote("名侦探柯南", 128, "毛利兰", "只要相信，就一定能再见面。", LineCategory.DETECTIVE_CONAN),
        Quote("名侦探柯南", 345, "怪盗基德", "月光会隐藏一切秘密，但心不会。", LineCategory.DETECTIVE_CONAN),
    )

    private val natsume = listOf(
        Quote("夏目友人帐", 1, "夏目贵志", "人与妖怪之间，也可以产生温柔的牵绊。", LineCategory.NATSUME),
        Quote("夏目友人帐", 4, "猫咪老师", "肚子饿了，先吃再说。", LineCategory.NATSUME),
        Quote("夏目友人帐", 11, "夏目贵志", "被需要的感觉，原来是这么温暖。", LineCategory.NATSUME),
    )

    /**
     * Builds a new combined list on every call, in the order naruto, onePiece, demonSlayer, aot,
     * conan, natsume. Six lists of three give 18 items.
     */
    fun getAll(): List<Quote> = naruto + onePiece + demonSlayer + aot + conan + natsume

    fun getByCategory(category: LineCategory): List<Quote> {
        // The when has no else branch, so a new LineCategory value will not compile until it gets
        // a branch here.
        return when (category) {
            LineCategory.ALL -> getAll()
            LineCategory.NARUTO -> naruto
            LineCategory.ONE_PIECE -> onePiece
            LineCategory.DEMON_SLAYER -> demonSlayer
            LineCategory.ATTACK_ON_TITAN -> aot
            LineCategory.DETECTIVE_CONAN -> conan
            LineCategory.NATSUME -> natsume
        }
    }
}
