/*
 * Injection hook that assigns the EntityResponseParser's helper field, which its constructor reads
 * afterwards.
 */
package app.entity.xml;

import app.sync.mobile.EntitySyncHelper;

public abstract class ParserBinder implements K5.b_2 {
    public static void setEntityStaticDefinition(EntityResponseParser entityResponseParser, EntitySyncHelper entitySyncHelper) {
        entityResponseParser.entityStaticDefinition = entitySyncHelper;
    }
}
