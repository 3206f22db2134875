/*
 * Holds one navigation argument, an int "id", read from a Bundle into a private map. fromBundle is
 * the only factory, and it always stores "id", using 0 when the bundle lacks it. Because of that,
 * getId never unboxes a null.
 */
package app.ui.draft;

import android.os.Bundle;

import java.util.HashMap;

import p1.f_2;

public class TimeEntryDraftEditFragmentArgs
    implements f_2
{

    private final HashMap values = new HashMap();

    private TimeEntryDraftEditFragmentArgs()
    {
    }

    public static TimeEntryDraftEditFragmentArgs fromBundle(Bundle bundle)
    {
        TimeEntryDraftEditFragmentArgs timeentrydrafteditfragmentargs = new TimeEntryDraftEditFragmentArgs();
        // The class loader is set before reading, so values that need this app's classes can be
        // unmarshalled.
        bundle.setClassLoader(TimeEntryDraftEditFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("id"))
        {
            int i = bundle.getInt("id");
            timeentrydrafteditfragmentargs.values.put("id", Integer.valueOf(i));
        } else
        {
            timeentrydrafteditfragmentargs.values.put("id", Integer.valueOf(0));
        }
        return timeentrydrafteditfragmentargs;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            obj = (TimeEntryDraftEditFragmentArgs)obj;
            // Both instances always hold "id", so equality comes down to comparing getId values.
            return values.containsKey("id") == ((TimeEntryDraftEditFragmentArgs) (obj)).values.containsKey("id") && getId() == ((TimeEntryDraftEditFragmentArgs) (obj)).getId();
        }
    }

    public int getId()
    {
        return ((Integer)values.get("id")).intValue();
    }

    public int hashCode()
    {
        // Example: id 7 hashes to 38, and id 0 (which includes a missing id) hashes to 31.
        return 31 + getId();
    }

    public String toString()
    {
        return (new StringBuilder("TimeEntryDraftEditFragmentArgs{id=")).append(getId()).append("}").toString();
    }
}
