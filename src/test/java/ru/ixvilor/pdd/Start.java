/*
 * Resolves the app's launcher activity from the package manager, drives it to a visible state
 * under Robolectric, then walks its decor view tree depth-first to print texts and draws that same
 * view into a bitmap written as a PNG.
 */
package ru.ixvilor.pdd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not part of the test run (mvn test -Dtest=Start): Robolectric plays the phone. It
 * starts the application and the launcher activity that the manifest names, prints the screen's
 * title and texts, and saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

	private static void printTexts(View view) {
		// A hidden view ends the walk for its whole subtree, so texts inside gone or invisible
		// containers are never printed.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// visible() attaches the window so the decor view is measured and laid out; without it the
		// width and height read below would be zero.
		Activity activity = Robolectric.buildActivity(screen, launch).setup().visible().get();

		System.out.println(app.getClass().getName() + " -> " + screen.getName());
		System.out.println("Title: " + activity.getTitle());
		View root = activity.getWindow().getDecorView();
		printTexts(root);

		// Under w360dp-h640dp-xhdpi (density 2), a full-screen decor view gives 720 by 1280
		// pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, whose target folder must
		// already exist.
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screenshot.png");
	}
}
