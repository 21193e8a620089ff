/*
 * Wraps the "LevelsGame" preferences store. Per-level progress is kept as comma-separated strings
 * under enabled, succeed and besttime, next to three boolean flags. Every save flushes at once, so
 * the value is persisted before the call returns. A key that was never saved reads as empty, and
 * splitting that gives a one-element array, which PanelMapActor checks for before seeding.
 */
package com.fenrerex.bubblecrush;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class LevelData
{
    /**
     * Each instance fetches the store when it is created, so Gdx.app must already exist.
     */
    private Preferences Levels = Gdx.app.getPreferences("LevelsGame");

    public String[] LevelEnabled()
    {
        // split drops trailing empty pieces, so the trailing comma written by PanelMapActor adds
        // no extra entry.
        return Levels.getString("enabled").split(",");
    }

    public String[] SucceedLevel()
    {
        return Levels.getString("succeed").split(",");
    }

    public void SaveSucceed(String value)
    {
        Levels.putString("succeed", value);
        Levels.flush();
    }

    public void SaveEnabled(String value)
    {
        Levels.putString("enabled", value);
        Levels.flush();
    }

    public String strEnabled()
    {
        return Levels.getString("enabled");
    }

    public String strSucceed()
    {
        return Levels.getString("succeed");
    }

    public String strBestTime()
    {
        return Levels.getString("besttime");
    }

    public String[] BestTime()
    {
        return Levels.getString("besttime").split(",");
    }

    public void SaveBestTime(String value)
    {
        Levels.putString("besttime", value);
        Levels.flush();
    }

    /**
     * Unset boolean keys read as false, so music and sound start unmuted and showInfo starts
     * false.
     */
    public Boolean musicMute()
    {
        return Levels.getBoolean("musicMute");
    }

    public Boolean soundMute()
    {
        return Levels.getBoolean("soundMute");
    }

    public Boolean showInfo()
    {
        return Levels.getBoolean("showInfo");
    }

    public void SaveShowInfo(Boolean value)
    {
        Levels.putBoolean("showInfo", value);
        Levels.flush();
    }

    public void SaveMusicMute(Boolean value)
    {
        Levels.putBoolean("musicMute", value);
        Levels.flush();
    }

    public void SaveSoundMute(Boolean value)
    {
        Levels.putBoolean("soundMute", value);
        Levels.flush();
    }

}
