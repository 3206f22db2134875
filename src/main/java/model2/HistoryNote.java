/*
 * Represents one history entry: ids, a type and a date string, plus a display title and body
 * derived from an action text and notes through a StringMapper. The seven-argument constructor
 * sets the stored fields through the five-argument one and then derives the title and body.
 * equals, hashCode and toString use only the ids, type, date and mapper, never the title or body.
 */
package model2;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model2.StringMapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryNote {
    private int id;
    private int parentid;
    private String type;
    private String dateString;
    private String title;
    private String body;
    private StringMapper htmlExtension;

    /**
     * Delegates first, so the short constructor null-checks type, dateString and htmlExtension
     * before action and notes are checked here.
     */
    public HistoryNote(int id, int parentid, String type, String dateString, String action, String notes, StringMapper htmlExtension) {
        this(id, parentid, type, dateString, htmlExtension);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(dateString, "dateString");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(htmlExtension, "htmlExtension");
        // the first "<br>" part of the action is the title; the remaining parts and the notes form the body
        List parts = StringsKt.split(action, new String[]{"<br>"}, false, 0);
        // For the action "Approved<br>By manager", the title is the mapped "Approved" and the body
        // is the mapped "By manager", a blank line, then the mapped notes; a trailing "<br>" adds
        // an empty mapped part.
        if (parts.size() >= 2) {
            this.title = htmlExtension.map((String) parts.get(0));
            Iterable rest = CollectionsKt.drop(parts, 1);
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rest, 10));
            Iterator iterator = rest.iterator();
            while (iterator.hasNext()) {
                arrayList.add(htmlExtension.map((String) iterator.next()));
            }
            // A limit of -1 means joinToString never truncates, so every part reaches the body.
            this.body = CollectionsKt.joinToString(CollectionsKt.plus(arrayList, htmlExtension.map(notes)), "\n\n", "", "", -1, "...", null);
            return;
        }
        // An action without "<br>" splits into itself alone, so the whole action maps to the title
        // and the notes alone become the body.
        this.title = htmlExtension.map(action);
        this.body = htmlExtension.map(notes);
    }

    public HistoryNote(int id, int parentid, String type, String dateString, StringMapper htmlExtension) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(dateString, "dateString");
        Intrinsics.checkNotNullParameter(htmlExtension, "htmlExtension");
        this.id = id;
        this.parentid = parentid;
        this.type = type;
        this.dateString = dateString;
        this.htmlExtension = htmlExtension;
        // Both start empty, so a note built with the short constructor has a blank title and body.
        this.title = "";
        this.body = "";
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDateString() {
        return this.dateString;
    }

    public final String getBody() {
        return this.body;
    }

    public final void setDateString(String dateString) {
        // dateString feeds equals and hashCode, so changing it changes the note's hash and what it
        // equals.
        Intrinsics.checkNotNullParameter(dateString, "<set-?>");
        this.dateString = dateString;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryNote)) {
            return false;
        }
        HistoryNote historyNote = (HistoryNote) obj;
        if (this.id != historyNote.id || this.parentid != historyNote.parentid || !Intrinsics.areEqual(this.type, historyNote.type) || !Intrinsics.areEqual(this.dateString, historyNote.dateString) || !Intrinsics.areEqual(this.htmlExtension, historyNote.htmlExtension)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.parentid)) * 31) + this.type.hashCode()) * 31) + this.dateString.hashCode()) * 31) + this.htmlExtension.hashCode();
    }

    @Override
    public String toString() {
        return "HistoryNote(id=" + this.id + ", parentid=" + this.parentid + ", type=" + this.type + ", dateString=" + this.dateString + ", htmlExtension=" + this.htmlExtension + ")";
    }
}
