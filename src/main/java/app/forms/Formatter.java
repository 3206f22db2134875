/*
 * Builds a string from a header formatter, an event logger and login data.
 */
package app.forms;

import app.core.HeaderFormatter;
import app.model2.LoginData;

public interface Formatter {
    String format(HeaderFormatter headerFormatter, EventLogger logger, LoginData loginData);
}
