/*
 * Shows the app's .amr recordings from its external files folder as a list, newest name first, and
 * lets each row be played or, in edit mode, deleted. onCreate builds the title bar, fills
 * fileNames and files through refreshList and attaches RecordingAdapter. The adapter draws rows
 * from fileNames, while deleteFile maps a row back onto files by reversing its index. Playback and
 * edit state live in public fields that outside handlers reach through static get/set helpers,
 * each taking the activity as its first argument. refreshList must run before the adapter is
 * attached and after any deletion, since both arrays are rebuilt only there.
 */
package com.telrevan.www.musicpad;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.base.BannerActivity;
import app.ui.handlers.AudioPlayer;
import app.ui.handlers.RecordingListCloseListener;
import app.ui.handlers.RecordingEditClickListener;
import app.ui.handlers.RecordingPlaybackDoneListener;
import app.ui.handlers.RecordingItemClickListener;
import app.ui.handlers.util.AdChecker;
import app.ui.handlers.util.StatusBarHelper;

import com.suyanapps.musicpad.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class RecordingListViewActivity extends BannerActivity {
    public boolean editMode = false;   //点击编辑按钮才能删除文件
    /**
     * Integer.MAX_VALUE marks that no row is playing, since no list position can reach it; getView
     * compares each row's position against this value.
     */
    public int playingPosition = Integer.MAX_VALUE;
    /**
     * Read by getView for the row at playingPosition and cleared there; set from outside through
     * setPlaying.
     */
    public boolean isPlaying = false;

    public ListView listView;
    public ArrayList<String> fileNames;
    public File[] files;
    public TextView emptyText;
    public ImageView emptyImage;
    public AudioPlayer player;
    public File currentFile;
    /**
     * Created together with the activity, so it exists before any player is set; outside code
     * reaches it through getPlayerListener.
     */
    public AudioPlayer.CompletionCallback playerListener = new RecordingPlaybackDoneListener(this);
    public LinearLayout bannerContainer;


    /**
     * Static accessors like this one take the activity explicitly so code outside the class, such
     * as the listeners and the inner adapter, can read the shared state.
     */
    public static boolean isEditMode(RecordingListViewActivity recordingListViewActivity) {
        return recordingListViewActivity.editMode;
    }

    public static ListView getListView(RecordingListViewActivity recordingListViewActivity) {
        return recordingListViewActivity.listView;
    }

    public static ArrayList<String> getFileNames(RecordingListViewActivity recordingListViewActivity) {
        return recordingListViewActivity.fileNames;
    }

    public static TextView getEmptyText(RecordingListViewActivity recordingListViewActivity) {
        return recordingListViewActivity.emptyText;
    }

    public static ImageView getEmptyImage(RecordingListViewActivity recordingListViewActivity) {
        return recordingListViewActivity.emptyImage;
    }

    public static int getPlayingPosition(RecordingListViewActivity recordingListViewActivity) {
        return recordingListViewActivity.playingPosition;
    }

    public static boolean isPlaying(RecordingListViewActivity recordingListViewActivity) {
        return recordingListViewActivity.isPlaying;
    }

    public static AudioPlayer getPlayer(RecordingListViewActivity recordingListViewActivity) {
        return recordingListViewActivity.player;
    }

    public static File getCurrentFile(RecordingListViewActivity recordingListViewActivity) {
        return recordingListViewActivity.currentFile;
    }

    public static AudioPlayer.CompletionCallback getPlayerListener(RecordingListViewActivity recordingListViewActivity) {
        return recordingListViewActivity.playerListener;
    }

    //删除第position项录音文件
    public boolean deleteFile(int position) {
        // Rows show fileNames reversed while files stays ascending, so row p maps to index
        // length-1-p; with files a, b, c, row 0 is c at index 2. A position outside 0..length-1
        // throws.
        File file = files[files.length - 1 - position];  //反向显示
        // Only existing regular files are removed; anything else reports false without touching
        // the disk.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    //删除listview第position项
    public void deleteItem(int position) {
        // On success the list is rebuilt from disk rather than edited in place, so fileNames and
        // files stay aligned. A failed delete leaves both untouched and only shows the failure
        // toast.
        if (deleteFile(position)) {
            refreshList();
            ((RecordingAdapter) listView.getAdapter()).notifyDataSetChanged();
            Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(getApplicationContext(), "删除失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * The title bar and refreshList run right after the layout is set, so fileNames is filled
     * before the empty-state views and the adapter below read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording_list_view);
        initTitleBar();
        refreshList();


        emptyImage = findViewById(R.id.tishiimg_kong_listview);
        emptyText = findViewById(R.id.tishiText_kong_listview);
        // The empty hint is set here for the first layout; getCount repeats the same check
        // whenever the list redraws.
        if (fileNames.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            emptyImage.setVisibility(View.GONE);
        }
        listView = findViewById(R.id.listView_recordinglistview);
        listView.setAdapter(new RecordingAdapter());

        // From KitKat the status bar is made translucent so content can draw beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            // Translucent status bar
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
        }
        StatusBarHelper statusBar = new StatusBarHelper(this);
        statusBar.setStatusBarTintEnabled(true);
        // From Marshmallow the layout also extends under the status bar and asks for dark status
        // icons; older versions only get the transparent tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            statusBar.setStatusBarTintColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);        }else {
            statusBar.setStatusBarTintColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is only assigned through setPlayer, so it can still be null if nothing was
        // played.
        if (player != null)
            player.release();
    }


    /**
     * Returns null when AdChecker reports ad-free; otherwise it looks up the banner view once and
     * caches it in bannerContainer.
     */
    @Override
    public ViewGroup getBannerContainer() {
        if (new AdChecker().isAdFree()) {
            return null;
        }
        if (bannerContainer == null) {
            this.bannerContainer = this.findViewById(R.id.Banner_recordiglistviewActivity);
        }
        return bannerContainer;
    }

    /**
     * Sets up the shared title bar: the back and edit buttons get icons and listeners, and the
     * second right button and both side labels are hidden.
     */
    public void initTitleBar() {
        ImageButton backButton = findViewById(R.id.barLeftButton);
        ImageButton editButton = findViewById(R.id.barRightButton);
        ImageButton rightButton2 = findViewById(R.id.barRightButton2);
        TextView leftTextView = findViewById(R.id.barLeftTextView);
        TextView rightTextView = findViewById(R.id.barRightTextView);
        TextView titleText = findViewById(R.id.bartitleText);
        backButton.setImageResource(R.drawable.fanhui);
        editButton.setImageResource(R.drawable.bianji);
        editButton.setBackgroundColor(Color.TRANSPARENT);
        rightButton2.setVisibility(View.GONE);
        leftTextView.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        titleText.setText("录音文件");
        backButton.setOnClickListener(new RecordingListCloseListener(this));
        editButton.setOnClickListener(new RecordingEditClickListener(this));
    }

    /**
     * Also replaces files as a side effect; the returned names come in the same ascending order as
     * files.
     */
    public ArrayList<String> loadRecordings() {
        ArrayList<String> names = new ArrayList<>();
        String sdStatus = Environment.getExternalStorageState();    //检测sd是否可用
        // Without mounted external storage, or when getExternalFilesDir returns null, files
        // becomes empty and the method returns an empty list.
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            files = new File[0]; //如果不可用不取files列表，外面会返回空list
        } else {
            Log.v("打印", "SD卡已装入");
            File filePath = getExternalFilesDir("RecordingFiles");
            if (filePath == null) {
                files = new File[0];
                Toast.makeText(this, "无读写权限", Toast.LENGTH_SHORT).show();
            } else files = filePath.listFiles();
        }
        // Sorted by name, which is the recording's date, so the reversed rows show the last first.
        Arrays.sort(files);
        ArrayList<File> listed = new ArrayList<>();
        for (int i = 0; i < files.length; ++i) {
            if (!files[i].isDirectory()) {
                String name = files[i].getName();
                // Matching ignores surrounding spaces and case, so "Take1.AMR" is listed, while
                // directories and other extensions are skipped.
                if (name.trim().toLowerCase().endsWith(".amr")) {
                    names.add(name);
                    listed.add(files[i]);
                }
            }
        }
        // files keeps the listed entries only, so row positions map onto it.
        files = listed.toArray(new File[0]);
        return names;
    }

    /**
     * Only fileNames is reversed, not files, and deleteFile's reversed index depends on exactly
     * that.
     */
    public void refreshList() {
        fileNames = loadRecordings();
        Collections.reverse(fileNames);     //反向显示
        Log.v("打印", "" + fileNames.size());
        for (int i = 0; i < fileNames.size(); i++)
            Log.v("打印", fileNames.get(i));
    }

    /**
     * Setters return the value they assign, which lets a caller set and use a flag in one
     * expression, as getView does with setPlaying.
     */
    public static boolean setEditMode(RecordingListViewActivity recordingListViewActivity, boolean editMode) {
        return recordingListViewActivity.editMode = editMode;
    }

    public static boolean setPlaying(RecordingListViewActivity recordingListViewActivity, boolean playing) {
        return recordingListViewActivity.isPlaying = playing;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 60 dp at density 1.5 gives 90.5,
     * cast to 90; at density 2.0 it gives 120.5, cast to 120.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int setPlayingPosition(RecordingListViewActivity recordingListViewActivity, int position) {
        return recordingListViewActivity.playingPosition = position;
    }

    public static AudioPlayer setPlayer(RecordingListViewActivity recordingListViewActivity, AudioPlayer player) {
        return recordingListViewActivity.player = player;
    }

    public static File setCurrentFile(RecordingListViewActivity recordingListViewActivity, File file) {
        return recordingListViewActivity.currentFile = file;
    }


    /**
     * Feeds the list straight from the activity's fileNames; getItem and getItemId return
     * placeholders, so rows are identified only by position.
     */
    public class RecordingAdapter extends BaseAdapter {
        public final RecordingListViewActivity activity = RecordingListViewActivity.this;

        /**
         * Besides returning the count, it toggles the empty hint on every call, so the hint
         * reappears once the last recording is deleted and notifyDataSetChanged runs.
         */
        @Override
        public int getCount() {
            if (getFileNames(RecordingListViewActivity.this).size() == 0) {
                getEmptyText(RecordingListViewActivity.this).setVisibility(View.VISIBLE);
                getEmptyImage(RecordingListViewActivity.this).setVisibility(View.VISIBLE);
            } else {
                getEmptyText(RecordingListViewActivity.this).setVisibility(View.GONE);
                getEmptyImage(RecordingListViewActivity.this).setVisibility(View.GONE);
            }
            return getFileNames(RecordingListViewActivity.this).size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on each call and convertView is not reused, so every row's
            // state is rebuilt from the activity fields.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_recordinglistview, null);
            ImageView imageView = view.findViewById(R.id.item_imageview_RecordingListView);
            imageView.setImageResource(R.drawable.img3);
            final TextView textView = view.findViewById(R.id.item_textview_fileName_RecordingListView);
            textView.setText(getFileNames(RecordingListViewActivity.this).get(position));

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            // Fixes the name label's height at 60 dp, converted to pixels for the current screen
            // density.
            layoutParams.height = dpToPx(RecordingListViewActivity.this, 60);
            textView.setLayoutParams(layoutParams);

            final ImageButton imageButton = view.findViewById(R.id.item_button_RecordingListView);
            // Edit mode shows the delete icon on every row; otherwise rows show the play selector,
            // and only the row at playingPosition can change selection.
            if (isEditMode(RecordingListViewActivity.this))      //编辑模式
                imageButton.setImageResource(R.drawable.shanchu);
            else {
                imageButton.setImageResource(R.drawable.button_selector_bofang);
                if (getPlayingPosition(RecordingListViewActivity.this) == position) {
                    // If that row is flagged as playing, the flag is cleared and the button left
                    // unselected, since setPlaying returns false; if it is not flagged, the button
                    // is selected.
                    if (isPlaying(RecordingListViewActivity.this))
                    {imageButton.setSelected(setPlaying(RecordingListViewActivity.this, false)); }
                    else imageButton.setSelected(true);
                        }
            }
            // Each row gets its own listener holding the adapter, its position and its button, so
            // a click is handled for that exact row.
            imageButton.setOnClickListener(new RecordingItemClickListener(this, position, imageButton));
            return view;
        }
    }
}
