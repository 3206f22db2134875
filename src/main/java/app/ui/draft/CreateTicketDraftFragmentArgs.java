/*
 * Navigation argument holder with one optional string array, "uris", read from a Bundle into a
 * private map. The private constructor leaves fromBundle as the only way to get an instance, and
 * fromBundle always stores the "uris" key. When the bundle lacks "uris" the stored value is null,
 * so getUris returns null rather than failing.
 */
package app.ui.draft;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import p1.f_2;

public class CreateTicketDraftFragmentArgs
    implements f_2
{

    private final HashMap values = new HashMap();

    private CreateTicketDraftFragmentArgs()
    {
    }

    public static CreateTicketDraftFragmentArgs fromBundle(Bundle bundle)
    {
        CreateTicketDraftFragmentArgs createticketdraftfragmentargs = new CreateTicketDraftFragmentArgs();
        // The class loader is set on the bundle before any read, so values that need this app's
        // classes can be unmarshalled.
        bundle.setClassLoader(CreateTicketDraftFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("uris"))
        {
            String[] uris = bundle.getStringArray("uris");
            createticketdraftfragmentargs.values.put("uris", uris);
        } else
        {
            createticketdraftfragmentargs.values.put("uris", null);
        }
        return createticketdraftfragmentargs;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        obj = (CreateTicketDraftFragmentArgs)obj;
        // Instances from fromBundle always hold the key, so this check passes and the array
        // comparison below decides.
        if(values.containsKey("uris") != ((CreateTicketDraftFragmentArgs) (obj)).values.containsKey("uris"))
            return false;
        if(getUris() != null ? !getUris().equals(((CreateTicketDraftFragmentArgs) (obj)).getUris()) : ((CreateTicketDraftFragmentArgs) (obj)).getUris() != null)
            return false;
        else
            return true;
    }

    public String[] getUris()
    {
        return (String[])values.get("uris");
    }

    public int hashCode()
    {
        // Arrays.hashCode gives 0 for a null array, so args without uris hash to 31.
        return 31 + Arrays.hashCode(getUris());
    }

    public String toString()
    {
        return (new StringBuilder("CreateTicketDraftFragmentArgs{uris=")).append(getUris()).append("}").toString();
    }
}
