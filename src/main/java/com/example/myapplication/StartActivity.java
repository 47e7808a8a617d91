/*
 * Shows the start screen and loads every riddle from a spreadsheet asset into the static
 * allRiddles list that the game screen filters by category. onCreate hides the action bar, creates
 * the ad manager and wires six menu buttons. It then walks each sheet of the workbook, taking the
 * sheet name as the category and each row after the first as a question, four choices and an
 * answer. The shared banner is paused, resumed and destroyed along with the activity.
 */
package com.example.myapplication;

import ads.BannerView;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import blank.BlankCell;

import cells.SheetCell;

import compat.BaseActivity;
import compat.DecorActionBar;

import core.AdsManager;
import core.PostLayoutTask;

import delegate.SheetDelegate;

import app.handlers.BackCallbackHolder;
import handlers.Riddle;
import app.handlers.StartActivityClickListener;

import java.util.ArrayList;
import java.util.Objects;

import workbook.SheetReader;
import workbook.WorkbookReader;

public class StartActivity extends BaseActivity {
    public final String riddleFileName = "RiddlesXLS.xls";
    /**
     * Shared with MainActivity.loadRiddles and replaced as a whole at the end of onCreate.
     */
    public static ArrayList<Riddle> allRiddles = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        // hide the action bar
        DecorActionBar bar = getDecorBar();
        Objects.requireNonNull(bar);
        if (!bar.hiddenByApp) {
            bar.hiddenByApp = true;
            bar.updateVisibility(false);
        }
        this.activity = this;
        this.rootLayout = (RelativeLayout) findViewById(R.id.relativeStart);
        new AdsManager(this, getApplicationContext());
        // Queued on the root view's message queue rather than run at once.
        this.rootLayout.post(new PostLayoutTask(this.rootLayout, 1, this.activity));
        ((Button) findViewById(R.id.buttonBaluktot)).setOnClickListener(new StartActivityClickListener(this, 0));
        ((Button) findViewById(R.id.buttonBaluktot5)).setOnClickListener(new StartActivityClickListener(this, 1));
        ((Button) findViewById(R.id.buttonBaluktot9)).setOnClickListener(new StartActivityClickListener(this, 2));
        ((Button) findViewById(R.id.buttonBagongKaalaman)).setOnClickListener(new StartActivityClickListener(this, 3));
        ((Button) findViewById(R.id.buttonBaluktot10)).setOnClickListener(new StartActivityClickListener(this, 4));
        ((Button) findViewById(R.id.buttonBaluktot2)).setOnClickListener(new StartActivityClickListener(this, 5));
        ArrayList<Riddle> riddles = new ArrayList<>();
        try {
            WorkbookReader reader = SheetDelegate.openWorkbook(getAssets().open(this.riddleFileName));
            // Only one sheet's cells are held at a time: the previous active sheet is cleared, and
            // a garbage collection is requested unless disabled, before the next one is read.
            for (int i = 0; i < reader.sheets.size(); i++) {
                SheetReader sheet = reader.activeSheet;
                if (sheet == null || reader.activeIndex != i) {
                    if (sheet != null) {
                        sheet.clear();
                        if (!reader.settings.gcDisabled) {
                            System.gc();
                        }
                    }
                    SheetReader next = reader.sheets.get(i);
                    reader.activeSheet = next;
                    reader.activeIndex = i;
                    next.read();
                    sheet = reader.activeSheet;
                }
                // the sheet name is the category; row 0 is the header
                String name = sheet.name;
                int row = 1;
                while (true) {
                    // Cells are read again on demand if they have been cleared.
                    if (sheet.cells == null) {
                        sheet.read();
                    }
                    if (row < sheet.rowCount) {
                        // columns: question, four choices, answer
                        String question = "";
                        String choice1 = "";
                        String choice2 = "";
                        String choice3 = "";
                        String choice4 = "";
                        String answer = "";
                        // The first six columns are read in fixed order: question, four choices,
                        // then answer.
                        for (int column = 0; column < 6; column++) {
                            if (sheet.cells == null) {
                                sheet.read();
                            }
                            SheetCell[] rowCells = sheet.cells[row];
                            SheetCell cell = rowCells[column];
                            // The blank placeholder is stored back into the row so later reads
                            // find a cell.
                            if (cell == null) {
                                cell = rowCells[column] = new BlankCell(column, row);
                            }
                            if (column == 0) {
                                question = cell.getText().trim();
                            } else if (column == 1) {
                                choice1 = cell.getText().trim();
                            } else if (column == 2) {
                                choice2 = cell.getText().trim();
                            } else if (column == 3) {
                                choice3 = cell.getText().trim();
                            } else if (column == 4) {
                                choice4 = cell.getText().trim();
                            } else {
                                answer = cell.getText().trim();
                            }
                        }
                        // Rows with an empty question are skipped; other empty columns are kept as
                        // empty strings.
                        if (!question.isEmpty()) {
                            Riddle riddle = new Riddle();
                            riddle.category = name;
                            riddle.question = question;
                            riddle.choice1 = choice1;
                            riddle.choice2 = choice2;
                            riddle.choice3 = choice3;
                            riddle.choice4 = choice4;
                            riddle.answer = answer;
                            riddles.add(riddle);
                        }
                        row++;
                    } else {
                        break;
                    }
                }
            }
            // Frees the last sheet and the workbook's input bytes once all sheets are read.
            SheetReader lastSheet = reader.activeSheet;
            if (lastSheet != null) {
                lastSheet.clear();
            }
            reader.input.data = null;
            if (!reader.settings.gcDisabled) {
                System.gc();
            }
        } catch (Exception e) {
        }
        // The catch above is empty, so on any failure the riddles gathered before it are still
        // published.
        allRiddles = riddles;
        // The back callback is tied to this activity's lifecycle.
        getBackDispatcher().addCallback(this, new BackCallbackHolder(this));
    }

    @Override
    public final void onPause() {
        BannerView banner = AdsManager.banner;
        if (banner != null) {
            banner.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        BannerView banner = AdsManager.banner;
        if (banner != null) {
            banner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        BannerView banner;
        super.onResume();
        // Only a banner that exists is resumed.
        if (AdsManager.banner == null || (banner = AdsManager.banner) == null) {
            return;
        }
        banner.resume();
    }

    public RelativeLayout rootLayout;
    public StartActivity activity;
}
