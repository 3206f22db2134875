/*
 * Checks that FormBuilder gives a custom date field a default of today's date while the default
 * locale is Thai. The test swaps the JVM default locale, stubs the custom-field source with a
 * proxy that returns the one field, and builds the custom fields. It then compares the built
 * default with DateFormats.today(), and restoreLocale puts the earlier locale back so later tests
 * are unaffected.
 */
package app.forms2;

import app.core.TimesheetRepository2;
import app.model2.SelectableValue;
import app.timesheet.FormFieldDefinition;
import com.oracle.openair.mobile.EntityType;
import dates.DateFormats;
import model2.CustomFieldDefinition;
import model2.CustomFieldKind;
import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * A custom date field flagged to default to today gets today's date whatever the device locale.
 */
public class FormBuilderDefaultsTest {
    /**
     * Captured when the test object is built, before the test changes the locale, so restoreLocale
     * can put it back.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void dateFieldDefaultsToTodayInAThaiLocale() {
        Locale.setDefault(Locale.forLanguageTag("th-TH"));
        CustomFieldDefinition field = new CustomFieldDefinition("due__c", "due", CustomFieldKind.date, 1, false, "Due", "", "", false, "",
                "", null, "", true, false, 7, null, null, "", false, "task", false, null);
        FormBuilder form = new FormBuilder(EntityType.timeEntry) {
            @Override
            public List entries() {
                return Collections.emptyList();
            }
        };
        // The proxy answers every method of the repository with the same one-field list, whichever
        // method the builder calls.
        form.customFieldsUseCase = (TimesheetRepository2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{TimesheetRepository2.class}, (proxy, method, args) -> Collections.singletonList(field));

        // Only one custom field is supplied, so the first built entry is that field's definition.
        FormFieldDefinition definition = (FormFieldDefinition) form.buildCustomFields().get(0);
        // Expected value is computed under the same Thai default locale as the built default.
        assertEquals(DateFormats.today(), ((SelectableValue.DateValue) definition.getDefaultValue()).getValue());
    }
}
