/*
 * Forwards each message to the subject returned by NotificationCenter.getMessageSubject through
 * onNext.
 */
package com.oracle.openair.android.ui.timesheet

import S5.e_2
import app.attachment.NotificationCenter

internal object ErrorLogger : e_2<String> {
    override fun a(message: String) {
        NotificationCenter.getMessageSubject().onNext(message)
    }
}
