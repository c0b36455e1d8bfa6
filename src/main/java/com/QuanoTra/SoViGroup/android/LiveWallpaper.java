/*
 * Live wallpaper service that hands libGDX a new LWPStart listener when the application is
 * created.
 */
package com.QuanoTra.SoViGroup.android;

import com.QuanoTra.SoViGroup.LWPStart;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class LiveWallpaper extends AndroidLiveWallpaperService {
	@Override
	public void onCreateApplication () {
		initialize(new LWPStart());
	}
}
