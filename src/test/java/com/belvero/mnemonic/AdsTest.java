/*
 * Robolectric tests of the shared AdManager. They cover fetching the ad source from a JSON file
 * named by the firebase.database.file system property, the menu banner following that source, the
 * pacing of interstitials, and which listener events resume the caller. Each test starts from
 * resetAds, and the resume and fetched callbacks record into one calls list, so a test checks both
 * order and count.
 */
package com.belvero.mnemonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdHiddenListener;
import app.ads.AdManager;
import app.ads.AdViewRefresher;
import app.ads.InterstitialAdListener;
import app.ads.StartAppAdListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AdManager ads;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds "resumed" for each resume and each Boolean passed to fetched, in call order.
     */
    private final List<Object> calls = new ArrayList<>();
    private final Function0<Unit> resume = () -> {
        calls.add("resumed");
        return Unit.INSTANCE;
    };
    private final Function1<Boolean, Unit> fetched = online -> {
        calls.add(online);
        return Unit.INSTANCE;
    };

    @Before
    public void setUp() {
        ads = TestApp.resetAds();
    }

    /**
     * Each call writes a fresh temporary file and points the property at it, so later fetches read
     * the new content.
     */
    private void database(String json) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), json);
        System.setProperty("firebase.database.file", file.getPath());
    }

    @Test
    public void theMenuFetchesTheSourceAndItsBannerFollows() throws Exception {
        // The node has only one child, so the fetch can only pick startapp.
        database("{\"AdSourceAndroid\": {\"startapp\": 1}}");

        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("startapp", ads.getAdSource());
        // Building the menu's CardMatchAdView is what registers the refresher as listener.
        assertTrue(ads.getListener() instanceof AdViewRefresher);
        CardMatchAdView banner = menu.findViewById(com.kodatolye.cardmatchgame.behzatc.R.id.CardMatchAdView);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof Banner);

        // Setting the source alone is not checked here; the explicit refreshAd call swaps the
        // child for the admob banner.
        ads.setAdSource("admob");
        CardMatchAdView.refreshAd(banner);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void aFetchPicksAChildAndLaterFetchesReturnAtOnce() throws Exception {
        database("{\"AdSourceAndroid\": {\"admob\": 1, \"startapp\": 1}}");
        List<String> told = new ArrayList<>();
        ads.setListener(told::add);

        // The second fetch is expected to return at once: fetched hears true only once and the
        // listener is told once, with the chosen source.
        ads.fetchAdSource(fetched);
        ads.fetchAdSource(fetched);

        assertEquals(List.of(true), calls);
        assertEquals(List.of(ads.getAdSource()), told);
        assertTrue(List.of("admob", "startapp").contains(ads.getAdSource()));
    }

    @Test
    public void aMissingNodeKeepsAdmobAndAnUnreadableDatabaseLetsALaterFetchTry() throws Exception {
        // This file does not exist, so the database cannot be read.
        System.setProperty("firebase.database.file", new File(folder.getRoot(), "none.json").getPath());
        ads.setAdSource("startapp");
        ads.fetchAdSource(fetched);
        // The startapp set before is expected to give way to admob, and ads stay enabled.
        assertEquals("admob", ads.getAdSource());
        assertFalse(ads.getDisabled());

        // This file reads but lacks AdSourceAndroid; across the three fetches, fetched is expected
        // to hear false exactly twice and the source to stay admob.
        database("{\"other\": {\"startapp\": 1}}");
        ads.fetchAdSource(fetched);
        ads.fetchAdSource(fetched);

        assertEquals(List.of(false, false), calls);
        assertEquals("admob", ads.getAdSource());
    }

    @Test
    public void interstitialsShowOnTheFirstAndEveryTenthCallAfter() {
        // Under a source that matches neither branch, ad turns are expected not to resume at all,
        // so a missing "resumed" marks each ad turn: of 21 calls, the 1st, 11th and 21st, leaving
        // 18.
        ads.setAdSource("none");
        List<Integer> resumedAtOnce = new ArrayList<>();
        for (int call = 1; call <= 21; call++) {
            ads.showInterstitial(context, resume);
            // remove reports whether a "resumed" entry was there and clears it, so the next call
            // is counted on its own.
            if (calls.remove("resumed")) {
                resumedAtOnce.add(call);
            }
        }
        assertEquals(18, resumedAtOnce.size());
        assertFalse(resumedAtOnce.contains(1) || resumedAtOnce.contains(11) || resumedAtOnce.contains(21));
    }

    @Test
    public void eachSourceResumesTheCallerAfterItsAd() {
        // The counter is 0 after reset, so this is an ad turn for admob: the interstitial loads,
        // and its show reports the ad closed, which resumes the caller.
        ads.showInterstitial(context, resume);
        assertNotNull(ads.getInterstitial());
        assertEquals(context.getString(com.kodatolye.cardmatchgame.behzatc.R.string.admob_intersititial_id),
                ads.getInterstitial().getAdUnitId());
        assertEquals(List.of("resumed"), calls);

        // Zeroing the counter makes the next call an ad turn again, this time for startapp.
        ads.setCounter(0);
        ads.setAdSource("startapp");
        ads.showInterstitial(context, resume);
        assertEquals(List.of("resumed", "resumed"), calls);
    }

    @Test
    public void failedLoadsResumeButAnAdNotDisplayedDoesNot() {
        // A failed interstitial load and a failed startapp receive each resume once;
        // adNotDisplayed on the hidden listener adds nothing, so two entries remain.
        new InterstitialAdListener(ads, resume).onAdFailedToLoad(3);
        StartAppAdListener startApp = new StartAppAdListener(resume, new StartAppAd(context));
        startApp.onFailedToReceiveAd(null);
        new AdHiddenListener(startApp).adNotDisplayed(null);

        assertEquals(List.of("resumed", "resumed"), calls);
    }
}
