/*
 * Static setters that write the three injected fields of an XmlRequestBuilder. The builder's
 * constructor needs the logger factory set before it creates its logger. Two of its getters throw
 * while their field is still null.
 */
package app.network.request;

import app.core.ColumnSpec;
import app.logging.LoggerFactory;
import app.sync.mobile.EntitySyncHelper;

import dagger.MembersInjector;

public abstract class FieldInjector implements MembersInjector<XmlRequestBuilder> {
    public static void setSessionInfo(XmlRequestBuilder xmlRequestBuilder, ColumnSpec columnSpec) {
        xmlRequestBuilder.sessionInfo = columnSpec;
    }

    public static void setEntityDefinitions(XmlRequestBuilder xmlRequestBuilder, EntitySyncHelper entitySyncHelper) {
        xmlRequestBuilder.entityDefinitions = entitySyncHelper;
    }

    public static void setPerfLoggerFactory(XmlRequestBuilder xmlRequestBuilder, LoggerFactory loggerFactory) {
        xmlRequestBuilder.perfLoggerFactory = loggerFactory;
    }
}
