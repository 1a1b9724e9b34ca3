/*
 * Hosts the linked-account list. onCreateView builds a vertical RecyclerView with dividers, and
 * setUsers later attaches a LinkedAccountAdapter built from the given users, the current user id
 * and the injected DateUtils. setUsers may only be called after onCreateView has set the lateinit
 * recyclerView and after onInject has filled dateUtils.
 */
package com.calrelor.anywhere.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calrelor.anywhere.R
import com.calrelor.anywhere.analytics.AnywhereTrackName
import com.calrelor.anywhere.common.fragments.BaseFragment
import com.calrelor.anywhere.common.view.DividerItemDecoration
import com.calrelor.anywhere.di.components.AnywhereActivityComponent
import com.calrelor.baselib.model.User
import com.calrelor.baselib.utils.DateUtils

import javax.inject.Inject

class LinkedAccountListFragment : BaseFragment() {

    @Inject
    lateinit var dateUtils: DateUtils

    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The layout's root view is the RecyclerView itself, and it is returned as the fragment's
        // whole view.
        recyclerView = inflater.inflate(R.layout.fragment_linked_account, container, false) as RecyclerView
        recyclerView.addItemDecoration(DividerItemDecoration(activity, RecyclerView.VERTICAL))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        return recyclerView
    }

    override fun onInject(component: AnywhereActivityComponent) {
        component.inject(this)
    }

    override fun getAnalyticsEventName(): String = AnywhereTrackName.LinkedAccount.named

    /**
     * Each call replaces the adapter, so the list shows only the most recently passed users.
     */
    fun setUsers(users: List<User>, currentUserId: String, onUserClicked: (User) -> Unit) {
        recyclerView.adapter = LinkedAccountAdapter(users, currentUserId, dateUtils, onUserClicked)
    }
}
