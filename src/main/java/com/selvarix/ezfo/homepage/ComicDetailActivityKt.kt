package com.selvarix.ezfo.homepage

/**
 * Joins description, meta sentence and category outlook with single spaces. Empty tags leave
 * nothing after the tag label.
 */
fun buildExtendedDescription(comic: Comic): String {
    val base = comic.description
    val meta = "首发于${comic.releaseDate}，全${comic.episodeCount}集，标签：${comic.tags.joinToString("、")}。"
    val outlook = when (comic.category) {
        Category.RECOMMEND -> "完成度与口碑均衡，叙事与情感铺陈细腻，适合作为入坑之选。"
        Category.HOT       -> "讨论度高、节奏鲜明，爽点密集，适合边追边与朋友安利交流。"
        Category.NEW       -> "近期表现亮眼，制作细节与叙事结构持续进化，后续走向值得期待。"
        Category.FINISHED  -> "已完结且伏笔回收扎实，连贯观看体验更佳，适合一次性沉浸。"
    }
    return "$base $meta $outlook"
}
