/*
 * Declares filtering picker items and loading them by page size and title key. The load call may
 * throw IOException or ParseException.
 */
package app.core;

import com.oracle.openair.android.model.field.PickerParams;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import kotlin.Pair;

public interface PickerSource {
    List filterPickerItems(String value, PickerParams fields, List form);
    Pair load(int pageSize, String titleKey, PickerParams bundle) throws IOException, ParseException;
}
