/*
 * A bound service that plays each pad's sound in a loop and keeps one player per playing pad,
 * keyed by tag. The binder's playSound splits the tag into a group key and a slot, looks up the
 * sound table for that group and starts a new player. stopSound and stopAll release players, and
 * onDestroy releases every player left.
 */
package com.telrevan.www.musicpad;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.ui.handlers.AudioPlayer;
import app.ui.handlers.SoundPresetStore;

import java.util.HashMap;

/**
 * Plays the pads' sounds, looping, one player per playing pad. A pad's tag is group * 100 + slot.
 */
public class BackGroupService extends Service {
    /** The SoundPresetStore key of each group, group 1 first. */
    public static final String[] GROUP_KEYS = {"Arr_drum", "Arr_percussion", "Arr_bass", "Arr_synth",
            "Arr_melodic", "Arr_loop", "Arr_fx", "Arr_vocal"};

    /**
     * A tag is in this map exactly from playSound until stopSound or stopAll, so isPlaying reads
     * the map and not the player.
     */
    public final HashMap<Integer, AudioPlayer> players = new HashMap<>();
    public final BackgroundBinder binder = new BackgroundBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Releases every player left so that no sound keeps running after the service is gone.
        binder.stopAll();
        super.onDestroy();
    }

    public class BackgroundBinder extends Binder {

        public void playSound(int tag) {
            // Replaying a tag first releases its old player, so the map never holds two players
            // for one pad.
            stopSound(tag);
            // The tag must have a group from 1 to 8 and a slot inside the table: tag 103 gives
            // GROUP_KEYS[0], "Arr_drum", and slot 3.
            int[] soundIds = SoundPresetStore.loadSoundIds(GROUP_KEYS[tag / 100 - 1], BackGroupService.this);
            AudioPlayer player = new AudioPlayer(BackGroupService.this);
            // Passing true loops the sound until the pad is stopped.
            player.playResource(soundIds[tag % 100], true);
            players.put(tag, player);
        }

        public void stopSound(int tag) {
            AudioPlayer player = players.remove(tag);
            if (player != null) {
                player.release();
            }
        }

        public void stopAll() {
            for (AudioPlayer player : players.values()) {
                player.release();
            }
            players.clear();
        }

        public boolean isPlaying(int tag) {
            return players.containsKey(tag);
        }
    }
}
