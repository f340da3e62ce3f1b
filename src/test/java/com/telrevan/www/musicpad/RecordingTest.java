/*
 * Robolectric tests for recording from the main screen and for the recordings list activity. Each
 * test first builds MainActivity after StartApp.host has prepared the service binding, media info
 * and storage, and then takes the RecordingFiles folder under external files. Helpers create empty
 * files in that folder and open the list through the main screen's list button. Other helpers read
 * rows by position, and the tests check recorder state, toasts, which files are listed and in what
 * order, playback from a row button, and deleting rows in edit mode.
 */
package com.telrevan.www.musicpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.handlers.AudioRecorder;

import com.suyanapps.musicpad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** Recording and the recordings list. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private MainActivity main;
    private File folder;

    @Before
    public void startMain() {
        // host must run before MainActivity is built, so that the service binding, the one-second
        // media duration and the mounted storage are already in place when the activity sets up.
        StartApp.host();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PadsTest.idle();
        // The recorder is expected to write here (see the parent check in the first test), and
        // every file the tests create goes here too.
        folder = main.getExternalFilesDir("RecordingFiles");
    }

    /**
     * createNewFile returns false when the name already exists, so a test can create a name only
     * once unless it deletes the file first, as the edit test does before recreating it.
     */
    private File recording(String name) throws Exception {
        File file = new File(folder, name);
        assertTrue(file.createNewFile());
        return file;
    }

    /**
     * Robolectric records started intents instead of launching them, so the list activity is built
     * by hand from the exact intent the button sent, after checking that it targets the list
     * class.
     */
    private RecordingListViewActivity openList() {
        main.findViewById(R.id.recordListButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordingListViewActivity.class.getName(), intent.getComponent().getClassName());
        RecordingListViewActivity list = Robolectric.buildActivity(RecordingListViewActivity.class, intent).setup().get();
        PadsTest.idle();
        return list;
    }

    /**
     * getChildAt counts the rows the list has laid out from the first visible one, so these
     * helpers assume an unscrolled list; the tests keep it to three rows at most.
     */
    private static View row(RecordingListViewActivity list, int position) {
        return ((ListView) list.findViewById(R.id.listView_recordinglistview)).getChildAt(position);
    }

    private static String name(RecordingListViewActivity list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.item_textview_fileName_RecordingListView)).getText().toString();
    }

    private static ImageButton button(RecordingListViewActivity list, int position) {
        return row(list, position).findViewById(R.id.item_button_RecordingListView);
    }

    /**
     * The number of laid-out rows serves as the list size, which matches the adapter's count only
     * while every row fits on screen.
     */
    private static int rows(RecordingListViewActivity list) {
        return ((ListView) list.findViewById(R.id.listView_recordinglistview)).getChildCount();
    }

    @Test
    public void recordButtonRecordsIntoADatedAmrFileUntilTappedAgain() {
        ImageButton record = main.findViewById(R.id.recordButton);
        record.performClick();
        AudioRecorder recorder = MainActivity.getAudioRecorder(main);
        assertTrue(recorder.recording);
        assertEquals(folder, recorder.outputFile.getParentFile());
        // The name must be a dashed four-digit year, month and day, an underscore, a dashed
        // two-digit hour, minute and second, then .amr; no other file name passes.
        assertTrue(recorder.outputFile.getName().matches("\\d{4}-\\d{2}-\\d{2}_\\d{2}-\\d{2}-\\d{2}\\.amr"));
        assertTrue(((AnimationDrawable) record.getBackground()).isRunning());
        assertEquals("开始录音", ShadowToast.getTextOfLatestToast());

        record.performClick();
        assertFalse(recorder.recording);
        // getCreatedFromResId proves that the background was swapped back to the rec_norma
        // drawable rather than the animation merely being stopped.
        assertEquals(R.drawable.rec_norma, shadowOf(record.getBackground()).getCreatedFromResId());
        assertEquals("停止录音", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordingsButtonStopsPadsAndListsAmrFilesLastFirstToPlay() throws Exception {
        File first = recording("2026-12-01_10-00-00.amr");
        File last = recording("2026-12-02_10-00-00.amr");
        // An upper-case name with a trailing space is still expected to be listed, while the .wav
        // file and the directory named old.amr below are expected to be left out, which gives
        // three rows.
        recording("B.AMR ");
        recording("notes.wav");
        assertTrue(new File(folder, "old.amr").mkdir());
        Button pad = ((GridView) ((LinearLayout) main.findViewById(R.id.padRows)).getChildAt(0)).getChildAt(0)
                .findViewById(R.id.padButton);
        pad.performClick();
        PadsTest.idle();

        RecordingListViewActivity list = openList();
        assertFalse(MainActivity.getBackgroundBinder(main).isPlaying(100));
        assertEquals(3, rows(list));
        // The expected order puts B.AMR first, then the later dated file, then the earlier one.
        assertEquals("B.AMR ", name(list, 0));
        assertEquals(last.getName(), name(list, 1));
        assertEquals(first.getName(), name(list, 2));
        assertEquals(View.GONE, list.findViewById(R.id.tishiText_kong_listview).getVisibility());

        // The row button toggles playback: a first tap plays that row's file, and a second tap on
        // the same row releases the player.
        button(list, 1).performClick();
        assertEquals(last, list.currentFile);
        assertTrue(list.player.mediaPlayer.isPlaying());
        button(list, 1).performClick();
        assertNull(list.player.mediaPlayer);
        button(list, 2).performClick();
        assertEquals(first, list.currentFile);
        // host gave every source a 1000 ms duration, so idling for two seconds lets playback
        // complete and the END toast appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("END", ShadowToast.getTextOfLatestToast());

        // A recording that can't be decoded plays nothing, and the list stays open.
        ShadowMediaPlayer.addException(DataSource.toDataSource(list, Uri.fromFile(first)), new IOException());
        PadsTest.idle();
        button(list, 2).performClick();
        assertNull(list.player.mediaPlayer);

        list.findViewById(R.id.barLeftButton).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void editDeletesTheFileBehindTheRowThenShowsTheEmptyNote() throws Exception {
        File first = recording("2026-12-01_10-00-00.amr");
        File last = recording("2026-12-02_10-00-00.amr");
        recording("notes.wav");
        RecordingListViewActivity list = openList();

        list.findViewById(R.id.barRightButton).performClick();
        PadsTest.idle();
        // In edit mode the row buttons show the shanchu drawable, and row 0 holds the later file
        // because of the list order, which is why last is the file that goes.
        assertEquals(R.drawable.shanchu, shadowOf(button(list, 0).getDrawable()).getCreatedFromResId());
        button(list, 0).performClick();
        PadsTest.idle();
        assertFalse(last.exists());
        assertTrue(first.exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(list));
        assertEquals(first.getName(), name(list, 0));

        // The file is removed behind the list's back with no refresh, so the row stays and the
        // next tap hits a missing file and gets the failure toast.
        assertTrue(first.delete());
        button(list, 0).performClick();
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());

        // With the file gone, recording can create it again, and refreshList reloads the rows so
        // that the next tap really deletes it and empties the list.
        recording(first.getName());
        list.refreshList();
        button(list, 0).performClick();
        PadsTest.idle();
        assertEquals(0, rows(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tishiText_kong_listview).getVisibility());
        // The .wav file was never listed, so deleting rows must leave it untouched.
        assertTrue(new File(folder, "notes.wav").exists());
    }
}
