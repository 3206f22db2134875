/*
 * Relays menu choices, each a pair of action and integer, from the caller of selectMenuOption to
 * the subscribers of getMenuOptions through one publish subject; it keeps no history, so late
 * subscribers miss earlier choices.
 */
package app.history2;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import y6.Intrinsics;

public final class TimesheetMenuViewModel extends BaseViewModel {

    private final Subject<Pair<MenuAction, Integer>> menuOptionSubject;
    private final Observable<Pair<MenuAction, Integer>> menuOptions;

    public TimesheetMenuViewModel () {

        PublishSubject<Pair<MenuAction, Integer>> publishSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "create(...)");
        this.menuOptionSubject = publishSubject;
        // The same subject is exposed typed as Observable, so code reading menuOptions can
        // subscribe to it but cannot push values into it.
        this.menuOptions = this.menuOptionSubject;
    }

    public final Observable<Pair<MenuAction, Integer>> getMenuOptions() {
        return this.menuOptions;
    }

    /**
     * Rejects null and emits immediately to current subscribers only.
     */
    public final void selectMenuOption(Pair<MenuAction, Integer> menuOption){
        Intrinsics.checkNotNullParameter(menuOption, "menuOption");
        this.menuOptionSubject.onNext(menuOption);
    }

    /**
     * Actions that a menu selection can carry; $ENTRIES holds values() in declaration order.
     */
    public enum MenuAction {
        None,
        Clone,
        Move,
        Edit,
        Delete,
        Submit,
        Reject,
        LineReject,
        Approve,
        Pin,
        Unpin;

        private static final EnumEntries<MenuAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
