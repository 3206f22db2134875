/*
 * Holds write-side subjects for page scroll offset and page position, and the read-side streams
 * built from them. The scroll stream is the subject itself. The position stream is the subject
 * passed through b0 with the io() scheduler and then through x(). Writers use getSubjects() and
 * readers use getObservables().
 */
package app.timesheet.edit;

import app.scheduling.DependencyHolder;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class PageStateHolder {
    // Mask 3 sets both bits, so the four-argument constructor ignores the two nulls and creates
    // j6.b_2.D0() for scroll and j6.a_2.D0() for position.
    private final PageStateSubjects subjects = new PageStateSubjects(null, null, 3, null);
    private final PageStateObservables observables;

    public final PageStateSubjects getSubjects() {
        return this.subjects;
    }

    public final PageStateObservables getObservables() {
        return this.observables;
    }

    public PageStateHolder() {
        // Field initializers run before this body, so the subjects already exist when the
        // read-side streams are built from them.
        j6.c_2 pageScrollSubject = this.subjects.getPageScrollX();
        j6.c_2 pagePositionSubject = this.subjects.getPagePosition();
        P5.l_2 pageScrollObservable = pageScrollSubject;
        P5.l_2 pagePositionObservable = pagePositionSubject.b0(DependencyHolder.Companion.getInstance().io()).x();
        y6.n_2.j(pagePositionObservable, "distinctUntilChanged(...)");
        this.observables = new PageStateObservables(pageScrollObservable, pagePositionObservable);
    }

    public static final class PageStateSubjects {
        private final j6.c_2 pageScrollX;
        private final j6.c_2 pagePosition;

        public final j6.c_2 getPagePosition() {
            return this.pagePosition;
        }

        public final j6.c_2 getPageScrollX() {
            return this.pageScrollX;
        }

        public PageStateSubjects(j6.c_2 pageScrollX, j6.c_2 pagePosition) {
            super();
            y6.n_2.k(pageScrollX, "pageScrollX");
            y6.n_2.k(pagePosition, "pagePosition");
            this.pageScrollX = pageScrollX;
            this.pagePosition = pagePosition;
        }

        // Creates a default subject for each argument whose bit is set in mask
        public PageStateSubjects(j6.c_2 pageScrollX, j6.c_2 pagePosition, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Example: mask 1 builds a new scroll subject and keeps the given position, mask 2
            // does the reverse, and mask 0 keeps both arguments.
            this((mask & 1) != 0 ? j6.b_2.D0() : pageScrollX, (mask & 2) != 0 ? j6.a_2.D0() : pagePosition);
        }
    }

    public static final class PageStateObservables {
        private final P5.l_2 pageScrollX;
        private final P5.l_2 pagePosition;

        public final P5.l_2 getPagePosition() {
            return this.pagePosition;
        }

        public final P5.l_2 getPageScrollX() {
            return this.pageScrollX;
        }

        public PageStateObservables(P5.l_2 pageScrollX, P5.l_2 pagePosition) {
            super();
            y6.n_2.k(pageScrollX, "pageScrollX");
            y6.n_2.k(pagePosition, "pagePosition");
            this.pageScrollX = pageScrollX;
            this.pagePosition = pagePosition;
        }
    }
}
