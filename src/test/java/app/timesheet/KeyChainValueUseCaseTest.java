/*
 * Wires KeyChainValueUseCase by hand. It uses a real KeyValueStore for reading, a KeyValueLogger
 * for editing, and proxies for the key constant and the settings source. getDescription is called
 * twice while the settings proxy counts its calls. A count of one shows that the second read does
 * not go back to settings. A fresh KeyValueStore then has to find the value under the key, so the
 * test expects the stored value to outlive the instance that wrote it.
 */
package app.timesheet;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.core.ColumnSpec;
import app.core2.KeyValueLogger;
import app.core2.KeyValueStore;
import app.forms.EntryRecord;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Job 3: the sign-in token kept in settings moves to the key-value store and is read back from there.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyChainValueUseCaseTest {

    @Test
    public void noteIsStoredUnderThePrefixAndReadBackFromTheStore() {
        AtomicInteger noteReads = new AtomicInteger();
        KeyChainValueUseCase useCase = new KeyChainValueUseCase();
        useCase.readKeyChainRepository = new KeyValueStore();
        useCase.editKeyChainRepository = new KeyValueLogger();
        // Every method of this proxy answers "token_key", whatever is asked.
        useCase.constantUseCase = (ColumnSpec) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ColumnSpec.class}, (proxy, method, args) -> "token_key");
        useCase.settingsRepository = (EntryRecord) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EntryRecord.class}, (proxy, method, args) -> {
                    // Any method called on the settings proxy lands here, so this counts every
                    // call on it, not only token reads.
                    noteReads.incrementAndGet();
                    return "saved-token";
                });

        assertEquals("saved-token", useCase.getDescription());
        assertEquals("saved-token", useCase.getDescription());
        assertEquals(1, noteReads.get());
        assertEquals("saved-token", new KeyValueStore().transform("token_key"));
    }
}
