package cn.telvobex.feep.retrieval.s

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import cn.telvobex.feep.retrieval.bean.Retrieval
import cn.telvobex.feep.retrieval.vo.RetrievalResults
import rx.Subscriber

/**
 * Searches one kind of data for a key word and hands the rows found to the subscriber. The
 * combined search (type 101) is the one kind the server answers in one request.
 */
abstract class RetrievalTypeRepository {

    lateinit var context: Context

    protected var searchKeyword: String = ""

    abstract fun search(subscriber: Subscriber<in RetrievalResults>, keyword: String)

    abstract fun retrievalType(): Int

    open fun createRetrieval(): Retrieval = Retrieval()

    /** The text with the key word's first occurrence coloured. */
    protected fun highlight(text: String?, keyword: String?): CharSequence {
        val source = SpannableString(text ?: "")
        if (!keyword.isNullOrEmpty()) {
            val index = source.indexOf(keyword)
            if (index >= 0) {
                source.setSpan(ForegroundColorSpan(Color.parseColor("#00ADEF")), index, index + keyword.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        return source
    }

    protected fun emptyResults(): RetrievalResults =
            RetrievalResults.Builder().setRetrievalType(retrievalType()).setResults(emptyList<Retrieval>()).build()

    companion object {
        /** The repository of a kind of data, or null for a kind that has none. */
        @JvmStatic
        fun create(retrievalType: Int): RetrievalTypeRepository? = when (retrievalType) {
            101 -> AllRetrievalRepository()
            else -> null
        }
    }
}
