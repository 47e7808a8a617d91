/*
 * Runs one quiz session for a category. onCreate reads the category and time limit from the
 * intent, captures the button styles and calls resetGame, which filters StartActivity.allRiddles
 * into riddles and a pool of distinct answers before starting the first round. Each nextRound
 * picks and removes a random riddle, builds four shuffled choices, types out the question and
 * enables the buttons, and onChoiceSelected scores a tap, plays a sound and reveals the answer
 * image. When the list runs out the score screen appears, unless SplashActivity.timerEnabled is
 * set; in that case the riddles reload and a countdown is kept running across pauses.
 */
package com.example.myapplication;

import ads.AdQuery;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import compat.BaseActivity;
import compat.DecorActionBar;

import core.AdsManager;

import delegate.SheetDelegate;

import fullscreen.FullScreenAd;

import app.handlers.AdLoadCallback;
import app.handlers.CountdownTextTimer;
import app.handlers.MainActivityClickListener;
import handlers.Riddle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

import request.ParamBuilder;

import tasks.DelayedAction;

public class MainActivity extends BaseActivity {
    public Button choiceButton1;
    public Button choiceButton2;
    public Button choiceButton3;
    public Button choiceButton4;
    /**
     * Riddles not yet asked this pass; pickRiddle removes each one it asks.
     */
    public ArrayList<Riddle> riddles = new ArrayList<>();
    /**
     * The last four shuffled options built by pickRiddle.
     */
    public ArrayList<String> choices = new ArrayList<>();
    /**
     * Distinct answers of the current category, which supply the wrong choices.
     */
    public ArrayList<String> choicePool = new ArrayList<>();
    public Drawable defaultBackground;
    public int defaultTextColor;
    /**
     * Position of currentRiddle in riddles, valid only until pickRiddle removes that entry.
     */
    public int currentIndex;
    public Riddle currentRiddle;
    public CountdownTextTimer countDownTimer;
    /**
     * Only startTimer writes remainingMillis and timerRunning here; onResume restarts from
     * remainingMillis when timerRunning is set.
     */
    public long remainingMillis;
    public boolean timerRunning;
    /**
     * Used when no extras arrive; otherwise onCreate replaces it with the intent's int, which
     * Bundle.getInt returns as 0 when the key is absent.
     */
    public long timeLimitMillis = 3000;
    public String category = "Prutas";

    public final void startTimer(long millis) {
        this.timerRunning = true;
        this.remainingMillis = millis;
        // The old timer is cancelled first so that only one timer writes to textViewTimer, the
        // same view scoreText uses.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = new CountdownTextTimer(this, millis, (TextView) findViewById(R.id.textViewTimer));
        this.countDownTimer.start();
    }

    /**
     * Must run after pickRiddle, since it reads the choices pickRiddle wrote onto currentRiddle.
     */
    public final void updateChoiceButtons() {
        bindChoice(this.choiceButton1, this.currentRiddle.choice1);
        bindChoice(this.choiceButton2, this.currentRiddle.choice2);
        bindChoice(this.choiceButton3, this.currentRiddle.choice3);
        bindChoice(this.choiceButton4, this.currentRiddle.choice4);
    }

    // An empty choice leaves its button blank and disabled
    public static void bindChoice(Button button, String text) {
        if (text.isEmpty()) {
            button.setEnabled(false);
            button.setText(" ");
        } else {
            button.setEnabled(true);
            button.setText(text);
        }
    }

    public final void resetGame() {
        // Another full-screen ad is requested only when AdsManager already holds one.
        if (AdsManager.currentAd != null) {
            MainActivity mainActivity = this.activity;
            ParamBuilder paramBuilder = new ParamBuilder(5);
            AdQuery adQuery = new AdQuery(paramBuilder);
            FullScreenAd.load(mainActivity, AdsManager.adUnitId, adQuery, new AdLoadCallback());
        }
        this.totalCount = 0;
        // roundNumber is reset only when timerEnabled is false. When it is true the count carries
        // on and the timer restarts instead.
        if (!SplashActivity.timerEnabled.booleanValue()) {
            this.roundNumber = 0;
        }
        this.correctCount = 0;
        this.wrongCount = 0;
        // loadRiddles must come before nextRound, because nextRound picks from riddles and
        // choicePool.
        loadRiddles();
        nextRound();
        this.statusText.setVisibility(View.INVISIBLE);
        this.playAgainButton.setVisibility(View.INVISIBLE);
        if (SplashActivity.timerEnabled.booleanValue()) {
            startTimer(this.timeLimitMillis);
        }
    }

    public final void showTypewriterQuestion() {
        TypeWriterTextView typeWriterTextView = (TypeWriterTextView) findViewById(R.id.textViewAnswer);
        typeWriterTextView.setText("");
        typeWriterTextView.setCharacterDelay(5L);
        // fullText and index are set before the post below, so the first character added comes
        // from the new question.
        typeWriterTextView.fullText = this.currentRiddle.question;
        typeWriterTextView.index = 0;
        typeWriterTextView.setText("");
        // restart the typing with the new question
        typeWriterTextView.handler.removeCallbacks(typeWriterTextView.characterAdder);
        typeWriterTextView.handler.postDelayed(typeWriterTextView.characterAdder, typeWriterTextView.delay);
    }

    /**
     * Each of the four choice ids maps to its button; any other id is ignored.
     */
    public void onButtonClick(View view) {
        if (view.getId() == R.id.buttonResult) {
            onChoiceSelected(this.choiceButton1);
            return;
        }
        if (view.getId() == R.id.buttonResult2) {
            onChoiceSelected(this.choiceButton2);
        } else if (view.getId() == R.id.buttonResult3) {
            onChoiceSelected(this.choiceButton3);
        } else if (view.getId() == R.id.buttonResult4) {
            onChoiceSelected(this.choiceButton4);
        }
    }

    public Button playAgainButton;
    public TextView titleText;
    public TextView roundText;
    public int roundNumber;
    public TextView answerText;
    public TextView resultText;
    public ImageView answerImage;
    public Drawable correctBackground;
    public int correctTextColor;
    public Button nextRoundButton;
    public int totalCount;
    public Drawable wrongBackground;
    public int wrongTextColor;
    public int correctCount;
    public int wrongCount;
    /**
     * With maxAttempts at 1, the first tap on any choice ends the round. attempts counts taps in
     * the current round and is reset by resetButtons.
     */
    public final int maxAttempts = 1;
    public int attempts = 0;
    /**
     * Set to this in onCreate and used as the Context for sounds and SheetDelegate.setup.
     */
    public MainActivity activity;
    public Animation animation;
    public TextView statusText;
    /**
     * Bound to textViewTimer, the same view the countdown writes to.
     */
    public TextView scoreText;

    /**
     * The extras are read before resetGame because loadRiddles filters by category and the timer
     * uses timeLimitMillis.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // hide the action bar
        DecorActionBar bar = getDecorBar();
        Objects.requireNonNull(bar);
        if (!bar.hiddenByApp) {
            bar.hiddenByApp = true;
            bar.updateVisibility(false);
        }
        this.activity = this;
        ParamBuilder paramBuilder = new ParamBuilder(5);
        AdQuery adQuery = new AdQuery(paramBuilder);
        FullScreenAd.load(this, AdsManager.adUnitId, adQuery, new AdLoadCallback());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.category = extras.getString("opsyon_tungkol_key");
            this.timeLimitMillis = extras.getInt("opsyon_sec_key");
        }
        this.animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse);
        this.titleText = (TextView) findViewById(R.id.textViewTitle);
        this.titleText.startAnimation(this.animation);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewProfile);
        this.titleText.startAnimation(this.animation);
        this.roundText = (TextView) findViewById(R.id.textViewRound);
        this.scoreText = (TextView) findViewById(R.id.textViewTimer);
        this.choiceButton1 = (Button) findViewById(R.id.buttonResult);
        this.choiceButton2 = (Button) findViewById(R.id.buttonResult2);
        this.choiceButton3 = (Button) findViewById(R.id.buttonResult3);
        this.choiceButton4 = (Button) findViewById(R.id.buttonResult4);
        // The default, wrong and correct looks are taken from how the layout styles the first
        // three buttons.
        this.defaultBackground = this.choiceButton1.getBackground();
        this.wrongBackground = this.choiceButton2.getBackground();
        this.correctBackground = this.choiceButton3.getBackground();
        this.defaultTextColor = this.choiceButton1.getCurrentTextColor();
        this.wrongTextColor = this.choiceButton2.getCurrentTextColor();
        this.correctTextColor = this.choiceButton3.getCurrentTextColor();
        ((ImageView) findViewById(R.id.imageViewAnswer)).startAnimation(this.animation);
        this.resultText = (TextView) findViewById(R.id.textViewScore);
        this.answerText = (TextView) findViewById(R.id.textViewCounter);
        this.statusText = (TextView) findViewById(R.id.textViewAns);
        this.answerImage = (ImageView) findViewById(R.id.imageViewLetter);
        Button button = (Button) findViewById(R.id.buttonChoice);
        this.nextRoundButton = button;
        button.setOnClickListener(new MainActivityClickListener(this, 0));
        Button button2 = (Button) findViewById(R.id.buttonNext);
        this.playAgainButton = button2;
        button2.setOnClickListener(new MainActivityClickListener(this, 1));
        resetGame();
    }

    /**
     * When the flag is set, resetGame has already created countDownTimer, so cancelling it here
     * finds an object.
     */
    @Override
    public final void onPause() {
        if (SplashActivity.timerEnabled.booleanValue()) {
            this.countDownTimer.cancel();
        }
        super.onPause();
    }

    /**
     * A fresh timer is built for whatever remainingMillis holds, not the full time limit.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (SplashActivity.timerEnabled.booleanValue() && this.timerRunning) {
            startTimer(this.remainingMillis);
        }
    }

    /**
     * Plays the perfect sound when there were no wrong answers and the finish sound otherwise,
     * then turns the screen into a score summary.
     */
    public final void showScores() {
        // The delayed action is scheduled two seconds ahead, before the screen changes below.
        new Handler().postDelayed(new DelayedAction(this, 1), 2000L);
        if (this.wrongCount == 0) {
            SheetDelegate.soundAsset = this.activity.getResources().openRawResourceFd(R.raw.perfect);
            SheetDelegate.soundDescriptor = SheetDelegate.soundAsset.getFileDescriptor();
            // Sound pattern used throughout: the raw resource is opened as a descriptor with an
            // offset and length inside the package file, the descriptor is closed once the player
            // has taken it, and the player releases itself on completion. The SheetDelegate static
            // fields are overwritten by each sound.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(SheetDelegate.soundDescriptor, SheetDelegate.soundAsset.getStartOffset(), SheetDelegate.soundAsset.getLength());
                SheetDelegate.soundAsset.close();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.setLooping(false);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                Log.i("tag", e.getLocalizedMessage(), e);
            }
        } else {
            SheetDelegate.soundAsset = this.activity.getResources().openRawResourceFd(R.raw.finish);
            SheetDelegate.soundDescriptor = SheetDelegate.soundAsset.getFileDescriptor();
            MediaPlayer mediaPlayer2 = new MediaPlayer();
            try {
                mediaPlayer2.setDataSource(SheetDelegate.soundDescriptor, SheetDelegate.soundAsset.getStartOffset(), SheetDelegate.soundAsset.getLength());
                SheetDelegate.soundAsset.close();
                mediaPlayer2.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer2.setLooping(false);
                mediaPlayer2.prepare();
                mediaPlayer2.start();
            } catch (IOException e2) {
                Log.i("tag", e2.getLocalizedMessage(), e2);
            }
        }
        this.resultText.setVisibility(View.VISIBLE);
        this.resultText.setText("Scores");
        this.answerText.setVisibility(View.INVISIBLE);
        this.answerImage.setVisibility(View.INVISIBLE);
        this.statusText.setVisibility(View.VISIBLE);
        // Shows the correct and wrong totals on two lines.
        this.statusText.setText("  Tama:" + this.correctCount + "\n Mali:" + this.wrongCount);
        // Disables all input and shows the play-again button greyed out, so the score screen
        // cannot be answered further.
        this.choiceButton1.setEnabled(false);
        this.choiceButton2.setEnabled(false);
        this.choiceButton3.setEnabled(false);
        this.choiceButton4.setEnabled(false);
        this.nextRoundButton.setVisibility(View.INVISIBLE);
        this.playAgainButton.setEnabled(false);
        this.playAgainButton.setTextColor(Color.parseColor("#a8a8a8"));
        this.playAgainButton.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the answer's picture from assets and closes the round to further taps.
     */
    public final void showAnswerImage() {
        String path = "AnsImages/" + this.currentRiddle.answer.trim() + ".jpg";
        ImageView imageView = this.answerImage;
        AssetManager assets = getAssets();
        InputStream stream = null;
        // A missing asset is printed and leaves stream null; only a non-null stream is closed.
        try {
            stream = assets.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageView.setImageBitmap(BitmapFactory.decodeStream(stream));
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Disabling every choice keeps the round from being answered twice, and the next-round
        // button becomes the only way on.
        this.answerImage.setVisibility(View.VISIBLE);
        this.choiceButton1.setEnabled(false);
        this.choiceButton2.setEnabled(false);
        this.choiceButton3.setEnabled(false);
        this.choiceButton4.setEnabled(false);
        this.nextRoundButton.setVisibility(View.VISIBLE);
    }

    /**
     * Scores one tap on a choice, compared exactly and case-sensitively against the answer text.
     */
    public final void onChoiceSelected(Button button) {
        // The tag is compared by reference, and resetButtons and the end of this method set it
        // from string literals, so a button already tapped this round is skipped.
        if (button.getTag() != "clicked") {
            this.attempts++;
            if (this.currentRiddle.answer.equals(button.getText().toString())) {
                SheetDelegate.soundAsset = this.activity.getResources().openRawResourceFd(R.raw.correct);
                SheetDelegate.soundDescriptor = SheetDelegate.soundAsset.getFileDescriptor();
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(SheetDelegate.soundDescriptor, SheetDelegate.soundAsset.getStartOffset(), SheetDelegate.soundAsset.getLength());
                    SheetDelegate.soundAsset.close();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.setLooping(false);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    Log.i("tag", e.getLocalizedMessage(), e);
                }
                // Because maxAttempts is 1, this condition is false, so every correct tap shows
                // correct2 and increments correctCount.
                if (this.attempts == 1 && this.maxAttempts != 1) {
                    this.resultText.setText(getString(R.string.correct1));
                } else {
                    this.resultText.setText(getString(R.string.correct2));
                    this.correctCount++;
                }
                this.answerText.setText(this.currentRiddle.answer.toUpperCase());
                showAnswerImage();
                button.setTextColor(this.correctTextColor);
                button.setBackground(this.correctBackground);
            } else {
                SheetDelegate.soundAsset = this.activity.getResources().openRawResourceFd(R.raw.wrong);
                SheetDelegate.soundDescriptor = SheetDelegate.soundAsset.getFileDescriptor();
                MediaPlayer mediaPlayer2 = new MediaPlayer();
                try {
                    mediaPlayer2.setDataSource(SheetDelegate.soundDescriptor, SheetDelegate.soundAsset.getStartOffset(), SheetDelegate.soundAsset.getLength());
                    SheetDelegate.soundAsset.close();
                    mediaPlayer2.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer2.setLooping(false);
                    mediaPlayer2.prepare();
                    mediaPlayer2.start();
                } catch (IOException e2) {
                    Log.i("tag", e2.getLocalizedMessage(), e2);
                }
                // The wrong button is disabled and restyled before the message and the reveal.
                button.setEnabled(false);
                button.setTextColor(this.wrongTextColor);
                button.setBackground(this.wrongBackground);
                // On the first tap attempts is 1, and that tap also disables all buttons through
                // showAnswerImage, so while maxAttempts is 1 only wrong1 is shown.
                int attempt = this.attempts;
                if (attempt == 1) {
                    this.resultText.setText(getString(R.string.wrong1));
                } else if (attempt == 2) {
                    this.resultText.setText(getString(R.string.wrong2));
                } else if (attempt == 3) {
                    this.resultText.setText(getString(R.string.wrong3));
                }
                this.wrongCount++;
                if (this.attempts == this.maxAttempts) {
                    this.answerText.setText("Ang tamang sagot ay \n" + this.currentRiddle.answer.toUpperCase());
                    showAnswerImage();
                } else {
                    this.answerImage.setVisibility(View.INVISIBLE);
                }
            }
            // Marks the button so a second tap on it is ignored until resetButtons clears the tag.
            button.setTag("clicked");
            // The blink animation replaces the field, so later uses of animation get blink instead
            // of pulse.
            this.animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
            button.startAnimation(this.animation);
            // Writes into the same view the countdown uses.
            this.scoreText.setText("  Tama:" + this.correctCount + " Mali:" + this.wrongCount);
        }
    }

    /**
     * Draws a random unasked riddle and overwrites its sheet choices with the answer plus wrong
     * answers from the pool.
     */
    public final void pickRiddle() {
        int size = this.riddles.size();
        // nextInt throws when riddles is empty; nextRound's catch absorbs that.
        int index = new Random().nextInt(size);
        this.currentIndex = index;
        this.currentRiddle = this.riddles.get(index);
        ArrayList<String> options = new ArrayList<>();
        options.add(this.currentRiddle.answer);
        // up to three distinct wrong answers drawn from the pool
        int added = 0;
        // Walks the pool in shuffled order and keeps the first three distinct non-blank entries
        // other than the answer, so any pool with three such answers fills every choice.
        Collections.shuffle(this.choicePool);
        for (int i = 0; i < this.choicePool.size(); i++) {
            String candidate = this.choicePool.get(i).trim();
            if (candidate != null && !candidate.isEmpty() && !candidate.equals(" ") && !options.contains(candidate) && added < 3) {
                options.add(candidate);
                added++;
            }
        }
        // Shuffling places the answer at a random one of the four buttons.
        Collections.shuffle(options);
        this.choices = options;
        this.currentRiddle.choice1 = options.get(0);
        this.currentRiddle.choice2 = this.choices.get(1);
        this.currentRiddle.choice3 = this.choices.get(2);
        // Needs four options. A pool of only A, B and C with answer A yields three, so get(3)
        // throws and nextRound's catch stops the round setup.
        this.currentRiddle.choice4 = this.choices.get(3);
        // Removed only after its choices are set, so a failure above leaves the riddle in the
        // list.
        this.riddles.remove(this.currentIndex);
    }

    /**
     * Rebuilds the category list from allRiddles on each call; when allRiddles is empty, riddles
     * and totalCount keep their values.
     */
    public final void loadRiddles() {
        ArrayList<Riddle> allRiddles = StartActivity.allRiddles;
        if (!allRiddles.isEmpty()) {
            ArrayList<Riddle> matching = new ArrayList<>();
            Iterator<Riddle> it = allRiddles.iterator();
            while (it.hasNext()) {
                Riddle riddle = it.next();
                if (riddle.category.contentEquals(this.category)) {
                    matching.add(riddle);
                }
            }
            this.riddles = matching;
            this.totalCount = matching.size();
        }
        // Example: answers A, B and A give the pool [A, B].
        if (!this.riddles.isEmpty()) {
            ArrayList<String> answers = new ArrayList<>();
            Iterator<Riddle> it2 = this.riddles.iterator();
            while (it2.hasNext()) {
                Riddle next = it2.next();
                if (!answers.contains(next.answer)) {
                    answers.add(next.answer);
                }
            }
            this.choicePool = answers;
        }
    }

    /**
     * Restores every button and text to its round-start look.
     */
    public final void resetButtons() {
        this.choiceButton1.setBackground(this.defaultBackground);
        this.choiceButton2.setBackground(this.defaultBackground);
        this.choiceButton3.setBackground(this.defaultBackground);
        this.choiceButton4.setBackground(this.defaultBackground);
        this.choiceButton1.setTextColor(this.defaultTextColor);
        this.choiceButton2.setTextColor(this.defaultTextColor);
        this.choiceButton3.setTextColor(this.defaultTextColor);
        this.choiceButton4.setTextColor(this.defaultTextColor);
        this.choiceButton1.setText("");
        this.choiceButton2.setText("");
        this.choiceButton3.setText("");
        this.choiceButton4.setText("");
        // Clearing the tags lets onChoiceSelected accept taps again.
        this.choiceButton1.setTag("");
        this.choiceButton2.setTag("");
        this.choiceButton3.setTag("");
        this.choiceButton4.setTag("");
        this.resultText.setText("");
        this.answerText.setText("");
        this.answerText.setVisibility(View.VISIBLE);
        this.answerImage.setVisibility(View.INVISIBLE);
        this.attempts = 0;
    }

    /**
     * Called for the first round and for each later one.
     */
    public final void nextRound() {
        SheetDelegate.setup(this.activity);
        ArrayList<Riddle> remaining = this.riddles;
        // An exhausted list is reloaded when the flag is set. Otherwise the score screen is shown
        // and no new round starts.
        if (remaining == null || remaining.isEmpty()) {
            if (SplashActivity.timerEnabled.booleanValue()) {
                loadRiddles();
            } else {
                showScores();
                return;
            }
        }
        // Any failure in picking is printed and the rest of the round setup is skipped, leaving
        // the buttons already cleared by resetButtons.
        try {
            resetButtons();
            pickRiddle();
            showTypewriterQuestion();
            // With the timer flag set, the count keeps growing across reloads, so after 10 riddles
            // it can read "# 11 / 10".
            this.roundNumber++;
            this.roundText.setText("# " + this.roundNumber + " / " + this.totalCount);
            updateChoiceButtons();
            this.choiceButton1.setEnabled(true);
            this.choiceButton2.setEnabled(true);
            this.choiceButton3.setEnabled(true);
            this.choiceButton4.setEnabled(true);
            this.nextRoundButton.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
