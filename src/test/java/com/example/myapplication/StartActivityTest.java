/*
 * Robolectric tests of the start menu: loading riddles from the workbook, starting the quiz with
 * the chosen settings, and the settings dialog. They also cover the recommendations link checked
 * against a local HTTP server, the share and page links, exit, and the banner. setUp fixes the
 * splash's static settings so every test starts from known values.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.Switch;

import com.sun.net.httpserver.HttpServer;

import core.AdsManager;

import handlers.Riddle;

import java.net.InetSocketAddress;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tasks.ReachabilityCheck;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private StartActivity start;

    @Before
    public void setUp() {
        SplashActivity.categorySetting = "Katawan";
        SplashActivity.timeSetting = "30 seconds";
        SplashActivity.timerEnabled = true;
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private Intent click(int id) {
        start.findViewById(id).performClick();
        // Returns the activity the click started, or null when it started none.
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void readsEveryRiddleOfBothSheetsWithoutHeaderOrQuestionlessRows() {
        ArrayList<Riddle> riddles = StartActivity.allRiddles;
        // There are 23 riddles in all. The first Prutas riddle sits at index 11, so indices 0 to
        // 10 are the 11 Katawan riddles and 11 to 22 the 12 Prutas ones.
        assertEquals(23, riddles.size());
        Riddle first = riddles.get(0);
        assertEquals("Katawan", first.category);
        assertEquals("Dalawang balon, hindi malaman ang lalim.", first.question);
        assertEquals("Ilong", first.answer);
        // the first Prutas riddle has an empty last choice
        Riddle langka = riddles.get(11);
        assertEquals("Prutas", langka.category);
        assertEquals("Langka", langka.answer);
        assertEquals("", langka.choice4);
        assertEquals("Atis", riddles.get(22).answer);
        for (Riddle riddle : riddles) {
            // Neither the header row, whose question cell is Tanong, nor the row whose answer is
            // Kalamansi may be read as a riddle.
            assertFalse(riddle.answer.equals("Kalamansi") || riddle.question.equals("Tanong"));
        }
    }

    @Test
    public void playStartsQuizWithCategoryAndTimeInMillis() {
        SplashActivity.categorySetting = "Prutas";
        SplashActivity.timeSetting = "2 minutes";
        Intent intent = click(R.id.buttonBaluktot);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Prutas", intent.getStringExtra("opsyon_tungkol_key"));
        // Time settings become milliseconds in the extra: "2 minutes" gives 120000 and "30
        // seconds" gives 30000.
        assertEquals(120000, intent.getIntExtra("opsyon_sec_key", 0));
        SplashActivity.timeSetting = "30 seconds";
        assertEquals(30000, click(R.id.buttonBaluktot).getIntExtra("opsyon_sec_key", 0));
    }

    @Test
    public void settingsDialogSavesOnOkAndNotOnCancel() {
        SharedPreferences prefs = start.getSharedPreferences("SETTINGS", 0);
        click(R.id.buttonBaluktot5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Katawan", ((Spinner) dialog.findViewById(R.id.settings_choose_category)).getSelectedItem());
        // The dialog opens preselected from the static settings, Katawan and 30.
        assertEquals("30", ((Spinner) dialog.findViewById(R.id.settings_everysec)).getSelectedItem());
        ((Spinner) dialog.findViewById(R.id.settings_choose_category)).setSelection(1);
        // settings_naname closes the dialog without saving, so the category key is still absent.
        dialog.findViewById(R.id.settings_naname).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(prefs.contains(String.valueOf(R.string.key_category)));

        click(R.id.buttonBaluktot5);
        dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.settings_choose_category)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.settings_everysec)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.settings_typeofsec)).setSelection(1);
        // Item 1 of each spinner gives Prutas, 2 and minutes; settings_ibaname stores them both in
        // preferences and in the static settings.
        dialog.findViewById(R.id.settings_ibaname).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Prutas", prefs.getString(String.valueOf(R.string.key_category), null));
        assertEquals("2 minutes", prefs.getString(String.valueOf(R.string.key_time), null));
        assertEquals("Prutas", SplashActivity.categorySetting);
        assertEquals("2 minutes", SplashActivity.timeSetting);

        // with the timer switch off the time is left as it was
        click(R.id.buttonBaluktot5);
        dialog = ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(R.id.settings_switch)).setChecked(false);
        ((Spinner) dialog.findViewById(R.id.settings_typeofsec)).setSelection(0);
        // With the switch off, the changed unit is not saved: only the timer flag changes, and the
        // time stays at 2 minutes.
        dialog.findViewById(R.id.settings_ibaname).performClick();
        assertFalse(SplashActivity.timerEnabled);
        assertEquals("2 minutes", prefs.getString(String.valueOf(R.string.key_time), null));
    }

    /** Points the recommendations URL at this machine. */
    public static class LocalUrlApp extends Application {
        /**
         * Static so the test can change the URL between clicks without rebuilding the resources.
         */
        static String url;
        private Resources resources;

        @Override
        public Resources getResources() {
            // Resources are wrapped once, lazily, and only the recommendations URL string is
            // replaced; every other id falls through.
            if (resources == null) {
                Resources base = super.getResources();
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.iba_pang_rekomen_url ? url : super.getString(id);
                    }
                };
            }
            return resources;
        }
    }

    @Test
    @Config(application = LocalUrlApp.class)
    public void recommendationsOpenPageWhenUrlAnswersElseToast() throws Exception {
        // Port 0 lets the system pick a free port. The root path answers 200 and any other path
        // 404, with -1 meaning no response body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/") ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            LocalUrlApp.url = base;
            Intent intent = click(R.id.buttonBaluktot9);
            // A 200 answer starts the web viewer with the URL as pUrl, and the viewer loads
            // exactly that URL into its only content child.
            assertEquals(base, intent.getStringExtra("pUrl"));
            WebViewerActivity viewer = Robolectric.buildActivity(WebViewerActivity.class, intent).setup().get();
            WebView page = (WebView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(base, shadowOf(page).getLastLoadedUrl());

            // an answer that is not a success counts as no connection
            LocalUrlApp.url = base + "missing";
            // A 404 starts nothing and shows the toast instead.
            assertEquals(null, click(R.id.buttonBaluktot9));
            assertEquals("Slow or no internet connection.", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
        boolean[] reachable = {false};
        // With the server stopped the connection fails, the IOException is caught, and result[0]
        // keeps its initial false.
        new ReachabilityCheck(base, 15, reachable).run();
        assertFalse(reachable[0]);
    }

    @Test
    public void shareSendsStoreLinkAndGithubOpensPage() {
        // Share starts a chooser whose EXTRA_INTENT carries the ACTION_SEND intent with the store
        // link.
        Intent send = click(R.id.buttonBagongKaalaman).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.myapplication",
                send.getStringExtra(Intent.EXTRA_TEXT));
        Intent view = click(R.id.buttonBaluktot10);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(start.getString(R.string.github_url), view.getDataString());
    }

    @Test
    public void exitButtonAndBackPressFinishTheMenu() {
        click(R.id.buttonBaluktot2);
        assertTrue(start.isFinishing());
        // A fresh menu is built because the first one is already finishing.
        StartActivity other = Robolectric.buildActivity(StartActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void bannerSitsAtTheBottomOfTheMenu() {
        // The static banner must end up as a child of this menu's root layout.
        assertSame(start.rootLayout, AdsManager.banner.getParent());
    }
}
