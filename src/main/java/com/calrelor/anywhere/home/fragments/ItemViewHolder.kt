/*
 * Binds one linked-account row: a plan label tinted by the row's position, the user's display
 * name, and the last-login date. LinkedAccountAdapter creates this holder with the same user list
 * it binds from. Because that adapter puts a header at position 0, both the click handler and the
 * adapter subtract one from the adapter position to reach the user.
 */
package com.calrelor.anywhere.home.fragments

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calrelor.anywhere.R
import com.calrelor.baselib.model.User
import com.calrelor.baselib.utils.DateUtils

internal class ItemViewHolder(view: View, userClicked: (User) -> Unit, userList: List<User>) :
        RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener {
            // absoluteAdapterPosition is NO_POSITION when the holder is no longer tied to a row,
            // such as while it is being removed, so such clicks are ignored.
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // User list doesn't contain header, so getting the actual position
            userClicked(userList[position - 1])
        }
    }

    fun bind(user: User, index: Int, isCurrentUser: Boolean, dateUtils: DateUtils) {
        bindPackageLabel(user, index)

        nameLabel.text = user.displayName
        val context = packageLabel.context
        // The signed-in user's row draws both name and date in charcoal; every other row uses
        // slate.
        val textColor = ContextCompat.getColor(context,if(isCurrentUser) R.color.charcoal else R.color.slate)
        nameLabel.setTextColor(textColor)
        dateLabel.setTextColor(textColor)

        // DateUtils turns the stored last-login string into a Calendar, and its time is shown as a
        // medium date in the device's locale.
        val lastLoginDate = dateUtils.calendarFromString(user.lastLoginDate).time
        val localizedDate = DateFormat.getMediumDateFormat(context).format(lastLoginDate)
        dateLabel.text = context.getString(R.string.linked_account_last_login, localizedDate)
    }

    fun bindPackageLabel(user: User, index: Int) {
        val context = packageLabel.context
        packageLabel.text = user.userPlan.label

        // label colors cycle through five brand colors
        val colorIndex = index % 5
        val backgroundColor = ContextCompat.getColor(context, when(colorIndex){
            0 -> R.color.brand_blue
            1 -> R.color.brand_green
            2 -> R.color.brand_yellow
            3 -> R.color.brand_red
            else -> R.color.brand_bengal
        })
        val textColor = ContextCompat.getColor(context, if(colorIndex == 2) R.color.charcoal else android.R.color.white)

        // The background drawable is recolored in place. A drawable of any other type keeps its
        // color, and the text color is left unchanged too.
        val background = packageLabel.background
        if(background is ShapeDrawable){
            background.paint.color = backgroundColor
            packageLabel.setTextColor(textColor)
        }else if(background is GradientDrawable){
            background.setColor(backgroundColor)
            packageLabel.setTextColor(textColor)
        }else if(background is ColorDrawable){
            background.color = backgroundColor
            packageLabel.setTextColor(textColor)
        }
    }

    /**
     * These are assigned after the init block above runs, so only code called after construction,
     * such as bind, may read them.
     */
    val packageLabel: TextView = view.findViewById(R.id.packageLabel)
    val nameLabel: TextView = view.findViewById(R.id.nameLabel)
    val dateLabel: TextView = view.findViewById(R.id.dateLabel)
}
