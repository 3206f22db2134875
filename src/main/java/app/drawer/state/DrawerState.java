/*
 * Top-level immutable drawer state combining an edit-mode flag, the header snapshot and the list
 * of sections. New states are derived through copy or copy$default rather than by mutation. equals
 * and hashCode cover all three fields, so an updated state equals the old one only when its header
 * and sections also compare equal.
 */
package app.drawer.state;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import l6.s_2;

import y6.n_2;

public final class DrawerState {
    private final boolean editMode;

    private final DrawerHeaderState drawerHeaderState;

    /**
     * Raw List kept by reference; getSections presents it as List<DrawerSectionState> without
     * checking elements, so only DrawerSectionState values belong here.
     */
    private final List sections;

    public DrawerState(boolean editMode, DrawerHeaderState drawerHeaderState, List sections) {
        n_2.k(drawerHeaderState, "drawerHeaderState");
        n_2.k(sections, "sections");
        this.editMode = editMode;
        this.drawerHeaderState = drawerHeaderState;
        this.sections = sections;
    }

    /**
     * Defaulting constructor: bit 1 sets editMode to false, bit 2 builds a header with mask 15
     * (null progress, empty sync text, both flags false), and bit 4 takes the list from s_2.m().
     * Mask 7 therefore ignores all three arguments.
     */
    public DrawerState(boolean editMode, DrawerHeaderState drawerHeaderState, List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : editMode, (mask & 2) != 0 ? new DrawerHeaderState(null, null, false, false, 15, null) : drawerHeaderState, (mask & 4) != 0 ? s_2.m() : list);
    }

    /**
     * Set mask bits keep the current fields (1 editMode, 2 header, 4 sections); switching edit
     * mode on an existing state uses mask 6 and supplies only editMode.
     */
    public static DrawerState copy$default(DrawerState drawerState, boolean editMode, DrawerHeaderState drawerHeaderState, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            editMode = drawerState.editMode;
        }
        if ((mask & 2) != 0) {
            drawerHeaderState = drawerState.drawerHeaderState;
        }
        if ((mask & 4) != 0) {
            list = drawerState.sections;
        }
        return drawerState.copy(editMode, drawerHeaderState, list);
    }

    public final DrawerState copy(boolean editMode, DrawerHeaderState drawerHeaderState, List sections) {
        n_2.k(drawerHeaderState, "drawerHeaderState");
        n_2.k(sections, "sections");
        return new DrawerState(editMode, drawerHeaderState, sections);
    }


    public final DrawerHeaderState getDrawerHeaderState() {
        return this.drawerHeaderState;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    public final List<DrawerSectionState> getSections() {
        return this.sections;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawerState)) {
            return false;
        }
        DrawerState drawerState = (DrawerState) other;
        return this.editMode == drawerState.editMode && n_2.f(this.drawerHeaderState, drawerState.drawerHeaderState) && n_2.f(this.sections, drawerState.sections);
    }


    /**
     * editMode counts 1 or 0 and is folded with the header and sections hashes by 31; because
     * List.hashCode depends on the list's elements, the hash changes if that list is modified
     * after construction.
     */
    public int hashCode() {
        boolean editMode = this.editMode;
        int editModeHash = editMode ? 1 : 0;
        return (((editModeHash * 31) + this.drawerHeaderState.hashCode()) * 31) + this.sections.hashCode();
    }

    public String toString() {
        boolean editMode = this.editMode;
        DrawerHeaderState drawerHeaderState = this.drawerHeaderState;
        List list = this.sections;
        return "DrawerState(editMode=" + editMode + ", drawerHeaderState=" + drawerHeaderState + ", sections=" + list + ")";
    }
}
