/*
 * Holds two navigation arguments read from a Bundle into a private map: an int "id" and an
 * optional string array "uris". fromBundle is the only way to get an instance, and it always
 * stores both keys. It fills 0 for a missing id and null for missing uris, so getId never unboxes
 * a null. Equality, hashing and the string form all read the values through the getters.
 */
package app.ui.draft;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import p1.f_2;

public class EditTicketDraftFragmentArgs
    implements f_2
{

    private final HashMap values;

    private EditTicketDraftFragmentArgs()
    {
        values = new HashMap();
    }

    public static EditTicketDraftFragmentArgs fromBundle(Bundle bundle)
    {
        EditTicketDraftFragmentArgs editticketdraftfragmentargs = new EditTicketDraftFragmentArgs();
        // The class loader is set before reading, so values that need this app's classes can be
        // unmarshalled.
        bundle.setClassLoader(EditTicketDraftFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("id"))
        {
            int i = bundle.getInt("id");
            editticketdraftfragmentargs.values.put("id", Integer.valueOf(i));
        } else
        {
            // A missing id becomes 0, so a bundle without "id" and one with an explicit 0 give
            // equal args.
            editticketdraftfragmentargs.values.put("id", Integer.valueOf(0));
        }
        if(bundle.containsKey("uris"))
        {
            String[] uris = bundle.getStringArray("uris");
            editticketdraftfragmentargs.values.put("uris", uris);
        } else
        {
            editticketdraftfragmentargs.values.put("uris", null);
        }
        return editticketdraftfragmentargs;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        obj = (EditTicketDraftFragmentArgs)obj;
        // Both instances come from fromBundle and hold both keys, so these presence checks always
        // match and the value comparisons decide.
        if(values.containsKey("id") != ((EditTicketDraftFragmentArgs) (obj)).values.containsKey("id"))
            return false;
        if(getId() != ((EditTicketDraftFragmentArgs) (obj)).getId())
            return false;
        if(values.containsKey("uris") != ((EditTicketDraftFragmentArgs) (obj)).values.containsKey("uris"))
            return false;
        if(getUris() != null ? !getUris().equals(((EditTicketDraftFragmentArgs) (obj)).getUris()) : ((EditTicketDraftFragmentArgs) (obj)).getUris() != null)
            return false;
        else
            return true;
    }

    public int getId()
    {
        return ((Integer)values.get("id")).intValue();
    }

    public String[] getUris()
    {
        return (String[])values.get("uris");
    }

    public int hashCode()
    {
        // Example: id 5 with null uris gives (31+5)*31+0 = 1116.
        return (31 + getId()) * 31 + Arrays.hashCode(getUris());
    }

    public String toString()
    {
        return (new StringBuilder("EditTicketDraftFragmentArgs{id=")).append(getId()).append(", uris=").append(getUris()).append("}").toString();
    }
}
