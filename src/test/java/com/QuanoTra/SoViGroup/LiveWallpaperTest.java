/*
 * Robolectric tests for the wallpaper's picker entry and its scene. The start helper builds the
 * service and an engine surface of a given size, drives the libGDX renderer with the shadow GL
 * handle for the requested number of frames, and returns the active LWPScreen, whose fields the
 * tests then read or set.
 */
package com.QuanoTra.SoViGroup;

import static device.ShadowDeviceGLES20.GL;
import static org.junit.Assert.*;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import com.QuanoTra.SoViGroup.android.LiveWallpaper;
import com.QuanoTra.SoViGroup.android.R;
import com.badlogic.gdx.backends.android.AndroidGraphicsLiveWallpaper;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
	static LWPScreen start (int width, int height, int frames) {
		LiveWallpaper service = Robolectric.buildService(LiveWallpaper.class).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGB_565, width, height);
		AndroidGraphicsLiveWallpaper graphics = (AndroidGraphicsLiveWallpaper)service.getLiveWallpaper().getGraphics();
		// Renderer callbacks run by hand on the test thread: create, resize, then each frame.
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, width, height);
		for (int i = 0; i < frames; i++)
			graphics.onDrawFrame(GL);
		// Throws ClassCastException unless the listener is an LWPStart whose current screen is an
		// LWPScreen.
		return (LWPScreen)((LWPStart)service.getLiveWallpaper().getApplicationListener()).getScreen();
	}

	@Test
	public void pickerListsTheWallpaper () throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager pm = context.getPackageManager();
		// Takes the first service that answers the wallpaper intent; WallpaperInfo reads its
		// meta-data, so a missing entry fails here.
		WallpaperInfo info = new WallpaperInfo(context, pm.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0));
		assertEquals(context.getString(R.string.app_name), info.loadLabel(pm));
		assertEquals(android.Manifest.permission.BIND_WALLPAPER, info.getServiceInfo().permission);
	}

	@Test
	public void sceneDrawsAndAnimates () {
		LWPScreen screen = start(1080, 1920, 70);
		ParticleEmitter right = screen.effectRed.getEmitters().first(), left = screen.effectRed2.getEmitters().first();
		// Portrait 1080x1920 is expected to give a 1280 virtual height and these dragon and flame
		// positions after 70 frames.
		assertEquals(1280, screen.resY, 0);
		assertEquals(115, screen.posDragon, 0);
		assertEquals(638, right.getX(), 0);
		assertEquals(365, right.getY(), 0);
		assertEquals(83, left.getX(), 0);
		assertTrue(right.getActiveCount() > 0);
		assertTrue(screen.angle > 0);
	}

	@Test
	public void sceneFollowsOrientation () {
		// Landscape 1920x1080 should scale the camera to 720x405, keeping the 16:9 shape.
		LWPScreen screen = start(1920, 1080, 1);
		assertEquals(720, screen.camera.viewportWidth, 0);
		assertEquals(405, screen.camera.viewportHeight, 0);
	}

	@Test
	public void ringAndFrameRules () throws Exception {
		LWPScreen screen = start(1080, 1920, 0);
		screen.angle = 359;
		screen.fireColor = 1;
		// From 359, one call wraps angle to 0; calls 2 to 269 leave fireColor at 1, and call 270
		// resets it.
		screen.roundRotare();
		assertEquals(0, screen.angle);
		for (int i = 2; i < 270; i++)
			screen.roundRotare();
		assertEquals(1, screen.fireColor);
		screen.roundRotare();
		assertEquals(0, screen.fireColor);
		screen.limitFPS();
		long before = System.currentTimeMillis();
		Thread.sleep(20);
		screen.limitFPS();
		long frame = System.currentTimeMillis() - before;
		// After a 20 ms sleep, the second limitFPS call is expected to pad the frame to between 32
		// and 45 ms.
		assertTrue(frame >= 32 && frame < 45);
	}
}
