/*
 * Static setters that write each dependency straight into a public field of a PickerViewModel, one
 * setter per field. None of them checks for null or depends on call order, so a field stays unset
 * until its own setter runs.
 */
package app.form3;

import app.tracking.ScreenModel;
import app.core.EntityLocalizer;
import app.core.LifecycleBinding;
import app.core.PickerSource;
import app.core.SyncCoordinator;
import app.core.TimesheetService;

public abstract class BaseFieldMembersInjector implements K5.b_2 {
    /**
     * Setter names do not match the fields they fill: setRenderer writes networkUseCase,
     * setListener writes trackingUseCase, and so on. Choose a setter by the field it writes, not
     * by its name.
     */
    public static void setRenderer(PickerViewModel instance, LifecycleBinding networkUseCase) {
        instance.networkUseCase = networkUseCase;
    }

    public static void setFormatter(PickerViewModel instance, PickerSource pickerDataUseCase) {
        instance.pickerDataUseCase = pickerDataUseCase;
    }

    public static void setConverter(PickerViewModel instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }

    public static void setNavigator(PickerViewModel instance, TimesheetService staticDataUseCase) {
        instance.staticDataUseCase = staticDataUseCase;
    }

    public static void setDefaults(PickerViewModel instance, SyncCoordinator syncNotificationUseCase) {
        instance.syncNotificationUseCase = syncNotificationUseCase;
    }

    public static void setListener(PickerViewModel instance, ScreenModel trackingUseCase) {
        instance.trackingUseCase = trackingUseCase;
    }
}
