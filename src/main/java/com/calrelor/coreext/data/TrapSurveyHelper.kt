/*
 * Inserts trap questions into a survey's pages and caches the results in a per-response store.
 * get() creates at most one helper per survey and records either the helper or its absence in
 * survey tags. onGetPages must run first. It groups entries by page, records entries for existing
 * pages in store.pageTrapEntries, and inserts whole new trap pages. onGetPageQuestions then reads
 * those recorded entries and splices their questions into an original page's question list. Both
 * methods return their cached list on any later call.
 */
package com.calrelor.coreext.data

import com.calrelor.coreext.data.answer.SurveyResponse
import com.calrelor.coreext.data.question.Question
import kotlin.comparisons.reverseOrder
import timber.log.Timber

@Suppress("CanBeParameter")
class TrapSurveyHelper(
    private val survey: Survey,
    private val allEntries: List<TrapEntry>,
    val setting: TrapSetting?
) {

    fun onGetPages(pages: List<Page>, response: SurveyResponse): List<Page> {
        val store = response.getStore() ?: response.getNewStore()

        // Pages already built for this response are returned as they are, so the grouping below
        // runs only once per store.
        store.pages?.let { return it }

        val insertedPages = LinkedHashMap<Int /* Page position */, MutableList<TrapEntry>>()
        val appendedPages = LinkedHashMap<Int /* Page position */, MutableList<TrapEntry>>()

        // Entries with placement.newPage build a new page at pagePosition. Other entries are
        // inserted into the existing page at that index. Inserted entries are added at the front
        // of their list, but the descending sort below sets their final order.
        allEntries.forEach {
            val placement = it.placement
            val map = if (placement.newPage) appendedPages else insertedPages
            val entries = map.getOrPut(
                placement.pagePosition,
                { mutableListOf() }
            )

            if (placement.newPage) entries.add(it)
            else entries.add(0, it)
        }

        // create insert trap entries for original pages
        insertedPages.forEach {
            val pageIdx = it.key
            val entries = it.value
            if (entries.size > 1) {
                // in case there're more than one entries which will be inserted onto a question,
                // they need to be sorted in descending order
                entries.sortByDescending { it.placement.questionPosition }
            }

            // pageIdx must be a valid index into the original pages, or this lookup throws.
            val page = pages[pageIdx]
            // store trap entries for the original page
            store.pageTrapEntries[page.getEntriesKey()] = entries

            Timber.d("store page trap entries - survey-id: ${survey.id}, page-id: ${page.id}, entries:")
            entries.forEach {
                Timber.d("$it")
            }
        }

        var augmentedPages: List<Page> = pages

        // create appended trap page
        if (appendedPages.isNotEmpty()) {
            val newPages = pages.toMutableList()

            // iterate in reverse order in case of wrong insertion position problem
            appendedPages.toSortedMap(reverseOrder()).forEach {
                // Inserting the highest key first keeps lower keys pointing at original positions.
                // For example, keys 0 and 2 over [A, B] give [A, B, T2] and then [T0, A, B, T2].
                val newPage = makePage(it.value, store)
                newPages.add(it.key, newPage)

                Timber.d("new page trap entries - survey-id: ${survey.id}, page-id: ${newPage.id}, entries:")
                it.value.forEach {
                    Timber.d("$it")
                }
            }

            augmentedPages = newPages
        }

        // Caching the result here is what makes the early return above work on later calls.
        store.pages = augmentedPages
        return augmentedPages
    }

    fun onGetPageQuestions(page: Page, questions: List<Question>, response: SurveyResponse): List<Question> {
        // Trap pages already received their questions in makePage, so nothing is inserted here.
        if (page.isTrap) return questions

        // Without a store, which onGetPages creates, the page is left unchanged and nothing is
        // cached.
        val store = response.getStore() ?: return questions
        store.pageQuestions[page.getQuestionsKey()]?.let {
            return it
        }

        var augmentedQuestions: List<Question> = questions

        store.pageTrapEntries[page.getEntriesKey()]?.let { entries ->
            val newQuestions = questions.toMutableList()

            Timber.d("make page trap entries - survey-id: ${survey.id}, page-id: ${page.id}, entries:")

            entries.forEach {
                val tq = it.question
                val newQuestion = tq.makeInputQuestion(store)

                // Entries arrive sorted by descending questionPosition, so each insertion leaves
                // the earlier positions still valid. A position beyond the list size throws.
                newQuestions.add(it.placement.questionPosition, newQuestion)
                Timber.d("$it")
            }

            augmentedQuestions = newQuestions
        }

        // store page questions, with trap questions inserted if any
        store.pageQuestions[page.getQuestionsKey()] = augmentedQuestions
        return augmentedQuestions
    }

    private fun makePage(entries: List<TrapEntry>, store: Store): Page {
        val page = Page()
        page.asTrap()
        // The page id is numbered by the store's counter and then registered with the answer
        // helper.
        page.id = "trap-page-" + store.getNextTrapPageIndex()

        store.answerHelper.addTrapPage(page.id)

        val questions = mutableListOf<Question>()
        entries.forEach {
            val tq = it.question
            val question = tq.makeInputQuestion(store)
            questions.add(question)
        }

        page.questions = questions
        return page
    }

    companion object {

        @JvmStatic
        fun get(survey: Survey): TrapSurveyHelper? {
            var helper = survey.getTag("-trap-survey-helper-") as TrapSurveyHelper?
            if (helper != null) {
                return helper
            }

            val noHelper = survey.getTag("-no-trap-survey-helper-") as? Boolean
            if (noHelper == true) {
                return null
            }
            // The marker is set before the lookup, so a survey without entries is never queried
            // again. A cached helper is checked before this marker on later calls.
            survey.setTag("-no-trap-survey-helper-", true)

            val entries = TrapHostHelper.getEntries(survey)
            if (entries != null) {
                val setting = TrapHostHelper.getSetting(survey)
                helper = TrapSurveyHelper(survey, entries, setting)

                survey.setTag("-trap-survey-helper-", helper)
                return helper
            }
            return null
        }
    }
}
