/*
 * Builds the settings screen: a translucent-status title bar with only a back button, and a
 * four-row menu whose clicks go to SetItemClickListener. The actions live in three final methods
 * that send a feedback email, show a custom feedback dialog and show an ad-removal notice. Outside
 * listeners reach them through static call wrappers that take the activity as argument. The banner
 * container uses the same ad-free check and cached lookup as the recording list screen.
 */
package com.telrevan.www.musicpad;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.base.BannerActivity;
import app.ui.handlers.util.AdChecker;
import app.ui.handlers.util.StatusBarHelper;
import app.ui.handlers.SetCloseListener;
import app.ui.handlers.SetItemClickListener;
import app.ui.handlers.SetOptionClickListener;
import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.RatingListener;
import app.ui.handlers.ExitDialogListener;
import app.ui.handlers.ContinueListener;

import com.suyanapps.musicpad.R;

public class SetActivity extends BannerActivity {
    public LinearLayout bannerContainer;
    /**
     * Static wrappers let listener classes outside this activity trigger its dialogs and email
     * intent when given only the activity instance.
     */
    public static void callShowFeedbackDialog(SetActivity activity) {
        activity.showFeedbackDialog();
    }

    public static void callSendFeedbackEmail(SetActivity activity) {
        activity.sendFeedbackEmail();
    }

    public static void callShowAdNoticeDialog(SetActivity activity) {
        activity.showAdNoticeDialog();
    }


    /**
     * Null when AdChecker reports ad-free; otherwise the banner view is found once and kept in
     * bannerContainer.
     */
    @Override
    public ViewGroup getBannerContainer() {
        if(new AdChecker().isAdFree()){return null;}
        if(this.bannerContainer == null) {
            this.bannerContainer = this.findViewById(R.id.Banner_setActivity);
        }
        return bannerContainer;
    }
    /**
     * The adapter supplies a fixed four rows, and SetItemClickListener is given this activity so
     * row clicks can act on this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        initTitleBar();
        ListView listView = findViewById(R.id.listView_fragmentsetting);
        listView.setAdapter(new SettingsAdapter());
        listView.setOnItemClickListener(new SetItemClickListener(this));


    }
    /**
     * Sets up the status bar here too: translucent from KitKat, and from Marshmallow a full-screen
     * layout with dark status icons. Then every title bar control except back and the title is
     * hidden.
     */
    public void initTitleBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            // Translucent status bar
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
        }
        StatusBarHelper statusBar = new StatusBarHelper(this);
        statusBar.setStatusBarTintEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            statusBar.setStatusBarTintColor(Color.TRANSPARENT );
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else {
            statusBar.setStatusBarTintColor(Color.TRANSPARENT);
        }
        ImageButton backButton = findViewById(R.id.barLeftButton);
        TextView leftTextView = findViewById(R.id.barLeftTextView);
        ImageButton leftButton2 = findViewById(R.id.barLeftButton2);
        ImageButton rightButton = findViewById(R.id.barRightButton);
        TextView rightTextView = findViewById(R.id.barRightTextView);
        ImageButton rightButton2 = findViewById(R.id.barRightButton2);

        TextView titleText = findViewById(R.id.bartitleText);
        backButton.setImageResource(R.drawable.fanhui);
        titleText.setText("设置");
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(17);
        leftTextView.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        leftButton2.setVisibility(View.GONE);
        rightButton2.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        backButton.setOnClickListener(new SetCloseListener(this));

    }


     public final void sendFeedbackEmail() {
        // ACTION_SENDTO with a mailto URI limits the handlers to mail apps; the subject carries
        // the app name from resources and the body starts a feedback template.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback-" + getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "意见反馈：\n"+"应用市场: ");
        // When no app can handle the intent, startActivity throws ActivityNotFoundException, which
        // is caught and shown as a toast instead of crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "您没有安装任何邮箱应用", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Places a custom layout inside a styled AlertDialog; each of its three buttons gets its own
     * handler, and only the close handler is given the dialog instance.
     */
    public final void showFeedbackDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.myAlertDialog);
        View view = View.inflate(this, R.layout.myalertdialog_layout, null);
        builder.setView(view);
        // Cancelable, so the back key also closes the dialog without using the close button.
        builder.setCancelable(true);
        ImageButton btn_tuicao = view.findViewById(R.id.Alert_Btn_tucao);
        ImageButton btn_guli = view.findViewById(R.id.Alert_Btn_guli);
        ImageButton btn_close = view.findViewById(R.id.Alert_Btn_Close);
        // The dialog is shown before the listeners are attached; the buttons belong to the
        // inflated view, so attaching them afterwards still takes effect.
        final AlertDialog dialog = builder.create();
        dialog.show();
        btn_tuicao.setOnClickListener(new SetOptionClickListener(this));
        btn_close.setOnClickListener(new DialogCancelListener(this, dialog));
        btn_guli.setOnClickListener(new RatingListener(this));
    }



    public final void showAdNoticeDialog() {

        AlertDialog.Builder adDialogBuilder = new AlertDialog.Builder(this);
        adDialogBuilder.setTitle("温馨提示");
        // Not cancelable, so the back key does nothing and the user must choose one of the two
        // buttons.
        adDialogBuilder.setCancelable(false);
        adDialogBuilder.setMessage("为了优化用户体验，同时保证app的良性发展，特别提供观看视频免广告服务，观看一次视频免1小时广告，累计观看三次则全天无广告！！！");
        adDialogBuilder.setNegativeButton("退出", new ExitDialogListener(this));
        adDialogBuilder.setPositiveButton("继续", new ContinueListener(this));
        adDialogBuilder.show();
    }
    /**
     * A static menu: the row count is fixed and each position picks a hard-coded icon and label,
     * so getCount and getView must change together when rows are added.
     */
    private class SettingsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without reusing convertView; each row draws the
            // same box background under its icon.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_listview_setting, null);
            ImageView imageView = view.findViewById(R.id.img_setbox);
            imageView.setImageResource(R.drawable.set_list_box);
            ImageView itemIcon = view.findViewById(R.id.item_img_setbox);
            TextView itemText = view.findViewById(R.id.item_text_setbox);
            if (position == 0) {
                itemIcon.setImageResource(R.drawable.set_icon_haoping);
                itemText.setText("给我们好评");
            } else if (position == 1) {
                itemIcon.setImageResource(R.drawable.set_icon_fankui);
                itemText.setText("意见反馈");
            } else if (position == 2) {
                itemIcon.setImageResource(R.drawable.set_icon_gopro);
                itemText.setText("看视频去广告");
            } else {
                // This final branch takes every position from 3 up, which with getCount at 4 means
                // only the last row.
                itemIcon.setImageResource(R.drawable.set_icon_yinsi);
                itemText.setText("隐私政策");
            }

            return view;
        }
    }
}
