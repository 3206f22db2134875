/*
 * Converts between server URLs and their display labels, using seven URL/label pairs read from
 * localized resources by MessageKey. mapResourceKey turns a URL into a label, and encode turns a
 * label into a URL. decode matches a host fragment against the URLs, and isEncoded checks a URL's
 * label against the server list. Every check reads the resource strings again; nothing is cached
 * in fields.
 */
package app.timesheet;

import app.core.Codec;
import app.core.EntityLocalizer;
import app.core.SyncCoordinator;
import app.model2.MessageKey;
import app.model2.PickerKeyValueItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class ServerUrlResolver implements Codec {
    /**
     * The source of every URL and label string; each comparison calls getTitleById again.
     */
    private final EntityLocalizer readResourceStringUseCase;
    /**
     * Used only to build the ProjectDataRepository that isEncoded reads servers from.
     */
    private final SyncCoordinator syncNotificationUseCase;

    public ServerUrlResolver(EntityLocalizer readResourceStringUseCase, SyncCoordinator syncNotificationUseCase) {
        Intrinsics.checkNotNullParameter(readResourceStringUseCase, "readResourceStringUseCase");
        Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
        this.readResourceStringUseCase = readResourceStringUseCase;
        this.syncNotificationUseCase = syncNotificationUseCase;
    }

    // Maps a known server URL to its label; any other value is returned unchanged.
    public String mapResourceKey(String value) {
        // Pairs are checked in order from 1 to 7 and the first exact, case-sensitive match wins.
        // If two keys share a URL, the lower-numbered label is returned.
        Intrinsics.checkNotNullParameter(value, "value");
        if (Intrinsics.areEqual(value, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_1))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_1);
        } else if (Intrinsics.areEqual(value, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_2))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_2);
        } else if (Intrinsics.areEqual(value, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_3))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_3);
        } else if (Intrinsics.areEqual(value, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_4))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_4);
        } else if (Intrinsics.areEqual(value, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_5))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_5);
        } else if (Intrinsics.areEqual(value, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_6))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_6);
        } else if (Intrinsics.areEqual(value, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_7))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_7);
        }
        return value;
    }

    // Maps a server label back to its URL; any other value is returned unchanged.
    @Override
    public String encode(String description) {
        // This is the inverse of mapResourceKey, also checked from 1 to 7 with exact matches. A
        // label shared by two keys maps to the lower-numbered URL.
        Intrinsics.checkNotNullParameter(description, "description");
        if (Intrinsics.areEqual(description, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_1))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_1);
        } else if (Intrinsics.areEqual(description, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_2))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_2);
        } else if (Intrinsics.areEqual(description, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_3))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_3);
        } else if (Intrinsics.areEqual(description, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_4))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_4);
        } else if (Intrinsics.areEqual(description, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_5))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_5);
        } else if (Intrinsics.areEqual(description, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_6))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_6);
        } else if (Intrinsics.areEqual(description, this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_7))) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_7);
        }
        return description;
    }

    /**
     * True when the server list holds an item whose value equals the label form of the given URL,
     * so server items are compared by label, not by raw URL.
     */
    @Override
    public boolean isEncoded(String serverUrl) {
        // An unknown URL passes through mapResourceKey unchanged, so its raw text is compared with
        // the item values. An empty server list returns false.
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        // A new repository is built on every call, so the server list is read fresh each time.
        List serverUrls = new ProjectDataRepository(this.syncNotificationUseCase).getServers();
        if (!serverUrls.isEmpty()) {
            Iterator it = serverUrls.iterator();
            while (it.hasNext()) {
                PickerKeyValueItem item = (PickerKeyValueItem) it.next();
                if (Intrinsics.areEqual(item.getValue(), mapResourceKey(serverUrl))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Finds the label of the server whose URL contains the given host part.
    @Override
    public String decode(String value) {
        // The host fragment is matched by substring. Each URL is tested for containing it, not for
        // being equal to it.
        Intrinsics.checkNotNullParameter(value, "value");
        String server = value;
        // Everything from the first ".app." on is dropped. For example, "abc.app.host" becomes
        // "abc", while a value without ".app." is kept whole.
        if (StringsKt.contains(value, ".app.", false)) {
            server = StringsKt.substringBefore(value, ".app.", value);
        }
        // The check is case-sensitive because ignoreCase is false. The first URL from 1 to 7 that
        // contains the fragment decides the label.
        if (StringsKt.contains(this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_1), server, false)) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_1);
        } else if (StringsKt.contains(this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_2), server, false)) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_2);
        } else if (StringsKt.contains(this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_3), server, false)) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_3);
        } else if (StringsKt.contains(this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_4), server, false)) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_4);
        } else if (StringsKt.contains(this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_5), server, false)) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_5);
        } else if (StringsKt.contains(this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_6), server, false)) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_6);
        } else if (StringsKt.contains(this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_URL_7), server, false)) {
            return this.readResourceStringUseCase.getTitleById(MessageKey.SERVER_LABEL_7);
        }
        // When nothing matches, the shortened fragment is returned, not the original value.
        // "abc.app.host" therefore comes back as "abc".
        return server;
    }
}
