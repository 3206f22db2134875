/*
 * Defines the closed set of values a form pipeline passes around. Result values describe what one
 * input did before it is reduced, and Item values are one-shot screen commands. Task is the form
 * snapshot, and TaskRef pairs a Task with a list of Items. Every type is an immutable holder:
 * final fields are set once in the constructor, and there are no setters. No class overrides
 * equals or hashCode, so two instances with the same payload are unequal under equals; the
 * payload-less variants are shared INSTANCE singletons and can be matched by identity. Lists and
 * other objects are stored by reference exactly as passed, so later changes to a caller's list
 * show through the getters.
 */
package app.form3;

import app.form.SubmitResult;
import app.history2.ControlState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Values that flow through a form's stream pipeline: Result is what one input turns into before it
 * is reduced, Item is a one-time command for the screen, and Task is a snapshot of the form the
 * outputs read from.
 */
public final class Pipeline {
    /**
     * Private constructor with no other factory, so Pipeline is never instantiated and only groups
     * the nested types.
     */
    private Pipeline() {
    }

    /**
     * What one input turns into before it is reduced into the form state.
     */
    public abstract static class Result {
        /**
         * Because this constructor is private, only classes nested inside Pipeline can extend
         * Result, so the subclasses below are its complete set and code that branches on a
         * Result's class can count on meeting only these.
         */
        private Result() {
        }

        /** The form asks again for its read-only mode. */
        public static final class BoolValue extends Result {
            /**
             * The payload is a primitive, so it can never be null; the boolean-carrying variants
             * BoolValue, BoolFlag, BoolState, BoolWrapper and TrueState have the same shape, and
             * only their class tells them apart.
             */
            private final boolean value;

            public BoolValue(boolean value) {
                this.value = value;
            }

            public final boolean getValue() {
                return this.value;
            }
        }

        /** The network became available or not. */
        public static final class BoolFlag extends Result {
            private final boolean value;

            public BoolFlag(boolean value) {
                this.value = value;
            }

            public final boolean getValue() {
                return this.value;
            }
        }

        /** Errors are shown for every field, or not. */
        public static final class BoolState extends Result {
            private final boolean value;

            public BoolState(boolean value) {
                this.value = value;
            }

            public final boolean getValue() {
                return this.value;
            }
        }

        /** Sign-in was asked for (true) or opening the session failed (false). */
        public static final class BoolWrapper extends Result {
            private final boolean value;

            public BoolWrapper(boolean value) {
                this.value = value;
            }

            public final boolean getValue() {
                return this.value;
            }
        }

        /** A form field was selected by its id. */
        public static final class IntValue extends Result {
            private final int value;

            public IntValue(int value) {
                this.value = value;
            }

            public final int getValue() {
                return this.value;
            }
        }

        /** A dialog and the action its confirmation runs. */
        public static final class TaskPair extends Result {
            /**
             * Both values are typed Object and stored without a null check, so either may be null,
             * and the getters hand them back unchanged with no cast or copy.
             */
            private final Object dialog;
            private final Object action;

            public TaskPair(Object dialog, Object action) {
                this.dialog = dialog;
                this.action = action;
            }

            public final Object getDialog() {
                return this.dialog;
            }

            public final Object getAction() {
                return this.action;
            }
        }

        /** Saving failed with the given errors. */
        public static final class PathState extends Result {
            private final SubmitResult.Failure failure;

            public PathState(SubmitResult.Failure failure) {
                // A null failure throws here, and the exception names the parameter; as a result
                // getFailure never returns null.
                Intrinsics.checkNotNullParameter(failure, "failure");
                this.failure = failure;
            }

            public final SubmitResult.Failure getFailure() {
                return this.failure;
            }
        }

        /** The form was (re)built: the entity id, its model and the field values. */
        public static final class Snapshot extends Result {
            private final int id;
            private final Object model;
            private final List values;

            /**
             * Only values is null-checked; model may be null, and id takes any int. The list is
             * kept as given rather than copied, and its raw type means element types are not
             * checked at compile time.
             */
            public Snapshot(int id, Object model, List values) {
                Intrinsics.checkNotNullParameter(values, "values");
                this.id = id;
                this.model = model;
                this.values = values;
            }

            public final int getId() {
                return this.id;
            }

            public final Object getModel() {
                return this.model;
            }

            public final List getValues() {
                return this.values;
            }
        }

        /** A short message for the screen. */
        public static final class StringState extends Result {
            private final String value;

            public StringState(String value) {
                Intrinsics.checkNotNullParameter(value, "value");
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }
        }

        /** Saving succeeded. */
        public static final class TrueState extends Result {
            private final boolean value;

            public TrueState(boolean value) {
                this.value = value;
            }

            public final boolean getValue() {
                return this.value;
            }
        }

        /** The saving status changed. */
        public static final class NotStartedState extends Result {
            private final FormStatus status;

            public NotStartedState(FormStatus status) {
                Intrinsics.checkNotNullParameter(status, "status");
                this.status = status;
            }

            public final FormStatus getStatus() {
                return this.status;
            }
        }

        /** The form starts. */
        public static final class ObjectState extends Result {
            /**
             * The payload-less variants each expose one shared INSTANCE. Since equals is not
             * overridden, a match against INSTANCE works by identity, and it holds only for this
             * shared object.
             */
            public static final ObjectState INSTANCE = new ObjectState();
        }

        /** The state is read again without a change. */
        public static final class IdleState extends Result {
            public static final IdleState INSTANCE = new IdleState();
        }

        /** The form is reset to its loaded values. */
        public static final class EmptyState extends Result {
            /**
             * Like its siblings, this class declares no constructor, so Java supplies an implicit
             * public one; an object made with new is a different instance and will not match
             * INSTANCE.
             */
            public static final EmptyState INSTANCE = new EmptyState();
        }

        /** The user confirmed the form. */
        public static final class DoneState extends Result {
            public static final DoneState INSTANCE = new DoneState();
        }

        /** The user cancelled the form. */
        public static final class ClosedState extends Result {
            public static final ClosedState INSTANCE = new ClosedState();
        }
    }

    /**
     * One-time commands for the form screen.
     */
    public abstract static class Item {
        /**
         * Same pattern as Result: the private constructor confines Item subclasses to the ones
         * declared inside Pipeline.
         */
        private Item() {
        }

        public static final class Authenticate extends Item {
            private final boolean enabled;

            public Authenticate(boolean enabled) {
                // The flag is stored as given; isEnabled simply returns it, and the class does no
                // other work.
                this.enabled = enabled;
            }

            public final boolean isEnabled() {
                return this.enabled;
            }
        }

        public static final class Cancel extends Item {
            public static final Cancel INSTANCE = new Cancel();
        }

        public static final class NavigateToList extends Item {
            public static final NavigateToList INSTANCE = new NavigateToList();
        }

        public static final class DisplayDialog extends Item {
            private final Object dialog;
            /**
             * Same shape as Result.TaskPair: an untyped dialog and action, both allowed to be null
             * and stored by reference.
             */
            private final Object action;

            public DisplayDialog(Object dialog, Object action) {
                this.dialog = dialog;
                this.action = action;
            }

            public final Object getDialog() {
                return this.dialog;
            }

            public final Object getAction() {
                return this.action;
            }
        }

        /** Asks to confirm a value the rules want to put into a field. */
        public static final class ForceValueWithConfirmDialog extends Item {
            /**
             * Both field and value are untyped and taken without a null check, so either may be
             * null.
             */
            private final Object field;
            private final Object value;

            public ForceValueWithConfirmDialog(Object field, Object value) {
                this.field = field;
                this.value = value;
            }

            public final Object getField() {
                return this.field;
            }

            public final Object getValue() {
                return this.value;
            }
        }

        /** The form was confirmed with these field values. */
        public static final class FormConfirmed extends Item {
            private final List values;

            public FormConfirmed(List values) {
                // Null is rejected with an exception naming the parameter; an empty list passes
                // the check and is stored as is.
                Intrinsics.checkNotNullParameter(values, "values");
                this.values = values;
            }

            public final List getValues() {
                return this.values;
            }
        }

        public static final class NavigateToPicker extends Item {
            /**
             * The id is a primitive with no range check, so zero or a negative value is stored
             * just like any other.
             */
            private final int fieldId;

            public NavigateToPicker(int fieldId) {
                this.fieldId = fieldId;
            }

            public final int getFieldId() {
                return this.fieldId;
            }
        }

        public static final class TextItem extends Item {
            private final String text;

            public TextItem(String text) {
                // A null text throws at construction; an empty string passes and is kept
                // unchanged.
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            public final String getText() {
                return this.text;
            }
        }
    }

    /**
     * Snapshot of a form: its rows, the entities whose fields it shows and its saving state.
     */
    public static final class Task {
        /**
         * items is the only list the constructor does not null-check, so getItems may return null
         * while getChildren never does.
         */
        private final List items;
        private final List children;
        private final boolean done;
        private final boolean flag;
        private final boolean paused;
        /**
         * status and controlState are required to be non-null, so readers of a Task can use them
         * without a null guard.
         */
        private final FormStatus status;
        private final ControlState controlState;

        /**
         * done: the form was modified; flag: every field is valid; paused: the form is read-only.
         */
        public Task(List items, List children, boolean done, boolean flag, boolean paused, FormStatus status, ControlState controlState) {
            // The checks run before any assignment, so a null children, status or controlState
            // throws and no partly built Task is ever returned.
            Intrinsics.checkNotNullParameter(children, "children");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(controlState, "controlState");
            // Each list is kept by reference, not copied; the Task fields are final, but a caller
            // that changes its list afterwards changes what this snapshot reports.
            this.items = items;
            this.children = children;
            this.done = done;
            this.flag = flag;
            this.paused = paused;
            this.status = status;
            this.controlState = controlState;
        }

        public final List getItems() {
            return this.items;
        }

        public final List getChildren() {
            return this.children;
        }

        /**
         * The field is a primitive that is boxed on return, so this getter and the two after it
         * never return null even though their Boolean return type would allow it.
         */
        public final Boolean isDone() {
            return this.done;
        }

        public final Boolean getFlag() {
            return this.flag;
        }

        public final Boolean isPaused() {
            return this.paused;
        }

        public final FormStatus getStatus() {
            return this.status;
        }

        public final ControlState getControlState() {
            return this.controlState;
        }
    }

    /**
     * A reduced task with the commands the reduction produced.
     */
    public static final class TaskRef {
        /**
         * The task and the items list are fixed once built; the class offers no way to swap
         * either.
         */
        private final Task task;
        private final List items;

        public TaskRef(Task task, List items) {
            Intrinsics.checkNotNullParameter(task, "task");
            // Both arguments must be non-null or construction throws an exception naming the
            // parameter; an empty items list passes the check.
            Intrinsics.checkNotNullParameter(items, "items");
            this.task = task;
            this.items = items;
        }

        public final Task getTask() {
            return this.task;
        }

        public final List getItems() {
            return this.items;
        }
    }
}
