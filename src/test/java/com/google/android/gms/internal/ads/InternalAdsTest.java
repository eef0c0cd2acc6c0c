/*
 * Checks several ads internals only by their visible results: values handed back from built
 * objects, futures that complete or fail, a message's answers to numbered requests, a flag-gated
 * task and a read-only iterator. The Flags singleton is shared across tests, so the flag set for
 * the task is set back in a finally block.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import config.Flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternalAdsTest {
    @Test
    public void callsDoWhatTheirBodiesSay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        rJ handler = new rJ();
        VJ request = new VJ() {
        };
        assertEquals(new or(handler, request), new Il(handler).c(request));
        ik loaded = new ik();
        new Il(loaded).d("ok", 0, "https://ads.example/a", true);
        assertNull(loaded.get());
        ik failed = new ik();
        new Il(failed).d("timed out", -8, "https://ads.example/a", false);
        ExecutionException error = assertThrows(ExecutionException.class, failed::get);
        // get wraps the failure in an ExecutionException, and the cause's text gives the code, the
        // description and the failing URL in that order.
        assertEquals("Ad Web View failed to load. Error code: -8, Description: timed out, Failing URL: https://ads.example/a", error.getCause().getMessage());
        boolean[] stopped = {false};
        new Il((hk) () -> stopped[0] = true).a();
        assertTrue(stopped[0]);

        O00 message = O00.zzb;
        assertEquals((byte) 1, message.y(null, 1));
        assertNull(message.y(null, 2));
        assertSame(message, ((UZ) message.y(null, 3)).a());
        assertTrue(message.y(null, 4) instanceof O00);
        assertTrue(message.y(null, 5) instanceof K5);
        assertSame(message, message.y(null, 6));

        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        Qm contextProvider = new Qm() {
            @Override
            public Context a() {
                return context;
            }

            @Override
            public Object b() {
                return context;
            }
        };
        jI built = (jI) new lI(null, contextProvider, () -> scheduler, null, () -> 3, () -> true, () -> false).b();
        // The scheduler is only compared by identity below, so it can be shut down at once.
        scheduler.shutdown();
        assertEquals(List.of(context, scheduler, gk.a, 3, true, false), List.of(built.b(), built.c(), built.d(), built.e(), built.f(), built.g()));

        // The list is synchronized, so the final check reads every entry whichever thread added
        // it.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        Bl target = new Bl() {
            @Override
            public void t(String key, String[] keys) {
                calls.add("t " + key + " " + keys.length);
            }

            @Override
            public Boolean u(String key, String[] keys, ll task) {
                calls.add("u " + key);
                return true;
            }
        };
        ll task = new ll(null, target, "key", new String[] {"a", "b"});
        assertNull(task.b().get(5, TimeUnit.SECONDS));
        // Idling the main looper lets any work posted there run before the flag changes.
        shadowOf(Looper.getMainLooper()).idle();
        Flags.getInstance().setValue(Ga.J1, true);
        // The flag lives in the shared Flags singleton, so finally turns it back off for later
        // tests.
        try {
            assertEquals(Boolean.TRUE, task.b().get(5, TimeUnit.SECONDS));
        } finally {
            Flags.getInstance().setValue(Ga.J1, false);
        }
        // Across both runs, the target's t got both keys and u ran once.
        assertEquals(List.of("t key 2", "u key"), calls);
        assertEquals("key", task.d());

        Iterator<String> strings = new p00(List.of("a", "b")).iterator();
        List<String> seen = new ArrayList<>();
        strings.forEachRemaining(seen::add);
        assertEquals(List.of("a", "b"), seen);
        // The iterator built from p00 is read-only: remove throws even after a full pass.
        assertThrows(UnsupportedOperationException.class, strings::remove);
    }
}
