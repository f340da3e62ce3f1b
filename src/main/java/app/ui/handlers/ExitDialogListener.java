/*
 * A dialog button that closes the dialog it was pressed in.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.telrevan.www.musicpad.SetActivity;

/**
 * 退出 in the ad notice dialog: closes the notice.
 */
public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final SetActivity activity;

    public ExitDialogListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only the dialog closes; the screen behind it stays open.
        dialogInterface.dismiss();
    }
}
