/*
 * Tests AdListTask parsing and BannerAdManager.pick under Robolectric. Each parse builds an
 * InterstitialAdManager around the recording listener, so load failures from every parse in a test
 * pile up in loadFailures.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The house-ad list rules and the weighted pick, through AdListTask and the managers. */
@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {
    private final List<String> loadFailures = new ArrayList<String>();

    private final AdEventListener listener = new AdEventListener() {
        @Override
        public void onAdLoadFailed(String name, String value) {
            loadFailures.add(name + value);
        }

        @Override
        public void onAdShowFailed(String name, String value) {
        }

        @Override
        public void onAdCompleted() {
        }

        @Override
        public void onAdClosed() {
        }
    };

    private InterstitialAdManager parse(String list) {
        InterstitialAdManager manager = new InterstitialAdManager(null, null, listener);
        new AdListTask(manager, 1).parseAdList(list);
        return manager;
    }

    @Test
    public void listIsIdWeightPairsABadWeightCountsZeroAndAMissingLastWeightEndsIt() {
        // Each id is repeated by its weight: a 2 gives two entries, b with the weight x gives
        // none, and c 1 gives one.
        assertEquals(Arrays.asList("a", "a", "c"), parse("a 2 b x c 1").adList);
        // With no weight after b, parsing stops and only a remains.
        assertEquals(Arrays.asList("a"), parse("a 1 b").adList);
        // no server here: the fetch yields nothing and parsing it does nothing at all
        InterstitialAdManager none = parse(new AdListTask(null, 1).fetchAdList(BannerAdManager.BASE));
        assertFalse(none.adListLoaded);
        assertEquals(Collections.emptyList(), loadFailures);
        // a list without any weighted id is a load failure
        assertTrue(parse("a x").adListLoaded);
        assertEquals(1, loadFailures.size());
    }

    @Test
    public void pickDrawsByWeightAndAvoidsTheLastId() {
        List<String> list = parse("a 3 b 1").adList;
        int a = 0;
        for (int i = 0; i < 4000; i++) {
            // The list is a, a, a, b, so about 3000 of 4000 draws should be a; the band from 2800
            // to 3200 allows for chance.
            a += BannerAdManager.pick(list, null).equals("a") ? 1 : 0;
        }
        assertTrue(String.valueOf(a), a > 2800 && a < 3200);
        // Passing b as the last id rules it out, so every draw is a.
        for (int i = 0; i < 100; i++) {
            assertEquals("a", BannerAdManager.pick(list, "b"));
        }
        // When the last id is the only one in the list, pick still returns it.
        assertEquals("b", BannerAdManager.pick(Arrays.asList("b"), "b"));
    }
}
