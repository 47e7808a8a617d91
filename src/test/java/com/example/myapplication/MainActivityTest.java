/*
 * Robolectric tests that drive the quiz screen through its public fields and views. A game runs 11
 * rounds on one category's riddles, and each answer updates the Tama and Mali counts. An optional
 * countdown ends the game, and play again first shows a held full-screen ad. Each test starts the
 * menu first so the static riddle list is filled, then launches the quiz with a category and a
 * time in milliseconds.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.LoadAdError;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.handlers.AdLoadCallback;

import core.AdsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity quiz;

    @Before
    public void setUp() {
        // the menu reads the riddles from the workbook
        Robolectric.buildActivity(StartActivity.class).setup();
        // currentAd is static, so it is cleared to keep an ad loaded by one test from reaching the
        // next.
        AdsManager.currentAd = null;
        // the host plays every sound the quiz hands it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private void startQuiz(boolean timer, int millis) {
        // The timer flag travels in a static field while category and milliseconds travel as
        // extras, so the flag must be set before the activity is built.
        SplashActivity.timerEnabled = timer;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("opsyon_tungkol_key", "Katawan").putExtra("opsyon_sec_key", millis);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        quiz = controller.get();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every delayed post that falls due,
        // such as typing ticks, timer ticks and delayed actions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private Button[] choiceButtons() {
        return new Button[] {quiz.choiceButton1, quiz.choiceButton2, quiz.choiceButton3, quiz.choiceButton4};
    }

    private void assertFourDistinctChoicesWithAnswer() {
        Set<String> choices = new HashSet<>();
        for (Button button : choiceButtons()) {
            choices.add(button.getText().toString());
        }
        assertEquals(4, choices.size());
        // Four different labels with the answer among them means the three wrong choices never
        // repeat each other or the answer.
        assertTrue(choices.contains(quiz.currentRiddle.answer));
    }

    private Button choice(boolean right) {
        for (Button button : choiceButtons()) {
            if (button.getText().toString().equals(quiz.currentRiddle.answer) == right) {
                return button;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void roundTypesQuestionAndShowsAnswerAmongFourDistinctChoices() {
        startQuiz(false, 0);
        // After 1000 ms the typed text is expected to equal the whole question.
        idle(1000);
        assertEquals("Katawan", quiz.currentRiddle.category);
        assertEquals(quiz.currentRiddle.question, text(R.id.textViewAnswer));
        // The round counter reads "# round / 11"; the no-repeat test below confirms 11 questions
        // per game.
        assertEquals("# 1 / 11", text(R.id.textViewRound));
        assertFourDistinctChoicesWithAnswer();
    }

    @Test
    public void rightChoiceCountsTamaAndShowsAnswerWithImage() {
        startQuiz(false, 0);
        Button right = choice(true);
        right.performClick();
        assertEquals("Tama!", text(R.id.textViewScore));
        assertEquals(quiz.currentRiddle.answer.toUpperCase(), text(R.id.textViewCounter));
        assertEquals("  Tama:1 Mali:0", text(R.id.textViewTimer));
        ImageView image = quiz.findViewById(R.id.imageViewLetter);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        // the correct-answer look of the layout's third button
        assertEquals(Color.parseColor("#FFFF8D"), right.getCurrentTextColor());
        assertEquals(View.VISIBLE, quiz.nextRoundButton.getVisibility());
    }

    @Test
    public void answerSoundClosesItsFileAndReleasesPlayerWhenDone() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        startQuiz(false, 0);
        // The sound's file is already closed right after the click. After 2000 ms the only player
        // created has been released into the END state.
        choice(true).performClick();
        AssetFileDescriptor sound = delegate.SheetDelegate.soundAsset;
        assertFalse(sound.getParcelFileDescriptor().getFileDescriptor().valid());
        idle(2000);
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void smallCategoryStillGetsFourDistinctChoicesEachRound() {
        List<handlers.Riddle> four = new ArrayList<>();
        for (handlers.Riddle riddle : StartActivity.allRiddles) {
            if (riddle.category.equals("Katawan") && four.size() < 4) {
                four.add(riddle);
            }
        }
        // Keeping only four riddles in the category leaves no spare answers, yet every round must
        // still show four distinct choices that include its answer.
        StartActivity.allRiddles = new ArrayList<>(four);
        startQuiz(false, 0);
        for (int round = 0; round < 4; round++) {
            assertFourDistinctChoicesWithAnswer();
            quiz.nextRoundButton.performClick();
        }
    }

    @Test
    public void wrongChoiceCountsMaliDisablesItAndRevealsAnswer() {
        startQuiz(false, 0);
        Button wrong = choice(false);
        wrong.performClick();
        assertEquals("Mali!", text(R.id.textViewScore));
        assertEquals("Ang tamang sagot ay \n" + quiz.currentRiddle.answer.toUpperCase(), text(R.id.textViewCounter));
        assertEquals("  Tama:0 Mali:1", text(R.id.textViewTimer));
        assertFalse(wrong.isEnabled());
        assertEquals(Color.WHITE, wrong.getCurrentTextColor());
    }

    @Test
    public void nextRiddleNeverRepeatsAndScoresShowAfterTheLast() {
        startQuiz(false, 0);
        Set<String> asked = new HashSet<>();
        for (int round = 0; round < 11; round++) {
            asked.add(quiz.currentRiddle.question);
            // Skipping a round without answering still advances it. After the 11th, the scores
            // show with both counts at 0, and play again stays disabled until its delayed enable.
            quiz.nextRoundButton.performClick();
        }
        assertEquals(11, asked.size());
        assertEquals(View.VISIBLE, quiz.statusText.getVisibility());
        assertEquals("  Tama:0\n Mali:0", text(R.id.textViewAns));
        assertFalse(quiz.playAgainButton.isEnabled());
    }

    @Test
    public void timerCountsDownKeepsTimeLeftOverPauseAndEndsGame() {
        startQuiz(true, 3000);
        // Timeline: the timer starts at 3000 ms, and 1000 ms later 2 seconds remain. The pause
        // freezes remainingMillis through 5000 ms of idle time. After resume, 2100 ms exceeds the
        // 2000 ms left, so time runs out and the scores appear.
        idle(1000);
        assertEquals("seconds remaining: 2", text(R.id.textViewTimer));
        controller.pause();
        long left = quiz.remainingMillis;
        idle(5000);
        assertEquals(left, quiz.remainingMillis);
        controller.resume();
        idle(2100);
        assertEquals("wala na pong oras!", text(R.id.textViewTimer));
        assertEquals(View.VISIBLE, quiz.statusText.getVisibility());
        assertFalse(quiz.timerRunning);
    }

    @Test
    public void playAgainShowsHeldAdFirstThenResetsGameAfterTwoSeconds() {
        startQuiz(false, 0);
        // A short idle lets the full-screen ad finish loading into currentAd.
        idle(10);
        assertNotNull(AdsManager.currentAd);
        quiz.nextRoundButton.performClick();
        quiz.showScores();
        // Two seconds after the scores appear, the delayed action restores play again's enabled
        // state and default color.
        idle(2000);
        assertTrue(quiz.playAgainButton.isEnabled());
        assertEquals(quiz.defaultTextColor, quiz.playAgainButton.getCurrentTextColor());

        // The first press only shows the held ad and drops it, leaving round 2. The second press,
        // with no ad held, resets to round 1 and hides the button.
        quiz.playAgainButton.performClick();
        assertNull(AdsManager.currentAd);
        assertEquals("# 2 / 11", text(R.id.textViewRound));
        quiz.playAgainButton.performClick();
        assertEquals("# 1 / 11", text(R.id.textViewRound));
        assertEquals(View.INVISIBLE, quiz.playAgainButton.getVisibility());
    }

    @Test
    public void adLoadErrorClearsHeldAd() {
        startQuiz(false, 0);
        idle(10);
        assertNotNull(AdsManager.currentAd);
        // A failed load drops the held ad.
        new AdLoadCallback().onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(AdsManager.currentAd);
    }
}
