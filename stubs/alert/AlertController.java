// Stand-in for AppCompat's alert controller: a button with its message, the dialog, and a handler
// whose message 1 dismisses the dialog it carries.
package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public class AlertController {
    public Button button;
    public Message buttonMessage;
    public DialogInterface dialog;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        // Only dismissal is handled; AppCompat's handler also runs the button click listeners.
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
        }
        return true;
    });
}
