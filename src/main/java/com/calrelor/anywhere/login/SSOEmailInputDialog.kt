package com.calrelor.anywhere.login

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button

import androidx.fragment.app.FragmentManager

import com.calrelor.anywhere.R
import com.calrelor.anywhere.common.fragments.BaseDialogFragment
import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.JvmStatic

/**
 *
 * displays a [DialogFragment] and used to ask User to input email id
 *
 */
class SSOEmailInputDialog(val performSsoClicked: ((String)->Unit)? = null): BaseDialogFragment() {

    //AlertDialog to inflate
    private lateinit var alertDialog: AlertDialog

    //Email field, also used to show the validation error
    private lateinit var emailTextInput: TextInputLayout

    /**
     * Built on first use and then reused each time onResume reattaches it.
     */
    private val positiveButtonClickListener: View.OnClickListener by lazy{
        getPositiveBtnClickLister()
    }

    /**
     * Needs exactly one @, with letters, digits and +_.- before it and letters, digits, . and -
     * after it. For example, a.b@c-d.com passes and a@b@c fails.
     */
    private val emailRegex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$"

    init {
        isCancelable = false //Dialog wont dismiss if clicking outside or hitting back button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (a rotation or a process restore) through the no-argument
        // constructor: with no sign-in to hand the email to, it closes instead of showing.
        if (performSsoClicked == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater

        val contentView = inflater.inflate(R.layout.fragment_sso_email_input_dialog, null)
        emailTextInput = contentView.findViewById<View>(R.id.email_input_edit_text) as TextInputLayout
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setView(contentView)

        // A null listener still adds the button, and a click on it just dismisses the dialog.
        alertDialogBuilder.setNegativeButton(R.string.sign_in_with_sso_dismiss_btn_txt, null)

        // The real listener is attached in onResume, because getButton returns the button only
        // after the dialog has been shown.
        alertDialogBuilder.setPositiveButton(R.string.sign_in_witn_sso_next_btn_txt, null)

        alertDialog = alertDialogBuilder.create()

        emailTextInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The error clears as soon as the user edits, so it reflects only the last
                // attempt.
                if (emailTextInput.isErrorEnabled) {
                    emailTextInput.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })

        return initDialog(alertDialog)
    }

    override fun onResume() {
        super.onResume()

        //overide positive button listener to make sure we dont call dialog.dismiss on click
        overRidePositiveButtonClickEvent()

    }

    private fun overRidePositiveButtonClickEvent() {
        val positiveButton: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener(positiveButtonClickListener)
    }

    private fun getPositiveBtnClickLister(): View.OnClickListener {
        return View.OnClickListener {
            val userEmailInput = emailTextInput.editText?.text.toString()

            // The dialog closes only on a valid email; otherwise it stays open and shows an error.
            if(validateEmail(userEmailInput)){
                performSsoClicked?.invoke(userEmailInput)
                dismiss()
            }else{
                emailTextInput.error = getString(R.string.sign_in_with_sso_email_error)
            }
        }
    }

    /**
     * checks that the input looks like an email address
     */
    private fun validateEmail(email: String): Boolean {
        // The whole input must match, so leading or trailing spaces make it fail.
        return Regex(emailRegex).matches(email)
    }

    companion object{
        /**
         * creates [SSOEmailInputDialog] instance and shows that
         *
         */
        @JvmStatic fun showSsoDialog(fragmentManager: FragmentManager, performSSOClicked: (String)->Unit){
            SSOEmailInputDialog(performSSOClicked).show(fragmentManager)
        }
    }
}
