/*
 * Shows a full-screen dialog that narrows a list of DebugSelectorOption to those whose title
 * contains the typed text, and hands the picked option back to the caller. The companion show
 * builds the fragment and calls loadFragment before showing it, so the list and listener are in
 * fields before onCreateView runs. onCreateView builds the adapter, then wires the search field.
 * Each edit goes into searchSubject, which waits for a pause, drops repeats, filters searchList
 * and passes the result to the adapter on the main thread. A row click runs the caller's listener
 * and then dismisses the dialog.
 */
package com.calrelor.foundation.debug

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrelor.foundation.R
import com.calrelor.foundation.debug.data.DebugSelectorOption
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SearchDrawerItemDialogFragment : DialogFragment() {

    /**
     * A filter runs only after typing pauses for 300 ms.
     */
    private val debounceTimeMillis = 300L
    /**
     * Carries the text after each edit; the pipeline subscribes right after the watcher is
     * attached, so no text is lost in between.
     */
    private val searchSubject : PublishSubject<String> = PublishSubject.create()
    private lateinit var onItemClickListener: (DebugSelectorOption) -> Unit
    /**
     * Starts empty, so a fragment that never got loadFragment shows no rows.
     */
    private var searchList: List<DebugSelectorOption> = listOf()

    private lateinit var searchAdapter: SearchDrawerItemSelectorAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The size is set when the dialog is shown, which makes it fill the screen in both
        // directions; the check skips the call when the height is already MATCH_PARENT.
        dialog.setOnShowListener {
            val window = dialog.window
            val params = window?.attributes
            if (params?.height != MATCH_PARENT) {
                window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            }
        }
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.search_drawer_item_selector, container, false)
        // onItemClickListener is read only on a click: a dialog rebuilt by the system without
        // loadFragment (after a rotation) opens with an empty list instead of crashing.
        searchAdapter = SearchDrawerItemSelectorAdapter(searchList) { onItemClickListener(it) }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        val editText = view.findViewById<EditText>(R.id.search_bar)

        bindSearchListener(editText, searchAdapter)
        return view
    }

    private fun bindSearchListener(editText: EditText, adapter: SearchDrawerItemSelectorAdapter) {

        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires only after an edit, so the initial empty field sends nothing and the full list
            // stays visible until the user types.
            override fun afterTextChanged(s: Editable) {
                searchSubject.onNext(s.toString())
            }
        })

        subscribeSearchListener(adapter)
    }

    private fun subscribeSearchListener(adapter: SearchDrawerItemSelectorAdapter){
        searchSubject
            .debounce(debounceTimeMillis, TimeUnit.MILLISECONDS) // Wait until typing pauses
            .distinctUntilChanged() // Ignore duplicate.
            .map { searchString ->
                val filteredList: MutableList<DebugSelectorOption> = mutableListOf()
                searchList.forEach { item ->
                    if (item.title.contains(searchString)){
                        filteredList.add(item)
                    }
                }
                return@map filteredList
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { filteredList ->
                adapter.updateList(filteredList)
            }
    }

    /**
     * The list and listener live only in fields, not in fragment arguments, so they must be set
     * before the fragment is shown.
     */
    fun loadFragment(list: List<DebugSelectorOption>, onItemClickListener: (DebugSelectorOption) -> Unit ){
        searchList = list
        this.onItemClickListener = onItemClickListener
    }

    companion object {
        private const val TAG = "SearchDebugFragment"

        fun show(
            fragmentManager: FragmentManager,
            items: List<DebugSelectorOption>,
            itemClickListener: ((DebugSelectorOption) -> Unit)
        ) {
            val fragment = SearchDrawerItemDialogFragment()
            // The wrapper runs the caller's listener first and then dismisses, so one pick closes
            // the dialog.
            fragment.loadFragment(items) { item ->
                itemClickListener(item)
                fragment.dismiss()
            }
            fragment.show(fragmentManager, TAG)
        }
    }
}
