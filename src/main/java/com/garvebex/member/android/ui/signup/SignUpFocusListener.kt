/*
 * Passes the focused or unfocused view, which must be an EditText, to the sign-up view model and
 * enables its button only while that field has focus.
 */
package com.garvebex.member.android.ui.signup

import android.view.View
import android.widget.EditText

class SignUpFocusListener (val host: SignUpViewModel): View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        host.setEditText(v as EditText)
        host.buttonEnabled.set(hasFocus)
    }
}
