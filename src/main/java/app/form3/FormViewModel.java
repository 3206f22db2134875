/*
 * Declares a form screen contract with title and subtitle text, busy and loaded flags, a message
 * hook, a navigator, a form name, and two holder objects returned by getInput and getOutput. Input
 * bundles 24 caller-supplied objects of types b_2 and a_2, plus three it creates itself. Output
 * bundles 22 l_2 objects. Each holder only stores what it is given and hands it back through
 * getters, and neither holder refers to the other. Both define equality, hashing and text over
 * their constructor fields, walked in constructor order.
 */
package app.form3;

import P5.l_2;
import app.envelope2.AttachmentListViewModel;
import com.oracle.openair.mobile.FormName;
import j6.a_2;
import j6.b_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.n_2;

/**
 * Implementers supply every member. The interface keeps no state of its own, and the two nested
 * holders carry no behaviour beyond storing and comparing references.
 */
public interface FormViewModel {
    String getSubtitle();

    String getTitle();

    AttachmentListViewModel getNavigator();

    boolean isBusy();

    boolean isLoaded();

    void showMessage(String title);

    /**
     * In practice this holder is fixed once built: every field is private, set only in a
     * constructor, and has no setter, so an Input always returns the same objects. Fields of types
     * b_2 and a_2 are interleaved, so swapping two arguments of the same type still compiles and
     * is caught only at run time.
     */
    public static final class Input {
        /**
         * This field and the 23 after it follow the constructor's parameter order. The mask bits
         * of the second constructor, and equals, hashCode and toString, all use that same order.
         */
        private b_2 setFormFieldValue;
        private b_2 confirmTrigger;
        private b_2 cancelTrigger;
        private a_2 resetForm;
        private a_2 resetFormBatch;
        private a_2 resetNewForm;
        private a_2 resetFormWithEntityId;
        private a_2 selectedFormFieldViewModel;
        private a_2 forceShowErrorMessages;
        private a_2 readOnlyMode;
        private b_2 saveSucceeded;
        private b_2 submitFailNotifications;
        private b_2 resetSavingStatus;
        private b_2 saveFailed;
        private a_2 setPosition;
        private b_2 openSubform;
        private b_2 dismissSubform;
        private b_2 refreshState;
        private a_2 forceValueWithConfirmDialog;
        private b_2 toast;
        private b_2 authenticate;
        private b_2 authSessionOpeningFailed;
        private b_2 setFormFieldValues;
        private b_2 setWaitingValues;
        /**
         * This is created per instance instead of being passed in, and it is left out of equals,
         * hashCode and toString. Two Inputs that compare equal can therefore still hold different
         * objects here.
         */
        private final b_2 additionalFields = b_2.D0();
        /**
         * Like additionalFields, this is made once when the Input is built and is never replaced,
         * so every call to fieldValueEntered returns the same object.
         */
        private final b_2 fieldValueEntered = b_2.D0();
        /**
         * This is the only a_2 among the three self-made fields. It is created with a_2.D0() at
         * construction and is not compared, hashed or printed.
         */
        private final a_2 uiStateSubject = a_2.D0();

        /**
         * Stores each argument as given, with no null check. A null is kept and later makes
         * hashCode throw a NullPointerException, because hashCode calls each field's own hashCode.
         */
        public Input(b_2 setFormFieldValue, b_2 confirmTrigger, b_2 cancelTrigger, a_2 resetForm,
                a_2 resetFormBatch, a_2 resetNewForm, a_2 resetFormWithEntityId,
                a_2 selectedFormFieldViewModel, a_2 forceShowErrorMessages, a_2 readOnlyMode,
                b_2 saveSucceeded, b_2 submitFailNotifications, b_2 resetSavingStatus, b_2 saveFailed,
                a_2 setPosition, b_2 openSubform, b_2 dismissSubform, b_2 refreshState,
                a_2 forceValueWithConfirmDialog, b_2 toast, b_2 authenticate, b_2 authSessionOpeningFailed,
                b_2 setFormFieldValues, b_2 setWaitingValues) {
            this.setFormFieldValue = setFormFieldValue;
            this.confirmTrigger = confirmTrigger;
            this.cancelTrigger = cancelTrigger;
            this.resetForm = resetForm;
            this.resetFormBatch = resetFormBatch;
            this.resetNewForm = resetNewForm;
            this.resetFormWithEntityId = resetFormWithEntityId;
            this.selectedFormFieldViewModel = selectedFormFieldViewModel;
            this.forceShowErrorMessages = forceShowErrorMessages;
            this.readOnlyMode = readOnlyMode;
            this.saveSucceeded = saveSucceeded;
            this.submitFailNotifications = submitFailNotifications;
            this.resetSavingStatus = resetSavingStatus;
            this.saveFailed = saveFailed;
            this.setPosition = setPosition;
            this.openSubform = openSubform;
            this.dismissSubform = dismissSubform;
            this.refreshState = refreshState;
            this.forceValueWithConfirmDialog = forceValueWithConfirmDialog;
            this.toast = toast;
            this.authenticate = authenticate;
            this.authSessionOpeningFailed = authSessionOpeningFailed;
            this.setFormFieldValues = setFormFieldValues;
            this.setWaitingValues = setWaitingValues;
        }

        // Each set bit of mask replaces the matching argument with a newly created relay.
        public Input(b_2 setFormFieldValue, b_2 confirmTrigger, b_2 cancelTrigger, a_2 resetForm,
                a_2 resetFormBatch, a_2 resetNewForm, a_2 resetFormWithEntityId,
                a_2 selectedFormFieldViewModel, a_2 forceShowErrorMessages, a_2 readOnlyMode,
                b_2 saveSucceeded, b_2 submitFailNotifications, b_2 resetSavingStatus, b_2 saveFailed,
                a_2 setPosition, b_2 openSubform, b_2 dismissSubform, b_2 refreshState,
                a_2 forceValueWithConfirmDialog, b_2 toast, b_2 authenticate, b_2 authSessionOpeningFailed,
                b_2 setFormFieldValues, b_2 setWaitingValues, int mask, DefaultConstructorMarker marker) {
            // Mask values run from 1 for setFormFieldValue up to 0x800000 for setWaitingValues,
            // one per parameter, so only the low 24 bits matter and anything above 0xFFFFFF is
            // ignored. For example, mask 0x5 (values 1 and 4) replaces setFormFieldValue and
            // cancelTrigger and keeps the other 22 arguments. Each replacement calls the D0 of the
            // field's own type. The marker argument is never read.
            this((mask & 1) != 0 ? b_2.D0() : setFormFieldValue,
                    (mask & 2) != 0 ? b_2.D0() : confirmTrigger,
                    (mask & 4) != 0 ? b_2.D0() : cancelTrigger,
                    (mask & 8) != 0 ? a_2.D0() : resetForm,
                    (mask & 0x10) != 0 ? a_2.D0() : resetFormBatch,
                    (mask & 0x20) != 0 ? a_2.D0() : resetNewForm,
                    (mask & 0x40) != 0 ? a_2.D0() : resetFormWithEntityId,
                    (mask & 0x80) != 0 ? a_2.D0() : selectedFormFieldViewModel,
                    (mask & 0x100) != 0 ? a_2.D0() : forceShowErrorMessages,
                    (mask & 0x200) != 0 ? a_2.D0() : readOnlyMode,
                    (mask & 0x400) != 0 ? b_2.D0() : saveSucceeded,
                    (mask & 0x800) != 0 ? b_2.D0() : submitFailNotifications,
                    (mask & 0x1000) != 0 ? b_2.D0() : resetSavingStatus,
                    (mask & 0x2000) != 0 ? b_2.D0() : saveFailed,
                    (mask & 0x4000) != 0 ? a_2.D0() : setPosition,
                    (mask & 0x8000) != 0 ? b_2.D0() : openSubform,
                    (mask & 0x10000) != 0 ? b_2.D0() : dismissSubform,
                    (mask & 0x20000) != 0 ? b_2.D0() : refreshState,
                    (mask & 0x40000) != 0 ? a_2.D0() : forceValueWithConfirmDialog,
                    (mask & 0x80000) != 0 ? b_2.D0() : toast,
                    (mask & 0x100000) != 0 ? b_2.D0() : authenticate,
                    (mask & 0x200000) != 0 ? b_2.D0() : authSessionOpeningFailed,
                    (mask & 0x400000) != 0 ? b_2.D0() : setFormFieldValues,
                    (mask & 0x800000) != 0 ? b_2.D0() : setWaitingValues);
        }

        /**
         * Like every getter here, this returns the stored reference itself, so all callers of one
         * Input share the same object for each entry.
         */
        public final b_2 getAuthSessionOpeningFailed() {
            return this.authSessionOpeningFailed;
        }

        public final b_2 getAuthenticate() {
            return this.authenticate;
        }

        public final b_2 getCancelTrigger() {
            return this.cancelTrigger;
        }

        public final b_2 getConfirmTrigger() {
            return this.confirmTrigger;
        }

        public final b_2 getDismissSubform() {
            return this.dismissSubform;
        }

        /**
         * Identity is checked first, and any non-Input, including null, gives false. The 24
         * constructor fields are then compared pairwise with n_2.f in declaration order, stopping
         * at the first false. The three self-made fields are never compared.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Input)) {
                return false;
            }
            Input input = (Input) obj;
            return n_2.f(this.setFormFieldValue, input.setFormFieldValue) && n_2.f(this.confirmTrigger, input.confirmTrigger) && n_2.f(this.cancelTrigger, input.cancelTrigger) && n_2.f(this.resetForm, input.resetForm) && n_2.f(this.resetFormBatch, input.resetFormBatch) && n_2.f(this.resetNewForm, input.resetNewForm) && n_2.f(this.resetFormWithEntityId, input.resetFormWithEntityId) && n_2.f(this.selectedFormFieldViewModel, input.selectedFormFieldViewModel) && n_2.f(this.forceShowErrorMessages, input.forceShowErrorMessages) && n_2.f(this.readOnlyMode, input.readOnlyMode) && n_2.f(this.saveSucceeded, input.saveSucceeded) && n_2.f(this.submitFailNotifications, input.submitFailNotifications) && n_2.f(this.resetSavingStatus, input.resetSavingStatus) && n_2.f(this.saveFailed, input.saveFailed) && n_2.f(this.setPosition, input.setPosition) && n_2.f(this.openSubform, input.openSubform) && n_2.f(this.dismissSubform, input.dismissSubform) && n_2.f(this.refreshState, input.refreshState) && n_2.f(this.forceValueWithConfirmDialog, input.forceValueWithConfirmDialog) && n_2.f(this.toast, input.toast) && n_2.f(this.authenticate, input.authenticate) && n_2.f(this.authSessionOpeningFailed, input.authSessionOpeningFailed) && n_2.f(this.setFormFieldValues, input.setFormFieldValues) && n_2.f(this.setWaitingValues, input.setWaitingValues);
        }

        public final a_2 getForceShowErrorMessages() {
            return this.forceShowErrorMessages;
        }

        /**
         * This is one of the a_2 entries, at mask value 0x40000 in the defaulting constructor.
         */
        public final a_2 getForceValueWithConfirmDialog() {
            return this.forceValueWithConfirmDialog;
        }

        public final b_2 getOpenSubform() {
            return this.openSubform;
        }

        /**
         * Folds the 24 constructor fields by multiplying by 31 and then adding, starting from
         * setFormFieldValue, in int arithmetic that wraps on overflow. For three fields hashing to
         * 1, 2 and 3, the fold gives 1*31+2 = 33, then 33*31+3 = 1026. The three self-made fields
         * are left out, which matches equals.
         */
        @Override
        public int hashCode() {
            return ((((((((((((((((((((((this.setFormFieldValue.hashCode() * 31 + this.confirmTrigger.hashCode()) * 31
                    + this.cancelTrigger.hashCode()) * 31 + this.resetForm.hashCode()) * 31 + this.resetFormBatch.hashCode()) * 31
                    + this.resetNewForm.hashCode()) * 31 + this.resetFormWithEntityId.hashCode()) * 31
                    + this.selectedFormFieldViewModel.hashCode()) * 31 + this.forceShowErrorMessages.hashCode()) * 31
                    + this.readOnlyMode.hashCode()) * 31 + this.saveSucceeded.hashCode()) * 31
                    + this.submitFailNotifications.hashCode()) * 31 + this.resetSavingStatus.hashCode()) * 31
                    + this.saveFailed.hashCode()) * 31 + this.setPosition.hashCode()) * 31 + this.openSubform.hashCode()) * 31
                    + this.dismissSubform.hashCode()) * 31 + this.refreshState.hashCode()) * 31
                    + this.forceValueWithConfirmDialog.hashCode()) * 31 + this.toast.hashCode()) * 31
                    + this.authenticate.hashCode()) * 31 + this.authSessionOpeningFailed.hashCode()) * 31
                    + this.setFormFieldValues.hashCode()) * 31 + this.setWaitingValues.hashCode();
        }

        /**
         * readOnlyMode is an a_2 at mask value 0x200. Output has its own, separate readOnlyMode
         * field of type l_2.
         */
        public final a_2 getReadOnlyMode() {
            return this.readOnlyMode;
        }

        public final b_2 getRefreshState() {
            return this.refreshState;
        }

        /**
         * The four reset entries are all a_2 and sit together as parameters four to seven, at mask
         * values 0x8, 0x10, 0x20 and 0x40.
         */
        public final a_2 getResetForm() {
            return this.resetForm;
        }

        public final a_2 getResetFormBatch() {
            return this.resetFormBatch;
        }

        public final a_2 getResetFormWithEntityId() {
            return this.resetFormWithEntityId;
        }

        public final a_2 getResetNewForm() {
            return this.resetNewForm;
        }

        /**
         * resetSavingStatus, saveFailed and saveSucceeded are all b_2, at mask values 0x1000,
         * 0x2000 and 0x400.
         */
        public final b_2 getResetSavingStatus() {
            return this.resetSavingStatus;
        }

        public final b_2 getSaveFailed() {
            return this.saveFailed;
        }

        public final b_2 getSaveSucceeded() {
            return this.saveSucceeded;
        }

        public final a_2 getSelectedFormFieldViewModel() {
            return this.selectedFormFieldViewModel;
        }

        /**
         * This is the first constructor parameter, so in hashCode its hash is multiplied by 31
         * more often than any other, 23 times.
         */
        public final b_2 getSetFormFieldValue() {
            return this.setFormFieldValue;
        }

        /**
         * This is distinct from setFormFieldValue; the two are separate b_2 entries, at mask
         * values 0x400000 and 1.
         */
        public final b_2 getSetFormFieldValues() {
            return this.setFormFieldValues;
        }

        /**
         * Prints the 24 constructor fields in constructor order as name=value pairs. Because
         * string concatenation turns null into the text null, this method does not throw on a null
         * field, unlike hashCode. The three self-made fields are not printed.
         */
        @Override
        public String toString() {
            return "Input(setFormFieldValue=" + this.setFormFieldValue + ", confirmTrigger=" + this.confirmTrigger + ", cancelTrigger=" + this.cancelTrigger + ", resetForm=" + this.resetForm + ", resetFormBatch=" + this.resetFormBatch + ", resetNewForm=" + this.resetNewForm + ", resetFormWithEntityId=" + this.resetFormWithEntityId + ", selectedFormFieldViewModel=" + this.selectedFormFieldViewModel + ", forceShowErrorMessages=" + this.forceShowErrorMessages + ", readOnlyMode=" + this.readOnlyMode + ", saveSucceeded=" + this.saveSucceeded + ", submitFailNotifications=" + this.submitFailNotifications + ", resetSavingStatus=" + this.resetSavingStatus + ", saveFailed=" + this.saveFailed + ", setPosition=" + this.setPosition + ", openSubform=" + this.openSubform + ", dismissSubform=" + this.dismissSubform + ", refreshState=" + this.refreshState + ", forceValueWithConfirmDialog=" + this.forceValueWithConfirmDialog + ", toast=" + this.toast + ", authenticate=" + this.authenticate + ", authSessionOpeningFailed=" + this.authSessionOpeningFailed + ", setFormFieldValues=" + this.setFormFieldValues + ", setWaitingValues=" + this.setWaitingValues + ')';
        }

        /**
         * setPosition is an a_2 at mask value 0x4000, placed between saveFailed and openSubform.
         */
        public final a_2 getSetPosition() {
            return this.setPosition;
        }

        /**
         * As the last parameter, this gets the highest mask value, 0x800000, and its hash is added
         * at the end of the fold without being multiplied.
         */
        public final b_2 getSetWaitingValues() {
            return this.setWaitingValues;
        }

        public final b_2 getSubmitFailNotifications() {
            return this.submitFailNotifications;
        }

        public final b_2 getToast() {
            return this.toast;
        }

        /**
         * Unlike the other getters, this one has no get prefix. It returns the object built at
         * construction, the same one on every call.
         */
        public final b_2 additionalFields() {
            return this.additionalFields;
        }

        public final b_2 fieldValueEntered() {
            return this.fieldValueEntered;
        }

        /**
         * This returns the a_2 created at construction. It is not part of equals, so it does not
         * affect whether two Inputs compare equal.
         */
        public final a_2 uiStateSubject() {
            return this.uiStateSubject;
        }
    }

    /**
     * Holds 22 l_2 references. There is only one constructor, so every entry must be passed in and
     * none has a default. Four fields are final and the rest are not, yet no code here reassigns
     * any of them after construction.
     */
    public static final class Output {
        /**
         * This field and the 21 after it follow the constructor's parameter order, which equals,
         * hashCode and toString also use.
         */
        private l_2 sections;
        private l_2 fieldStates;
        private l_2 confirmedFields;
        private l_2 confirmedFieldsBatch;
        private l_2 cancelled;
        private l_2 saveSucceeded;
        private final l_2 formUpdated;
        private l_2 isValid;
        private l_2 readOnlyMode;
        private final l_2 submitFailNotifications;
        private l_2 savingStatus;
        private l_2 scrollToPosition;
        private final l_2 acceptButtonState;
        private l_2 authenticate;
        private l_2 displayDialog;
        private l_2 formNotificationMessages;
        private l_2 headerNotificationMessages;
        private l_2 forceValueWithConfirmDialog;
        private l_2 toast;
        private l_2 navigateToList;
        private l_2 navigateToPicker;
        private final l_2 showDiscardChangesDialog;

        /**
         * Stores all 22 arguments as given, with no null check. Because every parameter has the
         * same type, l_2, an argument in the wrong position compiles silently. A null argument
         * makes hashCode throw later.
         */
        public Output(l_2 sections, l_2 fieldStates, l_2 confirmedFields, l_2 confirmedFieldsBatch,
                l_2 cancelled, l_2 saveSucceeded, l_2 formUpdated, l_2 isValid, l_2 readOnlyMode,
                l_2 submitFailNotifications, l_2 savingStatus, l_2 scrollToPosition, l_2 acceptButtonState,
                l_2 authenticate, l_2 displayDialog, l_2 formNotificationMessages,
                l_2 headerNotificationMessages, l_2 forceValueWithConfirmDialog, l_2 toast,
                l_2 navigateToList, l_2 navigateToPicker, l_2 showDiscardChangesDialog) {
            this.sections = sections;
            this.fieldStates = fieldStates;
            this.confirmedFields = confirmedFields;
            this.confirmedFieldsBatch = confirmedFieldsBatch;
            this.cancelled = cancelled;
            this.saveSucceeded = saveSucceeded;
            this.formUpdated = formUpdated;
            this.isValid = isValid;
            this.readOnlyMode = readOnlyMode;
            this.submitFailNotifications = submitFailNotifications;
            this.savingStatus = savingStatus;
            this.scrollToPosition = scrollToPosition;
            this.acceptButtonState = acceptButtonState;
            this.authenticate = authenticate;
            this.displayDialog = displayDialog;
            this.formNotificationMessages = formNotificationMessages;
            this.headerNotificationMessages = headerNotificationMessages;
            this.forceValueWithConfirmDialog = forceValueWithConfirmDialog;
            this.toast = toast;
            this.navigateToList = navigateToList;
            this.navigateToPicker = navigateToPicker;
            this.showDiscardChangesDialog = showDiscardChangesDialog;
        }

        /**
         * Like every getter in Output, this returns the stored reference, not a copy made here.
         */
        public final l_2 getAcceptButtonState() {
            return this.acceptButtonState;
        }

        public final l_2 getAuthenticate() {
            return this.authenticate;
        }

        public final l_2 getCancelled() {
            return this.cancelled;
        }

        public final l_2 getConfirmedFields() {
            return this.confirmedFields;
        }

        public final l_2 getConfirmedFieldsBatch() {
            return this.confirmedFieldsBatch;
        }

        /**
         * Uses the same scheme as Input.equals: identity first, then false for a non-Output or
         * null, then the 22 fields pairwise through n_2.f in declaration order, stopping at the
         * first false. Unlike Input, every field of Output takes part.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Output)) {
                return false;
            }
            Output output = (Output) obj;
            return n_2.f(this.sections, output.sections) && n_2.f(this.fieldStates, output.fieldStates) && n_2.f(this.confirmedFields, output.confirmedFields) && n_2.f(this.confirmedFieldsBatch, output.confirmedFieldsBatch) && n_2.f(this.cancelled, output.cancelled) && n_2.f(this.saveSucceeded, output.saveSucceeded) && n_2.f(this.formUpdated, output.formUpdated) && n_2.f(this.isValid, output.isValid) && n_2.f(this.readOnlyMode, output.readOnlyMode) && n_2.f(this.submitFailNotifications, output.submitFailNotifications) && n_2.f(this.savingStatus, output.savingStatus) && n_2.f(this.scrollToPosition, output.scrollToPosition) && n_2.f(this.acceptButtonState, output.acceptButtonState) && n_2.f(this.authenticate, output.authenticate) && n_2.f(this.displayDialog, output.displayDialog) && n_2.f(this.formNotificationMessages, output.formNotificationMessages) && n_2.f(this.headerNotificationMessages, output.headerNotificationMessages) && n_2.f(this.forceValueWithConfirmDialog, output.forceValueWithConfirmDialog) && n_2.f(this.toast, output.toast) && n_2.f(this.navigateToList, output.navigateToList) && n_2.f(this.navigateToPicker, output.navigateToPicker) && n_2.f(this.showDiscardChangesDialog, output.showDiscardChangesDialog);
        }

        public final l_2 getDisplayDialog() {
            return this.displayDialog;
        }

        public final l_2 getFieldStates() {
            return this.fieldStates;
        }

        public final l_2 getForceValueWithConfirmDialog() {
            return this.forceValueWithConfirmDialog;
        }

        /**
         * Uses the same multiply-by-31-and-add fold over all 22 fields. If sections and
         * fieldStates both hash to 1, the first step gives 1*31+1 = 32, which is then multiplied
         * by 31 before confirmedFields is added. A null field throws here.
         */
        @Override
        public int hashCode() {
            return ((((((((((((((((((((this.sections.hashCode() * 31 + this.fieldStates.hashCode()) * 31
                    + this.confirmedFields.hashCode()) * 31 + this.confirmedFieldsBatch.hashCode()) * 31
                    + this.cancelled.hashCode()) * 31 + this.saveSucceeded.hashCode()) * 31 + this.formUpdated.hashCode()) * 31
                    + this.isValid.hashCode()) * 31 + this.readOnlyMode.hashCode()) * 31
                    + this.submitFailNotifications.hashCode()) * 31 + this.savingStatus.hashCode()) * 31
                    + this.scrollToPosition.hashCode()) * 31 + this.acceptButtonState.hashCode()) * 31
                    + this.authenticate.hashCode()) * 31 + this.displayDialog.hashCode()) * 31
                    + this.formNotificationMessages.hashCode()) * 31 + this.headerNotificationMessages.hashCode()) * 31
                    + this.forceValueWithConfirmDialog.hashCode()) * 31 + this.toast.hashCode()) * 31
                    + this.navigateToList.hashCode()) * 31 + this.navigateToPicker.hashCode()) * 31
                    + this.showDiscardChangesDialog.hashCode();
        }

        public final l_2 getFormNotificationMessages() {
            return this.formNotificationMessages;
        }

        /**
         * formUpdated is one of the four final fields, together with submitFailNotifications,
         * acceptButtonState and showDiscardChangesDialog.
         */
        public final l_2 getFormUpdated() {
            return this.formUpdated;
        }

        public final l_2 getHeaderNotificationMessages() {
            return this.headerNotificationMessages;
        }

        public final l_2 getNavigateToList() {
            return this.navigateToList;
        }

        public final l_2 getNavigateToPicker() {
            return this.navigateToPicker;
        }

        /**
         * This is independent of Input.getReadOnlyMode; the two are separate fields of different
         * types.
         */
        public final l_2 getReadOnlyMode() {
            return this.readOnlyMode;
        }

        public final l_2 getSaveSucceeded() {
            return this.saveSucceeded;
        }

        public final l_2 getSavingStatus() {
            return this.savingStatus;
        }

        public final l_2 getScrollToPosition() {
            return this.scrollToPosition;
        }

        /**
         * As the first constructor parameter, its hash is multiplied by 31 twenty-one times in
         * hashCode.
         */
        public final l_2 getSections() {
            return this.sections;
        }

        /**
         * As the last field, its hash is added at the end of the fold without being multiplied.
         */
        public final l_2 getShowDiscardChangesDialog() {
            return this.showDiscardChangesDialog;
        }

        public final l_2 getSubmitFailNotifications() {
            return this.submitFailNotifications;
        }

        /**
         * Prints all 22 fields as name=value pairs in constructor order. A null field prints as
         * null instead of throwing.
         */
        @Override
        public String toString() {
            return "Output(sections=" + this.sections + ", fieldStates=" + this.fieldStates + ", confirmedFields=" + this.confirmedFields + ", confirmedFieldsBatch=" + this.confirmedFieldsBatch + ", cancelled=" + this.cancelled + ", saveSucceeded=" + this.saveSucceeded + ", formUpdated=" + this.formUpdated + ", isValid=" + this.isValid + ", readOnlyMode=" + this.readOnlyMode + ", submitFailNotifications=" + this.submitFailNotifications + ", savingStatus=" + this.savingStatus + ", scrollToPosition=" + this.scrollToPosition + ", acceptButtonState=" + this.acceptButtonState + ", authenticate=" + this.authenticate + ", displayDialog=" + this.displayDialog + ", formNotificationMessages=" + this.formNotificationMessages + ", headerNotificationMessages=" + this.headerNotificationMessages + ", forceValueWithConfirmDialog=" + this.forceValueWithConfirmDialog + ", toast=" + this.toast + ", navigateToList=" + this.navigateToList + ", navigateToPicker=" + this.navigateToPicker + ", showDiscardChangesDialog=" + this.showDiscardChangesDialog + ')';
        }

        public final l_2 getToast() {
            return this.toast;
        }

        /**
         * This getter is named isValid, not getIsValid, and it returns the stored l_2 object, not
         * a boolean.
         */
        public final l_2 isValid() {
            return this.isValid;
        }
    }

    /**
     * The declared return types are the nested holders above. Nothing here fixes whether repeated
     * calls return the same instance.
     */
    Output getOutput();

    Input getInput();

    FormName getFormName();
}
