// Stand-in for es.dmoral.toasty.Toasty (not served here); written from its callers: a Toast with the text,
// and with an info icon beside it when the icon flag is set.
package es.dmoral.toasty;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {

    private Toasty() {
    }

    /**
     * Both methods give a plain platform toast without Toasty's coloured background; the icon flag
     * only adds a platform drawable.
     */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        Toast toast = Toast.makeText(context, message, duration);
        if (withIcon) {
            TextView view = new TextView(context);
            view.setText(message);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_dialog_alert, 0, 0, 0);
            toast.setView(view);
        }
        return toast;
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        Toast toast = Toast.makeText(context, message, duration);
        if (withIcon) {
            TextView view = new TextView(context);
            view.setText(message);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_dialog_info, 0, 0, 0);
            toast.setView(view);
        }
        return toast;
    }
}
