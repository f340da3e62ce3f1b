/*
 * Robolectric tests of the pad screen and of the sound picker YinxiaoSetActivity. Each test builds
 * MainActivity and uses the BackGroupService returned by StartApp.host() to look at its players
 * directly. Helpers find a pad by group and slot in the grid rows, find picker rows by position,
 * and read the raw resource a playing player has loaded. The tests also check the default sound
 * tables of SoundPresetStore and its save and load round trip.
 */
package com.telrevan.www.musicpad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.ui.handlers.AudioPlayer;
import app.ui.handlers.SoundPresetStore;

import com.suyanapps.musicpad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The pads and the sound picker. */
@RunWith(RobolectricTestRunner.class)
public class PadsTest {
    /**
     * The test reads this service's players map to check what each tag is playing.
     */
    private BackGroupService service;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startMain() {
        service = StartApp.host();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The idle lets the service connection deliver the binder before any pad is tapped.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private Button pad(int group, int slot) {
        LinearLayout rows = main.findViewById(R.id.padRows);
        // The row index is group - 1 and the child index is the slot, matching tag = group * 100 +
        // slot.
        return (Button) ((GridView) rows.getChildAt(group - 1)).getChildAt(slot).findViewById(R.id.padButton);
    }

    private int playingSound(int tag) {
        AudioPlayer player = service.players.get(tag);
        // Checks that the sound is playing before returning its source, so a stopped player fails
        // the test here.
        assertTrue(player.mediaPlayer.isPlaying());
        return shadowOf(player.mediaPlayer).getSourceResId();
    }

    @Test
    public void tapStartsThePadsOwnSoundLoopingAndASecondTapStopsIt() {
        pad(1, 3).performClick();
        pad(8, 0).performClick();
        idle();
        // Tag 103 is drum slot 3, and the default drum table starts at drum_1, so it plays drum_4;
        // tag 800 is vocal slot 0.
        assertEquals(R.raw.drum_4, playingSound(103));
        assertEquals(R.raw.vocal_0, playingSound(800));
        assertTrue(pad(1, 3).isSelected());
        assertTrue(pad(8, 0).isSelected());
        assertFalse(pad(1, 2).isSelected());

        // After a completion callback the player is still set to loop, so the pad keeps sounding.
        shadowOf(service.players.get(103).mediaPlayer).invokeCompletionListener();
        assertTrue(service.players.get(103).mediaPlayer.isLooping());

        View screen = main.getWindow().getDecorView();
        // Draws the whole window into a bitmap once, so the second tap below comes after a full
        // draw pass.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        // The second tap on the same pad stops only that pad; tag 800 goes on playing.
        pad(1, 3).performClick();
        idle();
        assertFalse(MainActivity.getBackgroundBinder(main).isPlaying(103));
        assertFalse(pad(1, 3).isSelected());
        assertTrue(MainActivity.getBackgroundBinder(main).isPlaying(800));

        // The recordings list stops every pad; back on the pads, none shows selected and one tap plays.
        main.findViewById(R.id.recordListButton).performClick();
        // Pausing and stopping main stands for leaving the pads while the recordings list is open.
        controller.pause().stop();
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        RecordingListViewActivity list = Robolectric.buildActivity(RecordingListViewActivity.class, listIntent).setup().get();
        list.findViewById(R.id.barLeftButton).performClick();
        assertTrue(list.isFinishing());
        // Restarting and resuming runs onResume, which refreshes the pads, so none shows selected
        // after the list has stopped them.
        controller.restart().resume();
        idle();
        assertFalse(pad(8, 0).isSelected());
        pad(8, 0).performClick();
        idle();
        assertTrue(pad(8, 0).isSelected());
        assertEquals(R.raw.vocal_0, playingSound(800));
    }

    private static View row(YinxiaoSetActivity picker, int position) {
        return ((ListView) picker.findViewById(R.id.yinxiaoset_listview)).getChildAt(position);
    }

    private static boolean checked(YinxiaoSetActivity picker, int position) {
        return row(picker, position).findViewById(R.id.item_button2_YinxxiaoListView).getVisibility() == View.VISIBLE;
    }

    private static ImageButton playButton(YinxiaoSetActivity picker, int position) {
        return row(picker, position).findViewById(R.id.item_button_YinxxiaoListView);
    }

    @Test
    public void longPressStopsAllAndOpensThePickerWhoseChoiceThePadThenPlays() {
        Application app = RuntimeEnvironment.getApplication();
        pad(1, 3).performClick();
        pad(8, 0).performClick();
        idle();
        AudioPlayer drum = service.players.get(103);

        // The long press is consumed, stops every pad, and releases their players, which leaves
        // the old drum player's mediaPlayer null.
        assertTrue(pad(2, 2).performLongClick());
        assertFalse(MainActivity.getBackgroundBinder(main).isPlaying(103));
        assertFalse(MainActivity.getBackgroundBinder(main).isPlaying(800));
        assertNull(drum.mediaPlayer);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(YinxiaoSetActivity.class.getName(), intent.getComponent().getClassName());
        // The picker is told which pad it edits: group 2, slot 2 gives 202.
        assertEquals(202, intent.getIntExtra("Tag", 0));

        YinxiaoSetActivity picker = Robolectric.buildActivity(YinxiaoSetActivity.class, intent).setup().get();
        idle();
        // The picker opens with the pad's current sound checked; rows map position N to
        // percussion_N, as the play button check below shows.
        assertTrue(checked(picker, 2));
        ListView list = picker.findViewById(R.id.yinxiaoset_listview);
        // Choosing a row moves the single check mark to it.
        list.performItemClick(row(picker, 4), 4, 0);
        idle();
        assertTrue(checked(picker, 4));
        assertFalse(checked(picker, 2));

        // The play button toggles: the first press plays the row's sound, the second releases the
        // player, and the third plays it again.
        playButton(picker, 4).performClick();
        assertEquals(R.raw.percussion_4, shadowOf(picker.player.mediaPlayer).getSourceResId());
        assertTrue(picker.player.mediaPlayer.isPlaying());
        playButton(picker, 4).performClick();
        assertNull(picker.player.mediaPlayer);
        playButton(picker, 4).performClick();
        idle();
        assertTrue(playButton(picker, 4).isSelected());
        // After two seconds of looper time the play button no longer shows selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(playButton(picker, 4).isSelected());

        // The right-hand text button saves the choice and closes the picker; only slot 2 changes,
        // and slot 4 keeps its own percussion_4, so a table may hold the same sound twice.
        picker.findViewById(R.id.barRightTextView).performClick();
        assertTrue(picker.isFinishing());
        assertArrayEquals(new int[]{R.raw.percussion_0, R.raw.percussion_1, R.raw.percussion_4, R.raw.percussion_3,
                R.raw.percussion_4, R.raw.percussion_5}, SoundPresetStore.loadSoundIds("Arr_percussion", app));

        // The pad now plays the sound saved in the picker.
        pad(2, 2).performClick();
        idle();
        assertEquals(R.raw.percussion_4, playingSound(202));
    }

    @Test
    public void returnAndBackLeaveThePickerWithoutStoring() {
        Application app = RuntimeEnvironment.getApplication();
        for (int button : new int[]{R.id.barLeftTextView, R.id.barLeftButton}) {
            // Tag 305 is bass slot 5, whose default sound is bass_5, so row 5 starts out checked.
            Intent intent = new Intent(app, YinxiaoSetActivity.class).putExtra("Tag", 305);
            YinxiaoSetActivity picker = Robolectric.buildActivity(YinxiaoSetActivity.class, intent).setup().get();
            idle();
            assertTrue(checked(picker, 5));
            ((ListView) picker.findViewById(R.id.yinxiaoset_listview)).performItemClick(row(picker, 1), 1, 0);
            // Each run uses one of the two leave controls, the left text and the left icon;
            // neither stores the row 1 choice.
            picker.findViewById(button).performClick();
            assertTrue(picker.isFinishing());
            assertEquals(R.raw.bass_5, SoundPresetStore.loadSoundIds("Arr_bass", app)[5]);
        }
    }

    @Test
    public void soundPresetStoreDefaultsPerKeyAndSavedTables() {
        Application app = RuntimeEnvironment.getApplication();
        // The drum defaults start at drum_1, while the fx defaults start at fx_0.
        assertArrayEquals(new int[]{R.raw.drum_1, R.raw.drum_2, R.raw.drum_3, R.raw.drum_4, R.raw.drum_5, R.raw.drum_6},
                SoundPresetStore.loadSoundIds("Arr_drum", app));
        assertArrayEquals(new int[]{R.raw.fx_0, R.raw.fx_1, R.raw.fx_2, R.raw.fx_3, R.raw.fx_4, R.raw.fx_5},
                SoundPresetStore.loadSoundIds("Arr_fx", app));
        // A key with no default table gives null, not an empty array.
        assertNull(SoundPresetStore.loadSoundIds("Arr_unknown", app));

        // Any loop resources in any order can be stored, and loading returns the same table.
        int[] table = {R.raw.loop_9, R.raw.loop_1, R.raw.loop_17, R.raw.loop_3, R.raw.loop_4, R.raw.loop_0};
        SoundPresetStore.saveSoundIds("Arr_loop", table, app);
        assertArrayEquals(table, SoundPresetStore.loadSoundIds("Arr_loop", app));
    }
}
