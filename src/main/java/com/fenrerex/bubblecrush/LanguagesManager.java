package com.fenrerex.bubblecrush;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.PropertiesUtils;

import java.io.IOException;

/**
 * The game's texts from data/languages.properties, where each key carries its language as
 * AbstractScreen.lang() gives it, e.g. "Tiempo(EN)".
 */
public class LanguagesManager
{
	private static LanguagesManager instance;
	private ObjectMap<String, String> strings = new ObjectMap<String, String>();

	private LanguagesManager()
	{
		try
		{
			PropertiesUtils.load(strings, Gdx.files.internal("data/languages.properties").reader("UTF-8"));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static LanguagesManager getInstance()
	{
		if (instance == null) instance = new LanguagesManager();
		return instance;
	}

	public String getString(String key)
	{
		return strings.get(key + AbstractScreen.lang());
	}
}
