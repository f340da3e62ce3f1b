/*
 * Cancels the given dialog when the view is clicked. The SetActivity argument is accepted but not
 * kept.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.telrevan.www.musicpad.SetActivity;

public class DialogCancelListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogCancelListener(SetActivity setActivity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
