// Stand-in for AppCompat's alert controller: button f with its message g, dialog b, and handler v
// whose message 1 dismisses the dialog it carries.
package f;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public class d {
    public Button f;
    public Message g;
    public DialogInterface b;
    public final Handler v = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
        }
        return true;
    });
}
