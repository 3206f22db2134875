/*
 * Describes how one field key is written as JSON: each mapping holds an ordered list of JSON
 * names, the first of which is its primary name. The three subclasses differ in how values are
 * produced. A plain mapping leaves encoding to the caller, a single-name mapping carries a
 * one-argument converter, and a multi-name mapping calls a two-argument mapper once per name.
 */
package app.entity.fields;

import app.model2.Field2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FieldMapping {
    private final String primaryName;
    private final List jsonNames;

    /**
     * The marker argument is ignored; this only delegates to the private constructor.
     */
    public FieldMapping(List jsonNames, DefaultConstructorMarker marker) {
        this(jsonNames);
    }

    private FieldMapping(List jsonNames) {
        this.jsonNames = jsonNames;
        // The name list must be non-empty, since first() throws on an empty list.
        this.primaryName = (String) CollectionsKt.first(jsonNames);
    }

    public final String getPrimaryName() {
        return this.primaryName;
    }

    public final List getJsonNames() {
        return this.jsonNames;
    }

    public static final class SingleNameMapping extends FieldMapping {
        private final Function1 map;

        public SingleNameMapping(String jsonName, Function1 map) {
            super(CollectionsKt.listOf(jsonName), null);
            Intrinsics.checkNotNullParameter(jsonName, "jsonName");
            Intrinsics.checkNotNullParameter(map, "map");
            this.map = map;
        }

        public final Function1 getConverter() {
            return this.map;
        }
    }

    public static final class MultiNameMapping extends FieldMapping {
        private final Function2 mapper;

        public MultiNameMapping(List jsonNames, Function2 mapper) {
            super(jsonNames, null);
            Intrinsics.checkNotNullParameter(jsonNames, "jsonNames");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.mapper = mapper;
        }

        /**
         * Builds one (name, value) pair per JSON name, in list order, passing the name to the
         * mapper so it can choose what to return. For names ["projectId", "customerId"] the result
         * has two pairs in that order, and values may be null.
         */
        public final List convertField(Field2 field) {
            Intrinsics.checkNotNullParameter(field, "field");
            Iterable names = this.getJsonNames();
            Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
            Iterator iterator = names.iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                pairs.add(new Pair(name, this.mapper.invoke(name, field)));
            }

            return (List) pairs;
        }
    }

    public static final class PlainNameMapping extends FieldMapping {
        public PlainNameMapping(String jsonName) {
            super(CollectionsKt.listOf(jsonName), null);
            Intrinsics.checkNotNullParameter(jsonName, "jsonName");
        }
    }
}
