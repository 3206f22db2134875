/*
 * Single-method contract that returns a TimeCardSource screen for a FormName.
 */
package app.forms;

import app.timesheet.TimeCardSource;

import com.oracle.openair.mobile.FormName;

public interface FormScreenProvider {

   TimeCardSource createScreen(FormName formName);
}
