/*
 * Serves a fixed, in-memory catalogue of Comic records, one hard-coded list of eight for each of
 * the four Category values, and exposes it either combined or per category. Every Comic is built
 * positionally from an image URL, a title, a count string, a decimal rating, a Category, a date
 * string, an integer, a tag list and a description. The lists are plain properties of a Kotlin
 * object, so they are built once, when the object is first used, and then read by both methods
 * with no further state or call order to respect.
 */
package com.selvarix.ezfo.homepage

/**
 * 模拟漫画数据仓库
 * 四个分类各8部漫画，数据均为模拟内容
 */
object ComicRepository {

    // ========== 推荐（8部）==========
    private val recommendList = listOf(
        Comic("https://cdn.comics.example/061/79381756278789_4387ff9c27a261ab3b.png", "千与千寻", "128.5万", 9.8, Category.RECOMMEND, "2001-07-20", 1, listOf("奇幻", "冒险", "治愈"), "少女千寻误入神灵世界，在澡堂与无脸男等角色相遇，通过勇气与善良拯救父母并完成自我成长的奇幻冒险。"),
        Comic("https://cdn.comics.example/061/68461756278789_17245d1e1a2299fd7a.png", "影刃传说：永恒之战", "98.2万", 9.6, Category.RECOMMEND, "2019-04-06", 24, listOf("热血", "战斗", "羁绊"), "少年觉醒影刃之力，与伙伴并肩对抗入侵的异界军势，在连番考验中解开家族秘辛，守护城市和平。"),
        Comic("https://cdn.comics.example/061/15671756278789_33f142eeff4b5f1aff.png", "魔法学院的日常", "76.3万", 9.4, Category.RECOMMEND, "2020-10-10", 12, listOf("校园", "魔法", "轻喜剧"), "新生误打误撞进入顶级魔法学院，日常学习中总伴随离奇事故与温馨友谊，逐步发掘自身天赋。"),
        Comic("https://cdn.comics.example/061/74721756278789_7b081b1491bed7e37a.png", "青春篮魂：最强王者", "65.8万", 9.5, Category.RECOMMEND, "2018-07-01", 52, listOf("运动", "热血", "团队"), "天赋异禀却桀骜不驯的少年加入弱旅篮球队，在教练与队友帮助下从零磨砺，挺进全国赛冲击冠军。"),
        Comic("https://cdn.comics.example/061/21961756278789_fb3bfd897b74280fc0.png", "甜品店的温馨物语", "45.2万", 9.3, Category.RECOMMEND, "2021-03-14", 24, listOf("治愈", "日常", "美食"), "濒临倒闭的老甜品店迎来新学徒，祖传手艺与现代创意交织，在一份份甜点中修复人们的心事。"),
        Comic("https://cdn.comics.example/061/96261756278788_29d9e400cdc1db8431.png", "暗夜侦探：谜影追踪", "38.9万", 9.7, Category.RECOMMEND, "2017-10-28", 36, listOf("悬疑", "推理", "都市"), "白天是普通社畜、夜晚化身私家侦探的青年，卷入连环失踪案，层层剥丝抽茧揭露惊人真相。"),
        Comic("https://cdn.comics.example/061/84401756278789_b8fb70a1f011101570.png", "哈尔的移动城堡", "63.2万", 9.1, Category.RECOMMEND, "2004-11-20", 1, listOf("奇幻", "爱情", "成长"), "被诅咒变成老太太的少女与神秘魔法师哈尔相遇，在移动城堡上展开穿越战争阴影的治愈之旅。"),
        Comic("https://cdn.comics.example/061/91801756278789_fc98bcd00db92c855c.png", "猫的报恩", "31.6万", 9.6, Category.RECOMMEND, "2002-07-20", 1, listOf("童话", "奇遇", "温情"), "普通女孩救下一只猫而被邀请到猫之国成婚，为寻找自我与自由，她在猫男爵帮助下踏上奇妙旅程。"),
    )

    // ========== 热门（8部）==========
    private val hotList = listOf(
        Comic("https://cdn.comics.example/061/81011756279094_4387ff9c27a261ab3b.png", "星际牛仔", "114.3万", 9.4, Category.HOT, "1998-04-03", 26, listOf("科幻", "公路片", "赏金猎人"), "太空赏金猎人斯派克与同伴驾驶\u201C贝波号\u201D闯荡银河，轻松外表下隐藏着过往与宿命的纠缠。"),
        Comic("https://cdn.comics.example/061/83501756279094_7b081b1491bed7e37a.png", "攻壳机动队", "108.2万", 9.6, Category.HOT, "1995-11-18", 1, listOf("赛博", "哲学", "犯罪"), "少佐草薙素子在高度网络化社会追缉神秘黑客\u2018傀儡师\u2019，探索人类与自我意识的边界。"),
        Comic("https://cdn.comics.example/061/45681756279094_fb3bfd897b74280fc0.png", "混沌武士", "86.1万", 9.2, Category.HOT, "2004-05-20", 26, listOf("武士", "嘻哈", "公路"), "江户风与嘻哈风混搭的奇妙旅程，三人组为寻找\u2018向日葵味的武士\u2019一路历经荒诞与热血。"),
        Comic("https://cdn.comics.example/061/65991756279094_29d9e400cdc1db8431.png", "红辣椒", "69.3万", 9.1, Category.HOT, "2006-11-25", 1, listOf("梦境", "悬疑", "心理"), "可进入他人梦境的医疗装置被盗，女医生化身\u2018红辣椒\u2019追踪罪犯，现实与梦境逐渐失控。"),
        Comic("https://cdn.comics.example/061/63571756279094_fc98bcd00db92c855c.png", "凉宫春日的忧郁", "55.8万", 8.7, Category.HOT, "2006-04-02", 28, listOf("校园", "轻科幻", "团体"), "古怪的凉宫春日创立SOS团寻找超常现象，团员们各自隐藏身份，日常充满不可思议的事件。"),
        Comic("https://cdn.comics.example/061/14301756279094_17245d1e1a2299fd7a.png", "浪客剑心", "48.6万", 8.9, Category.HOT, "1996-01-10", 94, listOf("武士", "历史", "浪漫"), "明治维新后隐退的传奇剑客绯村剑心立誓不杀，与同伴维护市井安宁，对抗旧时代的余孽。"),
        Comic("https://cdn.comics.example/061/78521756279094_33f142eeff4b5f1aff.png", "恶童", "41.2万", 9.0, Category.HOT, "2006-07-15", 1, listOf("都市", "青春", "反叛"), "两名少年在腐朽都市中上演惊心动魄的骑车追逐，揭露权力与秩序背后的荒诞。"),
        Comic("https://cdn.comics.example/061/39921756279094_b8fb70a1f011101570.png", "化物语", "37.6万", 8.3, Category.HOT, "2009-07-03", 15, listOf("怪异", "对话", "恋爱"), "遇到怪异的少年与多位少女结识并相互救赎，在细腻对话中剖析人心背后的执念。"),
    )

    // ========== 新番（8部）==========
    private val newList = listOf(
        Comic("https://cdn.comics.example/061/51341756279270_4387ff9c27a261ab3b.png", "跃动青春", "32.8万", 8.4, Category.NEW, "2023-01-08", 12, listOf("青春", "群像", "成长"), "文静少女被同学拉入舞台剧社团，从紧张胆怯到自信绽放，在一次次排练中学会面对自我。"),
        Comic("https://cdn.comics.example/061/44721756279270_7b081b1491bed7e37a.png", "链锯人", "88.5万", 9.0, Category.NEW, "2022-10-12", 12, listOf("暗黑", "猎魔", "热血"), "背负债务的少年与电锯恶魔缔结契约，成为猎魔人卷入权力与恐惧交织的血腥漩涡。"),
        Comic("https://cdn.comics.example/061/38921756279270_fb3bfd897b74280fc0.png", "魔法少女小圆", "182.7万", 9.6, Category.NEW, "2011-01-07", 12, listOf("魔法少女", "宿命", "反转"), "看似温柔的契约背后隐藏残酷代价，少女们在希望与绝望间挣扎，谱写颠覆认知的群像悲歌。"),
        Comic("https://cdn.comics.example/061/13291756279270_29d9e400cdc1db8431.png", "葬送的芙莉莲", "61.2万", 9.1, Category.NEW, "2023-09-29", 28, listOf("奇幻", "时间", "旅途"), "长寿精灵法师在勇者团解散多年后踏上新旅程，追忆同伴与人类短暂生命的重量。"),
        Comic("https://cdn.comics.example/061/14831756279270_fc98bcd00db92c855c.png", "我推的孩子", "65.2万", 8.9, Category.NEW, "2023-04-12", 11, listOf("偶像", "转生", "悬疑"), "医生转生为顶流偶像之子，揭开娱乐圈光鲜背后的黑暗与人性的复杂。"),
        Comic("https://cdn.comics.example/061/28631756279270_17245d1e1a2299fd7a.png", "堀与宫村 -piece-", "42.1万", 8.2, Category.NEW, "2023-07-01", 13, listOf("校园", "恋爱", "温馨"), "外冷内热的少年与开朗少女相互吸引，描绘同学群像与细碎日常的甜蜜片段。"),
        Comic("https://cdn.comics.example/061/41381756279270_33f142eeff4b5f1aff.png", "蓝色监狱", "101.4万", 8.4, Category.NEW, "2022-10-08", 24, listOf("足球", "自我", "竞争"), "天才前锋在封闭训练计划中被迫自我觉醒，\u2018利己\u2019与\u2018团队\u2019的价值发生激烈碰撞。"),
        Comic("https://cdn.comics.example/061/93011756279270_b8fb70a1f011101570.png", "咒术回战", "124.6万", 7.6, Category.NEW, "2020-10-03", 47, listOf("咒术", "战斗", "群像"), "吞下咒物的高中生与同伴并肩作战，对抗诡谲怪物与人心中的恶念，谱写激烈而残酷的战斗史。"),
    )

    // ========== 完结（8部）==========
    private val finishedList = listOf(
        Comic("https://cdn.comics.example/061/29901756279422_4387ff9c27a261ab3b.png", "火影忍者", "1022.8万", 9.1, Category.FINISHED, "2002-10-03", 720, listOf("忍者", "羁绊", "成长"), "九尾人柱力鸣人从不被认可到守护同伴与村子的英雄之路，热血与泪水交织的长篇史诗。"),
        Comic("https://cdn.comics.example/061/12481756279422_7b081b1491bed7e37a.png", "死神", "978.3万", 9.2, Category.FINISHED, "2004-10-05", 366, listOf("死神", "斩魄刀", "激斗"), "黑崎一护偶得死神之力，为守护现世与尸魂界而战，刀光剑影中揭开世界秩序的秘密。"),
        Comic("https://cdn.comics.example/061/43481756279422_fb3bfd897b74280fc0.png", "海贼王", "1589.6万", 9.7, Category.FINISHED, "1999-10-20", 1000, listOf("冒险", "伙伴", "梦想"), "草帽路飞与伙伴们扬帆大海，追寻自由与\u2018ONE PIECE\u2019的航海奇谈，温暖与热血并存。"),
        Comic("https://cdn.comics.example/061/95331756279422_29d9e400cdc1db8431.png", "银魂", "891.4万", 9.5, Category.FINISHED, "2006-04-04", 367, listOf("吐槽", "武士", "群像"), "在外星人统治的江户，万事屋接活不断，搞笑与热血无缝切换，最终谱出守护家人与同伴的决战。"),
        Comic("https://cdn.comics.example/061/83701756279422_fc98bcd00db92c855c.png", "家庭教师", "217.2万", 8.2, Category.FINISHED, "2006-04-04", 203, listOf("黑手党", "伙伴", "成长"), "废柴中学生意外成为黑手党家族继承人，在杀手家教里包恩的调教下逐渐成长为守护者。"),
        Comic("https://cdn.comics.example/061/39641756279422_17245d1e1a2299fd7a.png", "死亡笔记", "524.4万", 8.6, Category.FINISHED, "2006-10-03", 37, listOf("智斗", "悬疑", "道德"), "天才高中生捡到可致死的笔记本，以神之名制裁罪犯，与侦探L展开史无前例的头脑对决。"),
        Comic("https://cdn.comics.example/061/23921756279422_33f142eeff4b5f1aff.png", "CLANNAD", "58.6万", 8.2, Category.FINISHED, "2007-10-04", 47, listOf("治愈", "亲情", "校园"), "不良少年与体弱少女在校园相遇，细腻描绘家庭与人生选择的温柔故事，泪点密集。"),
        Comic("https://cdn.comics.example/061/87461756279422_b8fb70a1f011101570.png", "钢之炼金术师", "173.6万", 8.6, Category.FINISHED, "2009-04-05", 64, listOf("炼金术", "兄弟", "战争"), "爱德华兄弟为找回失去的一切踏上旅程，国家阴谋与人性拷问交织，最终直面等价交换的真意。"),
    )

    /**
     * Gives callers the whole catalogue in a single list, for example to search or show every
     * entry regardless of its section.
     */
    fun getAll(): List<Comic> {
        // Each `+` copies into a new list, so every call allocates a fresh 32-element list (four
        // lists of eight), ordered recommend, hot, new, then finished, with each section's entries
        // in the order they are declared above. Callers may hold or rebuild the outer list freely,
        // but the Comic objects inside are the same instances held by the category lists.
        return recommendList + hotList + newList + finishedList
    }

    /**
     * Picks a section by which list it lives in, not by reading each Comic's own category
     * argument. An entry moved to another list without changing that argument would therefore show
     * up in one section while claiming another, so keep the two in step when editing the data.
     */
    fun getByCategory(category: Category): List<Comic> {
        // The when is used as an expression and has no else branch, so it compiles only while it
        // covers every Category value. If a new value is added to Category, this method stops
        // compiling until a matching list and branch are added here.
        return when (category) {
            // Returns the stored list instance itself rather than a copy, so repeated calls for
            // the same category give back the same object, unlike getAll.
            Category.RECOMMEND -> recommendList
            Category.HOT -> hotList
            Category.NEW -> newList
            // Like the other branches, this yields exactly eight entries; for example,
            // getByCategory(Category.FINISHED) returns the last eight items of getAll in the same
            // order, positions 24 to 31.
            Category.FINISHED -> finishedList
        }
    }
}
