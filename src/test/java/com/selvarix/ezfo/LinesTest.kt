/*
 * Tests the lines tab and LinesDetailActivity. Each series tab lists its quotes plus one ad row,
 * last in a series and at item 3 in the full list, and the ad row is gone when adFlag is 0. Quote
 * rows show the text in double quotes, the series and episode, and the character, and open the
 * detail with the quote under "quote". The detail must color and underline exactly the quote
 * inside its context text, and back or a missing quote finishes it.
 */
package com.selvarix.ezfo

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvarix.ezfo.lines.AdVH
import com.selvarix.ezfo.lines.LineCategory
import com.selvarix.ezfo.lines.LinesDetailActivity
import com.selvarix.ezfo.lines.LinesFragment
import com.selvarix.ezfo.lines.Quote
import com.selvarix.ezfo.lines.QuoteRepository
import com.selvarix.ezfo.splash.MainActivity
import com.selvarix.ezfo.splash.SerialConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LinesTest : AppTest() {

    /**
     * Launches the main screen, turns to the second tab and returns the activity with the quote
     * list.
     */
    private fun openQuotes(): Pair<MainActivity, RecyclerView> {
        val activity = launchMain()
        tapTab(1)
        return activity to activity.page<LinesFragment>().requireView().findViewById(R.id.rvQuotes)
    }

    private fun openDetail(quote: Quote?) = launch<LinesDetailActivity>("quote", quote)

    @Test
    fun aSeriesTabListsItsQuotesWithTheAdLastAndTappingOneOpensItsDetail() {
        val (activity, rvQuotes) = openQuotes()
        val tabLayout = activity.page<LinesFragment>().requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals("海贼王", tabLayout.getTabAt(2)!!.text)
        tabLayout.getTabAt(2)!!.select()
        val onePiece = QuoteRepository.getByCategory(LineCategory.ONE_PIECE)
        // One more item than quotes: the ad row.
        assertEquals(onePiece.size + 1, rvQuotes.adapter!!.itemCount)
        val row = rvQuotes.row(1).itemView
        assertEquals(listOf("\"${onePiece[1].content}\"", "《海贼王》 第 37 集", onePiece[1].character),
            listOf(R.id.tvContent, R.id.tvMeta, R.id.tvCharacter).map { row.text(it) })
        // In a series list the ad is the last item, at index onePiece.size, and holds the one view
        // the feed ad adds.
        assertEquals(1, (rvQuotes.row(onePiece.size) as AdVH).adContainer.childCount)

        row.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LinesDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(onePiece[1], intent.getSerializableExtra("quote"))
    }

    @Test
    fun inAllTheAdIsRowThreeAndLaterRowsShowTheFollowingQuotes() {
        val (_, rvQuotes) = openQuotes()
        val all = QuoteRepository.getAll()
        // Item 3 is the ad, so quote i sits at item i below 3 and at item i + 1 from then on. For
        // example, all[3] is item 4 and the last quote is item all.size.
        assertEquals(all.size + 1, rvQuotes.adapter!!.itemCount)
        assertTrue(rvQuotes.row(3) is AdVH)
        assertEquals("\"${all[3].content}\"", rvQuotes.row(4).itemView.text(R.id.tvContent))
        assertEquals("\"${all.last().content}\"", rvQuotes.row(all.size).itemView.text(R.id.tvContent))
    }

    @Test
    fun withAdsOffThereIsNoAdRow() {
        SerialConfig.adFlag = 0
        val (_, rvQuotes) = openQuotes()
        val all = QuoteRepository.getAll()
        assertEquals(all.size, rvQuotes.adapter!!.itemCount)
        // Without the ad row, items match repository indices again, so all[3] is item 3.
        assertEquals("\"${all[3].content}\"", rvQuotes.row(3).itemView.text(R.id.tvContent))
    }

    @Test
    fun theDetailHighlightsExactlyTheQuoteAndBackOrNoQuoteCloses() {
        val quote = QuoteRepository.getByCategory(LineCategory.DETECTIVE_CONAN)[0]
        val activity = openDetail(quote)
        val root = activity.window.decorView
        assertEquals(listOf("台词详情", "《名侦探柯南》 第 1 集", "工藤新一"), listOf(R.id.tvTitle, R.id.tvMeta, R.id.tvCharacter).map { root.text(it) })
        val text = activity.findViewById<TextView>(R.id.tvContext).text as Spanned
        // Spans are checked against the quote's first occurrence in the context text.
        val start = text.indexOf(quote.content)
        // single() demands exactly one span of each kind, so nothing else in the context is
        // highlighted.
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        val underline = text.getSpans(0, text.length, UnderlineSpan::class.java).single()
        assertEquals(Color.parseColor("#97D1C1"), color.foregroundColor)
        for (span in listOf(color, underline)) {
            assertEquals(start to start + quote.content.length, text.getSpanStart(span) to text.getSpanEnd(span))
        }

        activity.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
        // A launch with no quote extra must finish at once.
        assertTrue(openDetail(null).isFinishing)
    }
}
