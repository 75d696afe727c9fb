/*
 * Robolectric tests that drive the app from its launcher entry. launch builds the start screen
 * from the manifest's launch intent, press clicks one of its buttons and reads the intent that
 * click fired, and list builds the screen named by that intent. checkRows then walks a list's
 * adapter row by row, comparing labels, drawables and the recipe each click starts. Each helper
 * call launches a fresh start screen, so tests share no activity state.
 */
package com.lorvitec.xms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
	private static Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the manifest names another launcher activity, before any button is
		// pressed.
		assertEquals(startup.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(startup.class, intent).setup().get();
	}

	/** Presses the start screen's button and returns the screen that it starts. */
	private static Intent press(int button) {
		Activity start = launch();
		start.findViewById(button).performClick();
		// getNextStartedActivity consumes the queued intent, so each call sees only the start that
		// followed this click, and null if the click started nothing.
		return shadowOf(start).getNextStartedActivity();
	}

	/**
	 * Asserts that the pressed button targets type, then builds that activity with the very same
	 * intent so any extras reach it.
	 */
	private static <T extends ListActivity> T list(Class<T> type, int button) {
		Intent intent = press(button);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Checks each row's name and picture, then that clicking it starts the given recipe. */
	private static void checkRows(ListActivity activity, int label, int picture, String[] names, int[] pictures,
			Class<?>[] recipes) {
		ListView rows = activity.getListView();
		// The row count must match exactly, so an extra or missing adapter entry fails here before
		// any row is inspected.
		assertEquals(names.length, rows.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			assertEquals(names[i], ((TextView) row.findViewById(label)).getText().toString());
			ImageView logo = row.findViewById(picture);
			// Compares the resource id the drawable was created from, not pixels; for example, row
			// 0 of the cakes list must come from R.drawable.chocolate_marble.
			assertEquals(pictures[i], shadowOf(logo.getDrawable()).getCreatedFromResId());
			rows.performItemClick(row, i, i);
			// Each click must start exactly one activity, which is consumed here so the next row's
			// check starts empty.
			assertEquals(recipes[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		// Clicking position names.length, one past the last row, must start nothing.
		rows.performItemClick(null, names.length, names.length);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void startsOnTheStartScreenWhoseButtonsOpenTheLists() {
		Activity start = launch();
		assertEquals(start.getString(R.string.app_name), ((TextView) start.findViewById(R.id.title)).getText().toString());
		assertEquals("Cakes", ((Button) start.findViewById(R.id.cakeb)).getText().toString());
		assertEquals("Cookies", ((Button) start.findViewById(R.id.cookeib)).getText().toString());
		assertEquals("About", ((Button) start.findViewById(R.id.abtb)).getText().toString());
		assertEquals(selectrecipe.class.getName(), press(R.id.cakeb).getComponent().getClassName());
		assertEquals(selectcookies.class.getName(), press(R.id.cookeib).getComponent().getClassName());
	}

	@Test
	public void cakesListOpensEachRecipe() {
		// Rows and recipe classes don't line up by number: the second cake row opens resi4 and the
		// last opens resi2.
		checkRows(list(selectrecipe.class, R.id.cakeb), R.id.recipelabel, R.id.recipelogo,
				new String[] { "Chocolate Marble Cake", "Eggless sponge vanilla Cake", "Honey saffron christmas Cake",
						"Low fat carrot Cake", "Warm caramel apple Cake", "Little louise cupcakes" },
				new int[] { R.drawable.chocolate_marble, R.drawable.eggless_sponge_vanilla, R.drawable.honey_saffron_christmas,
						R.drawable.lowfatcarrot, R.drawable.warm_caramel_apple, R.drawable.little_louise_cupcakes },
				new Class<?>[] { resi.class, resi4.class, resi1.class, resi3.class, resi5.class, resi2.class });
	}

	@Test
	public void cookiesListOpensEachRecipe() {
		checkRows(list(selectcookies.class, R.id.cookeib), R.id.cookieslabel, R.id.cookieslogo,
				new String[] { "Chocolate hazelnut clouds with cocoa nibs", "Cranberry noels", "Ginger studded sugar cookies",
						"Ices Hermits", "Molasses cutouts cookies" },
				new int[] { R.drawable.chocolate_hazelnut_clouds_with_cocoa_nibs, R.drawable.cranberry_noels,
						R.drawable.ginger_studded_sugar_cookies, R.drawable.ices_hermits, R.drawable.molasses_cutouts },
				new Class<?>[] { cookie1.class, cookie2.class, cookie3.class, cookie4.class, cookie5.class });
	}

	@Test
	public void aboutShowsTheTextOnTheApp() {
		Activity start = launch();
		start.findViewById(R.id.abtb).performClick();
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		String text = ((TextView) about.findViewById(R.id.label)).getText().toString();
		// Passes the whole text as the message, so a failure shows what the dialog actually says.
		assertTrue(text, text.contains("Christmas cake and cookie recipes"));
		assertNull(shadowOf(start).getNextStartedActivity());
	}

	@Test
	public void backClosesAListAndARecipe() {
		Activity cookies = list(selectcookies.class, R.id.cookeib);
		cookies.onBackPressed();
		assertTrue(cookies.isFinishing());
		// The recipe is built directly, not reached through a list, because only its back handling
		// is under test.
		Activity recipe = Robolectric.buildActivity(resi.class).setup().get();
		recipe.onBackPressed();
		assertTrue(recipe.isFinishing());
	}
}
