/*
 * Declares building header and footer strings from titles, an EventLogger and a LoginMethod, and
 * setting a header.
 */
package app.core;

import app.forms.EventLogger;

import app.model2.LoginMethod;

public interface HeaderFormatter {
    String formatHeader(String title, String label, EventLogger logger, LoginMethod loginMethod);
    void setHeader(String s);
    String formatFooter(String title, String dir, EventLogger logger, LoginMethod value);
}
