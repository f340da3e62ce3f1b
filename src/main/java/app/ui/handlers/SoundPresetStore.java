/*
 * Keeps the sound resource ids for eight pad groups: built-in default arrays, plus user overrides
 * saved in private SharedPreferences. saveSoundIds writes an array as a count plus one int per
 * index, under keys built from arrKey. loadSoundIds reads them back the same way and, when no
 * count is stored, returns that group's default array. The defaults are shared static arrays, so a
 * caller that changes a returned default changes it for every later load.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.text.concat.StringConcat;

import com.suyanapps.musicpad.R;

public class SoundPresetStore {
    /**
     * Each default array holds six R.raw ids.
     */
    public static int[] drumIds = new int[]{R.raw.drum_1, R.raw.drum_2, R.raw.drum_3, R.raw.drum_4, R.raw.drum_5, R.raw.drum_6};
    public static int[] percussionIds = new int[]{R.raw.percussion_0, R.raw.percussion_1, R.raw.percussion_2, R.raw.percussion_3, R
            .raw.percussion_4, R
            .raw.percussion_5};
    public static int[] bassIds = new int[]{R.raw.bass_0, R.raw.bass_1, R.raw.bass_2, R.raw.bass_3, R
            .raw.bass_4, R
            .raw.bass_5};
    public static int[] synthIds = new int[]{R.raw.synth_0, R.raw.synth_1, R.raw.synth_2, R.raw.synth_3, R
            .raw.synth_4, R
            .raw.synth_5};
    public static int[] melodicIds = new int[]{R.raw.melodic_0, R.raw.melodic_1, R.raw.melodic_2, R.raw.melodic_3, R
            .raw.melodic_4, R
            .raw.melodic_5};
    public static int[] loopIds = new int[]{R.raw.loop_0, R.raw.loop_1, R.raw.loop_2, R.raw.loop_3, R
            .raw.loop_4, R
            .raw.loop_5};
    public static int[] fxIds = new int[]{R.raw.fx_0, R.raw.fx_1, R.raw.fx_2, R.raw.fx_3, R.raw.fx_4, R.raw.fx_5};
    public static int[] vocalIds = new int[]{R.raw.vocal_0, R.raw.vocal_1, R.raw.vocal_2, R.raw.vocal_3, R
            .raw.vocal_4, R
            .raw.vocal_5};

    // 保存声音ID表
    public static void saveSoundIds(String arrKey, int[] specificArray, Context context) {
        // The preferences name and mode must match loadSoundIds, or saved arrays are never found.
        SharedPreferences sharedPreferences = context.getSharedPreferences("NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        // These keys must equal the ones loadSoundIds builds by plain string concatenation:
        // "Count_" plus arrKey, then "IntValue_" plus arrKey plus the index.
        myEditor.putInt(StringConcat.concat("Count_", arrKey), specificArray.length);
        for (int i = 0; i < specificArray.length; i++) {
            myEditor.putInt(StringConcat.concatBuilder("IntValue_", arrKey).append(i).toString(), specificArray[i]);
        }
        // commit writes synchronously and returns a success flag, which is not checked here.
        myEditor.commit();
    }

    // 从配置文件加载声音ID，如果配置文件中不存在，则加载默认的
    public static int[] loadSoundIds(String arrKey, Context context) {
        // 从SharedPreference加载
        SharedPreferences sharedPreferences = context.getSharedPreferences("NAME", Context.MODE_PRIVATE);
        // A missing count reads as 0, which sends the method to the defaults below. An array saved
        // with length 0 is treated the same way.
        int count = sharedPreferences.getInt("Count_" + arrKey, 0);
        int[] loadArray = new int[count];
        for (int i = 0; i < count; i++) {
            // For example, arrKey "Arr_bass" with i = 2 reads "IntValue_Arr_bass2". If that key is
            // absent, the index itself, 2, is returned as the id.
            loadArray[i] = sharedPreferences.getInt("IntValue_" + arrKey + i, i);
        }
        // 如果加载不到数据，就加载默认的
        if (count == 0) {
            // Two steps: the key string maps to a group number, then the number maps to its
            // default array. An unknown key keeps -1 and the method returns null.
            int groupIndex = -1;
            switch (arrKey) {
                case "Arr_drum":
                    groupIndex = 0;
                    break;
                case "Arr_percussion":
                    groupIndex = 1;
                    break;
                case "Arr_bass":
                    groupIndex = 2;
                    break;
                case "Arr_synth":
                    groupIndex = 3;
                    break;
                case "Arr_melodic":
                    groupIndex = 4;
                    break;
                case "Arr_loop":
                    groupIndex = 5;
                    break;
                case "Arr_fx":
                    groupIndex = 6;
                    break;
                case "Arr_vocal":
                    groupIndex = 7;
                    break;
            }
            switch (groupIndex) {
                case 0:
                    return drumIds;
                case 1:
                    return percussionIds;
                case 2:
                    return bassIds;
                case 3:
                    return synthIds;
                case 4:
                    return melodicIds;
                case 5:
                    return loopIds;
                case 6:
                    return fxIds;
                case 7:
                    return vocalIds;
                default:
                    return null;
            }
        } else {
            // This array was built fresh above, so changing it does not touch the defaults.
            return loadArray;
        }
    }
}
