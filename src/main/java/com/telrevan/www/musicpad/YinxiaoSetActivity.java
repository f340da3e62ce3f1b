/*
 * Lists the samples of one sound category so the user can preview them and choose one for a pad.
 * onCreate reads the "Tag" intent extra, picks the category's name and raw-resource arrays, loads
 * the category's saved id table through SoundPresetStore, and publishes all of them in static
 * fields that the list adapter reads when building rows. Each row shows a name from currentNames,
 * a play button whose selected state comes from playingPosition and playing, and a check mark for
 * the row at selectedPosition. The static accessors at the end let other classes read and write
 * this per-instance state, and onStop releases any player that has been set.
 */
package com.telrevan.www.musicpad;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.base.BannerActivity;
import app.ui.handlers.AudioPlayer;
import app.ui.handlers.SoundPresetStore;
import app.ui.handlers.SoundSetBackListener;
import app.ui.handlers.SoundSetCloseListener;
import app.ui.handlers.SoundSetConfirmListener;
import app.ui.handlers.SoundSetItemClickListener;
import app.ui.handlers.SoundSetPlaybackDoneListener;
import app.ui.handlers.SoundSetToggleListener;
import app.ui.handlers.util.AdChecker;
import app.ui.handlers.util.StatusBarHelper;

import com.suyanapps.musicpad.R;

public class YinxiaoSetActivity extends BannerActivity {

    /**
     * Set by onCreate and read by the adapter. Being static, they are shared by every instance and
     * keep their values after this activity is gone, so whatever onCreate does not overwrite stays
     * as the last screen left it.
     */
    public static String[] currentNames;
    public static int[] currentResIds;
    public static int[] currentIndexTable;
    public static String currentArrayKey;

    /**
     * Row of the sound currently chosen for the pad, or -1 when the saved id is not in the
     * category's resource array. In the default branch it keeps its field default of 0, but the
     * list is then empty, so no row shows it.
     */
    public int selectedPosition;



    /**
     * Each name array lines up index by index with the resource id array of the same category, so
     * row i names currentResIds[i]. The shown pairs have equal lengths (drum 26, percussion 22,
     * bass 32, synth 21, melodic 26, loop 18, fx 23, vocal 24); a sound must be added or removed
     * at the same index in both.
     */
    public static String[] drumNames = {"drum1", "drum2", "drum3", "drum4", "drum5", "drum6"
            , "drum7", "drum8", "drum9", "drum10", "drum11", "drum12", "drum13", "drum14", "drum15", "drum16", "drum17"
            , "drum18", "drum19", "drum20", "drum21", "drum22", "drum23", "drum24", "drum25", "drum26"};
    public static String[] percussionNames = {"Percussion1", "Percussion2", "Percussion3", "Percussion4", "Percussion5", "Percussion6"
            , "Percussion7", "Percussion8", "Percussion9", "Percussion10", "Percussion11", "Percussion12", "Percussion13", "Percussion14", "Percussion15", "Percussion16", "Percussion17"
            , "Percussion18", "Percussion19", "Percussion20", "Percussion21", "Percussion22"};
    public static String[] bassNames = {"Bass1", "Bass2", "Bass3", "Bass4", "Bass5", "Bass6", "Bass7", "Bass8", "Bass9", "Bass10", "Bass11", "Bass12", "Bass13", "Bass14", "Bass15",
            "Bass16", "Bass17", "Bass18", "Bass19", "Bass20", "Bass21", "Bass22", "Bass23", "Bass24", "Bass25", "Bass26", "Bass27", "Bass28", "Bass29", "Bass30", "Bass31", "Bass32"};
    public static String[] synthNames = {"Synth1", "Synth2", "Synth3", "Synth4", "Synth5", "Synth6", "Synth7", "Synth8", "Synth9", "Synth10", "Synth11", "Synth12", "Synth13", "Synth14", "Synth15",
            "Synth16", "Synth17", "Synth18", "Synth19", "Synth20", "Synth21"};
    public static String[] melodicNames = {"Melodic1", "Melodic2", "Melodic3", "Melodic4", "Melodic5", "Melodic6", "Melodic7", "Melodic8",
            "Melodic9", "Melodic10", "Melodic11", "Melodic12", "Melodic13", "Melodic14", "Melodic15", "Melodic16",  "Melodic17", "Melodic18",
            "Melodic19", "Melodic20", "Melodic21", "Melodic22", "Melodic23", "Melodic24", "Melodic25", "Melodic26"};
    public static String[] loopNames = {"Loop1", "Loop2", "Loop3", "Loop4", "Loop5", "Loop6", "Loop7", "Loop8", "Loop9", "Loop10", "Loop11",
            "Loop12", "Loop13", "Loop14", "Loop15", "Loop16", "Loop17", "Loop18"};
    public static String[] fxNames = {"Fx1", "Fx2", "Fx3", "Fx4", "Fx5", "Fx6", "Fx7", "Fx8", "Fx9", "Fx10", "Fx11", "Fx12", "Fx13", "Fx14", "Fx15",
            "Fx16", "Fx17", "Fx18", "Fx19", "Fx20", "Fx21", "Fx22", "Fx23"};
    public static String[] vocalNames = {"Vocal1", "Vocal2", "Vocal3", "Vocal4", "Vocal5", "Vocal6",
            "Vocal7", "Vocal8", "Vocal9", "Vocal10", "Vocal11", "Vocal12", "Vocal13", "Vocal14", "Vocal15", "Vocal16", "Vocal17",
            "Vocal18", "Vocal19", "Vocal20", "Vocal21", "Vocal22", "Vocal23", "Vocal24"};


    public ListView listView;

    /**
     * Starts at Integer.MAX_VALUE so it matches no row index until something sets a real position.
     */
    public int playingPosition = Integer.MAX_VALUE;
    public boolean playing = false;

    public AudioPlayer player;

    public LinearLayout bannerLayout;

    /**
     * The null check is needed because no player exists until one is assigned through setPlayer.
     * The field is not cleared after release, so later code still sees the released instance.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player == null)
            return;
        player.release();

    }

    /**
     * Returns null when AdChecker reports the app as ad-free. Otherwise the banner layout is
     * looked up once and cached in bannerLayout for later calls.
     */
    @Override
    public ViewGroup getBannerContainer() {
        if (new AdChecker().isAdFree()) {
            return null;
        }
        if (bannerLayout == null) {
            bannerLayout = findViewById(R.id.Banner_yinxiaoActivity);
        }
        return bannerLayout;
    }

    /**
     * Built during field initialization, so the callback already holds this activity before
     * onCreate runs.
     */
    public AudioPlayer.CompletionCallback playerListener = new SoundSetPlaybackDoneListener(this);

    /**
     * Unlike the name arrays these are instance fields; onCreate copies the chosen one into the
     * static currentResIds.
     */
    public int[] drumResIds = {R.raw.drum_1, R.raw.drum_2, R.raw.drum_3, R.raw.drum_4, R.raw.drum_5, R.raw.drum_6, R.raw.drum_7,
            R.raw.drum_8, R.raw.drum_9, R.raw.drum_10, R.raw.drum_11, R.raw.drum_12, R.raw.drum_13, R.raw.drum_14,
            R.raw.drum_15, R.raw.drum_16, R.raw.drum_17, R.raw.drum_18, R.raw.drum_19, R.raw.drum_20,
            R.raw.drum_21, R.raw.drum_22, R.raw.drum_23, R.raw.drum_24, R.raw.drum_25, R.raw.drum_26};
    public int[] percussionResIds = {R.raw.percussion_0, R.raw.percussion_1, R.raw.percussion_2, R.raw.percussion_3, R.raw.percussion_4, R.raw.percussion_5, R.raw.percussion_6,
            R.raw.percussion_7, R.raw.percussion_8, R.raw.percussion_9, R.raw.percussion_10, R.raw.percussion_11, R.raw.percussion_12, R.raw.percussion_13, R.raw.percussion_14,
            R.raw.percussion_15, R.raw.percussion_16, R.raw.percussion_17, R.raw.percussion_18, R.raw.percussion_19,
            R.raw.percussion_20, R.raw.percussion_21};
    public int[] bassResIds = {R.raw.bass_0, R.raw.bass_1, R.raw.bass_2, R.raw.bass_3, R.raw.bass_4,
            R.raw.bass_5, R.raw.bass_6, R.raw.bass_7, R.raw.bass_8, R.raw.bass_9, R.raw.bass_10, R.raw.bass_11, R.raw.bass_12, R.raw.bass_13, R.raw.bass_14,
            R.raw.bass_15, R.raw.bass_16, R.raw.bass_17, R.raw.bass_18, R.raw.bass_19, R.raw.bass_20, R.raw.bass_21, R.raw.bass_22, R.raw.bass_23, R.raw.bass_24,
            R.raw.bass_25, R.raw.bass_26, R.raw.bass_27, R.raw.bass_28, R.raw.bass_29, R.raw.bass_30, R.raw.bass_31};
    public int[] synthResIds = {R.raw.synth_0, R.raw.synth_1, R.raw.synth_2, R.raw.synth_3, R.raw.synth_4, R.raw.synth_5, R.raw.synth_6,
            R.raw.synth_7, R.raw.synth_8, R.raw.synth_9, R.raw.synth_10, R.raw.synth_11, R.raw.synth_12, R.raw.synth_13, R.raw.synth_14,
            R.raw.synth_15, R.raw.synth_16, R.raw.synth_17, R.raw.synth_18, R.raw.synth_19, R.raw.synth_20};
    public int[] melodicResIds = {R.raw.melodic_0, R.raw.melodic_1, R.raw.melodic_2, R.raw.melodic_3, R.raw.melodic_4, R.raw.melodic_5, R.raw.melodic_6,
            R.raw.melodic_7, R.raw.melodic_8, R.raw.melodic_9, R.raw.melodic_10, R.raw.melodic_11, R.raw.melodic_12, R.raw.melodic_13, R.raw.melodic_14,
            R.raw.melodic_15, R.raw.melodic_16, R.raw.melodic_17, R.raw.melodic_18, R.raw.melodic_19, R.raw.melodic_20, R.raw.melodic_21, R.raw.melodic_22,
            R.raw.melodic_23, R.raw.melodic_24, R.raw.melodic_25};
    public int[] loopResIds = {R.raw.loop_0, R.raw.loop_1, R.raw.loop_2, R.raw.loop_3, R.raw.loop_4, R.raw.loop_5, R.raw.loop_6,
            R.raw.loop_7, R.raw.loop_8, R.raw.loop_9, R.raw.loop_10, R.raw.loop_11, R.raw.loop_12, R.raw.loop_13, R.raw.loop_14, R.raw.loop_15, R.raw.loop_16, R.raw.loop_17};
    public int[] fxResIds = {R.raw.fx_0, R.raw.fx_1, R.raw.fx_2, R.raw.fx_3, R.raw.fx_4, R.raw.fx_5, R.raw.fx_6, R.raw.fx_7, R.raw.fx_8, R.raw.fx_9, R.raw.fx_10, R.raw.fx_11,
            R.raw.fx_12, R.raw.fx_13, R.raw.fx_14, R.raw.fx_15, R.raw.fx_16, R.raw.fx_17, R.raw.fx_18, R.raw.fx_19, R.raw.fx_20, R.raw.fx_21, R.raw.fx_22};
    public int[] vocalResIds = {R.raw.vocal_0, R.raw.vocal_1, R.raw.vocal_2, R.raw.vocal_3, R.raw.vocal_4, R.raw.vocal_5, R.raw.vocal_6, R.raw.vocal_7, R.raw.vocal_8,
            R.raw.vocal_9, R.raw.vocal_10, R.raw.vocal_11, R.raw.vocal_12, R.raw.vocal_13, R.raw.vocal_14, R.raw.vocal_15, R.raw.vocal_16, R.raw.vocal_17, R.raw.vocal_18,
            R.raw.vocal_19, R.raw.vocal_20, R.raw.vocal_21, R.raw.vocal_22, R.raw.vocal_23};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews and the findViewById calls below, which
        // look up views inside it.
        setContentView(R.layout.activity_yinxiao_set);
        initViews();
        // Missing extra defaults to 0, which falls into the default branch below.
        int padTag = getIntent().getIntExtra("Tag", 0);

        // The hundreds digit selects the sound category, the rest is the slot within it
        int group = padTag / 100;

        // With no "Tag" extra the padTag is 0, which falls through to default and gives an empty
        // list. The default branch leaves currentIndexTable and currentArrayKey as the previous
        // screen left them, because they are static.
        switch (group) {
            case 1:
                currentNames = drumNames;
                currentResIds = drumResIds;
                currentIndexTable = SoundPresetStore.loadSoundIds("Arr_drum", getApplicationContext());
                // The slot is padTag minus the category's hundreds, since 1 * 100 binds before the
                // minus. For example, padTag 205 lands in case 2 and reads currentIndexTable[5]. The
                // slot must be below the length of the loaded table, or the lookup throws. The
                // stored value is a raw resource id, so indexOf turns it back into a row position;
                // -1 means no row shows the check mark.
                selectedPosition = YinxiaoSetActivity.indexOf(drumResIds, currentIndexTable[padTag - 1 * 100]);
                currentArrayKey = "Arr_drum";
                break;
            case 2:
                currentNames = percussionNames;
                currentResIds = percussionResIds;
                currentIndexTable = SoundPresetStore.loadSoundIds("Arr_percussion", getApplicationContext());
                selectedPosition = YinxiaoSetActivity.indexOf(percussionResIds, currentIndexTable[padTag - 2 * 100]);
                currentArrayKey = "Arr_percussion";
                break;
            case 3:
                currentNames = bassNames;
                currentResIds = bassResIds;
                currentIndexTable = SoundPresetStore.loadSoundIds("Arr_bass", getApplicationContext());
                selectedPosition = YinxiaoSetActivity.indexOf(bassResIds, currentIndexTable[padTag - 3 * 100]);
                currentArrayKey = "Arr_bass";
                break;
            case 4:
                currentNames = synthNames;
                currentResIds = synthResIds;
                currentIndexTable = SoundPresetStore.loadSoundIds("Arr_synth", getApplicationContext());
                selectedPosition = YinxiaoSetActivity.indexOf(synthResIds, currentIndexTable[padTag - 4 * 100]);
                currentArrayKey = "Arr_synth";
                break;
            case 5:
                currentNames = melodicNames;
                currentResIds = melodicResIds;
                currentIndexTable = SoundPresetStore.loadSoundIds("Arr_melodic", getApplicationContext());
                selectedPosition = YinxiaoSetActivity.indexOf(melodicResIds, currentIndexTable[padTag - 5 * 100]);
                currentArrayKey = "Arr_melodic";
                break;
            case 6:
                currentNames = loopNames;
                currentResIds = loopResIds;
                currentIndexTable = SoundPresetStore.loadSoundIds("Arr_loop", getApplicationContext());
                selectedPosition = YinxiaoSetActivity.indexOf(loopResIds, currentIndexTable[padTag - 6 * 100]);
                currentArrayKey = "Arr_loop";
                break;
            case 7:
                currentNames = fxNames;
                currentResIds = fxResIds;
                currentIndexTable = SoundPresetStore.loadSoundIds("Arr_fx", getApplicationContext());
                selectedPosition = YinxiaoSetActivity.indexOf(fxResIds, currentIndexTable[padTag - 7 * 100]);
                currentArrayKey = "Arr_fx";
                break;
            case 8:
                currentNames = vocalNames;
                currentResIds = vocalResIds;
                currentIndexTable = SoundPresetStore.loadSoundIds("Arr_vocal", getApplicationContext());
                selectedPosition = YinxiaoSetActivity.indexOf(vocalResIds, currentIndexTable[padTag - 8 * 100]);
                currentArrayKey = "Arr_vocal";
                break;
            default:
                currentNames = new String[]{};
                currentResIds = new int[]{};
                break;
        }

        // The adapter is attached only after the switch, so getCount already sees the category's
        // currentNames.
        listView = findViewById(R.id.yinxiaoset_listview);
        listView.setAdapter(new YinxiaoListAdapter());
        listView.setOnItemClickListener(new SoundSetItemClickListener(this));


        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // OR-ing the flag into the existing attributes keeps the window's other flags set.
        attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attributes);
        StatusBarHelper statusBar = new StatusBarHelper(this);
        // 激活状态栏
        statusBar.setStatusBarTintEnabled(true);
        // From API level M onward the layout also extends under the status bar and asks for dark
        // status-bar icons over the light background; earlier levels only get the transparent
        // tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A transparent tint lets the window background show through the bar.
            statusBar.setStatusBarTintColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            statusBar.setStatusBarTintColor(Color.TRANSPARENT);
        }
    }




    /**
     * Keeps no data of its own: it reads currentNames, selectedPosition, playingPosition and
     * playing straight from the enclosing activity each time a row is drawn. getItem and getItemId
     * return fixed values, so callers cannot get data or stable ids back from the adapter.
     */
    public class YinxiaoListAdapter extends BaseAdapter {
        /**
         * Exposes the enclosing activity to any code that holds the adapter.
         */
        public final YinxiaoSetActivity activity = YinxiaoSetActivity.this;

        @Override
        public int getCount() {
            return currentNames.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int listItemPos, View view, ViewGroup viewGroup) {

            // A fresh row is inflated on every call and the recycled view is ignored, so no state
            // carries over from an earlier row. The null parent means root layout params from the
            // list are not applied at inflate time.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_item_yinxiaolistview, null);

            ImageView coverView = view.findViewById(R.id.item_imageview_YinxiaoListView);
            coverView.setImageResource(R.drawable.img2);

            TextView fileNameText = view.findViewById(R.id.item_textview_fileName_YinxiaoListView);
            fileNameText.setText(currentNames[listItemPos]);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) fileNameText.getLayoutParams();
            // Fixes the text height at 60 dp in pixels; at density 2.0 that is 60 * 2.0 + 0.5 =
            // 120.5, truncated to 120.
            param.height = dpToPx(getApplicationContext(), 60);
            fileNameText.setLayoutParams(param);

            ImageButton playButton = view.findViewById(R.id.item_button_YinxxiaoListView);
            playButton.setImageResource(R.drawable.button_selector_bofang);

            ImageButton selectedButton = view.findViewById(R.id.item_button2_YinxxiaoListView);
            selectedButton.setImageResource(R.drawable.xuanzeyinyue);

            // Only the row at playingPosition changes its button state. If playing is true,
            // drawing the row clears the flag and shows the button unselected; if false, the
            // button shows selected. Redrawing the list therefore changes state as well as showing
            // it: two redraws with no change between them give different results for that row.
            if (playingPosition == listItemPos) {
                if (playing) {
                    playing = false;
                    playButton.setSelected(false);
                } else {
                    playButton.setSelected(true);
                }
            }
            // The listener receives the adapter, this row's button and its position, so each row's
            // button acts on its own item.
            playButton.setOnClickListener(new SoundSetToggleListener(this, playButton, listItemPos));


            // Only the row equal to selectedPosition shows the check button; -1 matches no row, so
            // none shows it.
            if (selectedPosition == listItemPos) {
                selectedButton.setVisibility(View.VISIBLE);
            } else {
                selectedButton.setVisibility(View.GONE);
            }
            return view;
        }


    }

    /**
     * Sets up the shared title bar: back icon and label on the left, a confirm label on the right,
     * and both right image buttons hidden. The left icon and the left label get separate listener
     * classes, and the right label gets the confirm listener.
     */
    public void initViews() {
        ImageButton leftImageBtn = findViewById(R.id.barLeftButton);
        ImageButton rightImageBtn = findViewById(R.id.barRightButton);
        ImageButton rightImageBtn2 = findViewById(R.id.barRightButton2);
        TextView leftTextBtn = findViewById(R.id.barLeftTextView);
        TextView rightTextBtn = findViewById(R.id.barRightTextView);
        TextView titleText = findViewById(R.id.bartitleText);
        leftImageBtn.setImageResource(R.drawable.fanhui);
        rightImageBtn.setImageResource(R.drawable.bianji);
        rightImageBtn.setBackgroundColor(Color.TRANSPARENT);
        rightImageBtn.setVisibility(View.GONE);
        rightImageBtn2.setVisibility(View.GONE);
        leftTextBtn.setText("返回");
        rightTextBtn.setText("完成");
        titleText.setText("音效配置");
        leftImageBtn.setOnClickListener(new SoundSetCloseListener(this));
        leftTextBtn.setOnClickListener(new SoundSetBackListener(this));
        rightTextBtn.setOnClickListener(new SoundSetConfirmListener(this));

    }

    /**
     * Adding 0.5 before the cast rounds the product to the nearest whole pixel for positive input;
     * at density 1.33, 60 dp gives 79.8 + 0.5 = 80.3, so 80 instead of the truncated 79.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Linear search returning the index of the first element equal to object, or -1 when no
     * element matches or the array is empty. onCreate uses it to turn a stored resource id into a
     * row position.
     */
    public static int indexOf(int[] array, int object) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == object) {
                return i;
            }
        }
        return -1;
    }

    /**
     * These static getters and setters take the activity explicitly, so code outside the class can
     * reach the per-instance fields through any activity reference it holds.
     */
    public static int getSelectedPosition(YinxiaoSetActivity activity) {
        return activity.selectedPosition;
    }

    public static ListView getListView(YinxiaoSetActivity activity) {
        return activity.listView;
    }

    public static int getPlayingPosition(YinxiaoSetActivity activity) {
        return activity.playingPosition;
    }

    public static boolean isPlaying(YinxiaoSetActivity activity) {
        return activity.playing;
    }

    public static AudioPlayer getPlayer(YinxiaoSetActivity activity) {
        return activity.player;
    }

    public static AudioPlayer.CompletionCallback getPlayerListener(YinxiaoSetActivity activity) {
        return activity.playerListener;
    }

    /**
     * Each setter stores the value and returns it, so a caller can assign and use the new value in
     * a single expression.
     */
    public static int setSelectedPosition(YinxiaoSetActivity activity, int selectedPosition) {
        activity.selectedPosition = selectedPosition;
        return activity.selectedPosition;
    }

    /**
     * Setting a row here makes that row's play button state change on the next redraw in getView.
     */
    public static int setPlayingPosition(YinxiaoSetActivity activity, int playingPosition) {
        activity.playingPosition = playingPosition;
        return activity.playingPosition;
    }

    /**
     * getView resets this flag to false when it draws the playing row, so a true value lasts only
     * until that row is next drawn.
     */
    public static boolean setPlaying(YinxiaoSetActivity activity, boolean playing) {
        activity.playing = playing;
        return activity.playing;
    }

    /**
     * onStop releases whatever player is stored here, so a player assigned here is released when
     * the activity stops.
     */
    public static AudioPlayer setPlayer(YinxiaoSetActivity activity, AudioPlayer player) {
        activity.player = player;
        return activity.player;
    }
}
