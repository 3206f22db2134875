/*
 * Holds four collections given at construction: a filter list, a name map, a quotes list and a
 * defaults map. Getters expose three of them, while quotes is only consulted through isUnquoted.
 * Equality, hashing and the string form each cover all four fields in the same order, so two
 * instances built from equal collections compare and hash alike.
 */
package app.sync.mobile;

import java.util.List;
import java.util.Map;

import y6.n_2;

public final class DbMapDefinition
{

    private List filter;
    private Map mapToDbName;
    private List quotes;
    private Map defaults;

    public DbMapDefinition(List list, Map map, List list1,
                           Map map1)
    {
        // Each argument is passed to n_2.k together with its parameter name before any field is
        // set, and the references are then stored as given.
        n_2.k(list, "filter");
        n_2.k(map, "mapToDbName");
        n_2.k(list1, "quotes");
        n_2.k(map1, "defaults");
        filter = list;
        mapToDbName = map;
        quotes = list1;
        defaults = map1;
    }

    public final Map getDefaults()
    {
        return defaults;
    }

    public final List getFilter()
    {
        return filter;
    }

    public final Map getMapToDbName()
    {
        return mapToDbName;
    }

    public final boolean isUnquoted(String s)
    {
        n_2.k(s, "key");
        // A key counts as unquoted when it is absent from quotes, so with an empty quotes list
        // every key is unquoted.
        return !quotes.contains(s);
    }

    public boolean equals(Object obj)
    {

        if(this == obj)
            return true;
        if(!(obj instanceof DbMapDefinition))
            return false;
        obj = (DbMapDefinition)obj;
        if(!n_2.f(filter, ((DbMapDefinition) (obj)).filter))
            return false;
        if(!n_2.f(mapToDbName, ((DbMapDefinition) (obj)).mapToDbName))
            return false;
        if(!n_2.f(quotes, ((DbMapDefinition) (obj)).quotes))
            return false;
        return n_2.f(defaults, ((DbMapDefinition) (obj)).defaults);
    }

    public int hashCode()
    {
        int i = filter.hashCode();
        int j = mapToDbName.hashCode();
        int k = quotes.hashCode();
        int l = defaults.hashCode();
        // Folds the four hashes with multiplier 31 in the order filter, mapToDbName, quotes,
        // defaults; for example hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((i * 31 + j) * 31 + k) * 31 + l;
    }

    public String toString()
    {
        List list = filter;
        Map map = mapToDbName;
        List list1 = quotes;
        Map map1 = defaults;
        return (new StringBuilder("DbMapDefinition(filter=")).append(list).append(", mapToDbName=").
                append(map).append(", quotes=").append(list1).append(", defaults=").
                append(map1).append(")").toString();
    }



}
