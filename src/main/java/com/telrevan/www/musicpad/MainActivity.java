/*
 * Builds the pad screen: eight six-column grids, one adapter per group, stacked in padRows. Each
 * pad view gets a tag and click listeners, and its selected state comes from the binder of
 * BackGroupService, which is bound in onCreate and unbound in onDestroy. refreshPads redraws all
 * eight grids, and onResume calls it so that the pads match what is playing. The banner is handled
 * by BannerActivity, which asks getBannerContainer for its slot.
 */
package com.telrevan.www.musicpad;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.ui.base.BannerActivity;
import app.ui.handlers.AudioRecorder;
import app.ui.handlers.ItemClickListener;
import app.ui.handlers.ItemLongClickListener;
import app.ui.handlers.MusicServiceConnection;
import app.ui.handlers.OpenRecordingListListener;
import app.ui.handlers.RecordToggleListener;
import app.ui.handlers.util.AdChecker;

import com.suyanapps.musicpad.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The pads: 8 groups of 6, group 1 drum ... 8 vocal, each pad tagged group * 100 + slot. A pad
 * plays through the bound BackGroupService and shows selected while it plays.
 */
public class MainActivity extends BannerActivity {
    /**
     * Indexed by group - 1; its length decides how many grids onCreate builds, and each name
     * labels the pads of its group.
     */
    public static final String[] GROUP_NAMES = {"Drum", "Perc", "Bass", "Synth", "Melodic", "Loop", "Fx", "Vocal"};

    /**
     * Set from the adapter array at the end of the loop in onCreate; refreshPads reads them, so it
     * must not run before onCreate.
     */
    public PadAdapter drumAdapter;
    public PadAdapter percussionAdapter;
    public PadAdapter bassAdapter;
    public PadAdapter synthAdapter;
    public PadAdapter melodicAdapter;
    public PadAdapter loopAdapter;
    public PadAdapter fxAdapter;
    public PadAdapter vocalAdapter;

    /**
     * Stays null until the service connection delivers it, so pad views drawn before that show
     * every pad as not playing.
     */
    public BackGroupService.BackgroundBinder backgroundBinder;
    public AudioRecorder audioRecorder = new AudioRecorder();
    /**
     * The same connection object is passed to bindService and to unbindService, which is what lets
     * the unbind match the bind.
     */
    public MusicServiceConnection connection = new MusicServiceConnection(this);
    public LinearLayout bannerContainer;

    public static BackGroupService.BackgroundBinder getBackgroundBinder(MainActivity activity) {
        return activity.backgroundBinder;
    }

    public static void setBackgroundBinder(MainActivity activity, BackGroupService.BackgroundBinder binder) {
        activity.backgroundBinder = binder;
    }

    public static AudioRecorder getAudioRecorder(MainActivity activity) {
        return activity.audioRecorder;
    }

    /**
     * notifyDataSetChanged makes each grid call getView again, and getView reads the selected
     * state afresh from the binder.
     */
    public static void refreshPads(MainActivity activity) {
        for (PadAdapter adapter : new PadAdapter[]{activity.drumAdapter, activity.percussionAdapter, activity.bassAdapter,
                activity.synthAdapter, activity.melodicAdapter, activity.loopAdapter, activity.fxAdapter, activity.vocalAdapter}) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The name of a new recording: the current date and time, with no ':' or '/'. */
    public String getCurrentDate() {
        // Locale.US keeps the digits ASCII whatever the device language is, and '-' and '_' take
        // the place of ':' and ' ' in the name.
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returning null while ad-free time runs makes BannerActivity skip the banner load.
        if (new AdChecker().isAdFree()) {
            return null;
        }
        // The lookup is done once and cached; it comes after setContentView, because onPostCreate
        // runs after onCreate.
        if (bannerContainer == null) {
            bannerContainer = findViewById(R.id.Banner_mainActivity);
        }
        return bannerContainer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout padRows = findViewById(R.id.padRows);
        PadAdapter[] adapters = new PadAdapter[GROUP_NAMES.length];
        // Groups count from 1 to match the tag scheme, so adapter index and group differ by one.
        for (int group = 1; group <= adapters.length; group++) {
            GridView grid = new GridView(this);
            grid.setNumColumns(6);
            adapters[group - 1] = new PadAdapter(this, group);
            grid.setAdapter(adapters[group - 1]);
            // Height 0 with weight 1 gives the eight grids equal shares of the height of padRows.
            padRows.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        drumAdapter = adapters[0];
        percussionAdapter = adapters[1];
        bassAdapter = adapters[2];
        synthAdapter = adapters[3];
        melodicAdapter = adapters[4];
        loopAdapter = adapters[5];
        fxAdapter = adapters[6];
        vocalAdapter = adapters[7];

        ImageButton recordButton = findViewById(R.id.recordButton);
        recordButton.setOnClickListener(new RecordToggleListener(this, recordButton));
        findViewById(R.id.recordListButton).setOnClickListener(new OpenRecordingListListener(this));
        findViewById(R.id.settingsButton).setOnClickListener(v -> startActivity(new Intent(this, SetActivity.class)));

        // BIND_AUTO_CREATE creates the service if it is not running; the binder arrives later
        // through the connection, not during this call.
        bindService(new Intent(this, BackGroupService.class), connection, Context.BIND_AUTO_CREATE);
        // From Android 6.0 on, recording needs a runtime grant, so it is asked for here with
        // request code 1; before that the manifest grant is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back at the front, the pads show what plays now: the recordings list stops them all.
        refreshPads(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with bindService in onCreate, so the activity leaves no binding behind when it is
        // destroyed.
        unbindService(connection);
        super.onDestroy();
    }

    /**
     * Serves the six pads of one group; getItem returns nothing, because each view takes all it
     * needs from group and position.
     */
    public static class PadAdapter extends BaseAdapter {
        public final MainActivity activity;
        public final int group;

        public PadAdapter(MainActivity activity, int group) {
            this.activity = activity;
            this.group = group;
        }

        /**
         * Fixed at six to match the six columns and the six slots of each sound table.
         */
        @Override
        public int getCount() {
            return 6;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The pad sits inside the item, so the grid's own selection does not override it.
            View item = LayoutInflater.from(activity).inflate(R.layout.item_pad, parent, false);
            // convertView is not reused: each call inflates a new item and sets new listeners on
            // it.
            ViewHolder holder = new ViewHolder(item.findViewById(R.id.padButton));
            // For example, group 2 at position 2 gives tag 202, and its label reads "Perc 3".
            int tag = group * 100 + position;
            holder.button.setTag(tag);
            holder.button.setText(GROUP_NAMES[group - 1] + " " + (position + 1));
            BackGroupService.BackgroundBinder binder = getBackgroundBinder(activity);
            // A pad shows selected only once the binder is set and the service has a player for
            // this tag.
            holder.button.setSelected(binder != null && binder.isPlaying(tag));
            // The listeners get the adapter and holder, so they can reach the activity, the group
            // and the tagged button.
            holder.button.setOnClickListener(new ItemClickListener(this, holder));
            holder.button.setOnLongClickListener(new ItemLongClickListener(this, holder));
            return item;
        }

        public static class ViewHolder {
            public final Button button;

            public ViewHolder(Button button) {
                this.button = button;
            }
        }
    }
}
