/*
 * TextView that shows fullText one more character per tick, driven by a main-looper Handler that
 * reschedules the runnable until the whole text is shown.
 */
package com.example.myapplication;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Types fullText out one character every delay milliseconds once characterAdder is posted.
 */
public class TypeWriterTextView extends TextView {
    public CharSequence fullText;
    public int index;
    public long delay = 150;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // Shows the first index characters, then advances index. With "Hi" it shows "", "H"
            // and "Hi", then stops when index reaches 3. fullText must be set and index reset
            // before posting, because nothing here resets it.
            setText(fullText.subSequence(0, index++));
            if (index <= fullText.length()) {
                handler.postDelayed(this, delay);
            }
        }
    };

    public TypeWriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterDelay(long millis) {
        // delay is read at each post, so a new value applies from the next character.
        this.delay = millis;
    }
}
