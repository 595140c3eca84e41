/*
 * Shows one Quote passed in the "quote" extra: a title, a back button, the anime and episode line,
 * the speaker, and a short scene paragraph in which the quote's words are colored and underlined.
 * QuoteAdapter starts this screen with that extra, and the screen closes itself at once if the
 * extra is missing or not a Quote.
 */
package com.selvarix.ezfo.lines

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.selvarix.ezfo.R

class LinesDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lines_detail)

        statusBarColor(ContextCompat.getColor(this, R.color.color_97D1C1))
        darkMode(false)

        @Suppress("DEPRECATION")
        val quote = intent.getSerializableExtra("quote") as? Quote

        // The as? cast yields null both for a missing extra and for a value of another type, so
        // either case ends the screen before any view is filled.
        if (quote == null) {
            finish()
            return
        }

        // 标题
        findViewById<TextView>(R.id.tvTitle).text = "台词详情"

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            // Goes through the dispatcher, so any registered back callbacks still run before the
            // activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }

        // 名场面介绍
        findViewById<TextView>(R.id.tvMeta).text =
            "《${quote.anime}》 第 ${quote.episode} 集"

        // 角色信息
        findViewById<TextView>(R.id.tvCharacter).text = quote.character

        // 高亮名场面信息
        val contextText =
            "在这段剧情里，人物经历了重要抉择与情感冲突。${quote.character} 说：${quote.content} 随后故事发生转折，推动角色成长。"

        val spannable = SpannableString(contextText)

        // 找到名场面位置并高亮
        val startIdx = contextText.indexOf(quote.content)
        // indexOf returns the first match, so if the character name or the fixed text already
        // contains the content, that earlier spot is highlighted.
        if (startIdx >= 0) {
            // End is exclusive: content of length 5 found at index 30 spans indexes 30 to 34.
            val endIdx = startIdx + quote.content.length
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_97D1C1)),
                startIdx,
                endIdx,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                UnderlineSpan(),
                startIdx,
                endIdx,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        findViewById<TextView>(R.id.tvContext).text = spannable
    }
}
