/*
 * Robolectric tests for the recipe pages, which each recipe activity shows one at a time inside
 * the first child of its content view. book and page dig out that container and its current page,
 * swipe feeds it a synthetic down, move and up gesture, and picture and text read a page's views.
 * Each test turns pages and inspects what is shown; some also check the font on method pages and
 * the null result of IO.readBitmap.
 */
package com.lorvitec.xms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvitec.xms.utils.IO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class RecipeBookTest {

	private static ViewGroup book(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Takes the root that setContentView placed under the content frame, which these tests
		// treat as the page container.
		return (ViewGroup) content.getChildAt(0);
	}

	private static View page(Activity activity) {
		// After a turn, child 0 is a different view, so tests compare views by identity to tell
		// whether a turn happened.
		return book(activity).getChildAt(0);
	}

	private static void swipe(Activity activity, float dx) {
		ViewGroup book = book(activity);
		long now = SystemClock.uptimeMillis();
		// Gestures start at the container's centre; a negative dx swipes left, toward the next
		// page, and a positive dx swipes right, back.
		float x = book.getWidth() / 2f, y = book.getHeight() / 2f;
		book.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		book.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
		book.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
	}

	/** The picture that a page's ImageView shows, or null where it shows none. */
	private static Bitmap picture(View page, int id) {
		Drawable drawable = ((ImageView) page.findViewById(id)).getDrawable();
		// Assumes any drawable shown is a BitmapDrawable; any other type would fail the cast.
		return drawable == null ? null : ((BitmapDrawable) drawable).getBitmap();
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void opensOnTitlePage() {
		Activity activity = Robolectric.buildActivity(resi.class).setup().get();
		View page = page(activity);
		assertEquals("Chocolate Marble", text(page, R.id.res_name));
		assertTrue(text(page, R.id.desc1).startsWith("Serves:12\nTime:1 hour 10 mins"));
		assertNotNull(picture(page, R.id.res_pic));
	}

	@Test
	public void shortIngredientPageLeavesTheRestAsLaidOut() {
		Activity activity = Robolectric.buildActivity(resi.class).setup().get();
		// Four swipes left from the title reach the fifth page, an ingredient page with only three
		// entries.
		for (int i = 0; i < 4; i++)
			swipe(activity, -300);
		View page = page(activity);
		assertEquals("1 teaspoon of cocoa powder", text(page, R.id.ing1));
		assertEquals("2 tablespoons of water", text(page, R.id.ing3));
		assertNotNull(picture(page, R.id.ingpic3));
		// The unused fourth slot keeps an empty label and no picture.
		assertEquals("", text(page, R.id.ing4));
		assertNull(picture(page, R.id.ingpic4));
	}

	@Test
	public void swipesTurnBothWaysAndStopAtTheEnds() {
		Activity activity = Robolectric.buildActivity(cookie5.class).setup().get();
		View title = page(activity);
		// Swiping back on the title page is ignored, and the same page view stays shown.
		swipe(activity, 300);
		assertSame(title, page(activity));
		swipe(activity, -300);
		assertEquals("2/3 cup shortening", text(page(activity), R.id.ing1));
		swipe(activity, 300);
		assertEquals("Molasses Cutouts", text(page(activity), R.id.res_name));
		// Six turns from the title reach the seventh and last page, a method page.
		for (int i = 0; i < 6; i++)
			swipe(activity, -300);
		View last = page(activity);
		assertTrue(text(last, R.id.procedure).endsWith("Decorate as desired."));
		swipe(activity, -300);
		assertSame(last, page(activity));
		swipe(activity, 300);
		assertTrue(text(page(activity), R.id.procedure).startsWith("1.In a bowl"));
	}

	/** Reads every book to its last page: each picture that a page names loads, each method in the font. */
	@Test
	public void everyRecipeCanBeReadToTheEnd() {
		Class<?>[] books = { resi.class, resi1.class, resi2.class, resi3.class, resi4.class, resi5.class,
				cookie1.class, cookie2.class, cookie3.class, cookie4.class, cookie5.class, cookie6.class };
		int[] labels = { R.id.ing1, R.id.ing2, R.id.ing3, R.id.ing4 };
		int[] pictures = { R.id.ingpic1, R.id.ingpic2, R.id.ingpic3, R.id.ingpic4 };
		for (Class<?> book : books) {
			Activity activity = Robolectric.buildActivity(book.asSubclass(Activity.class)).setup().get();
			String name = book.getSimpleName();
			View page = page(activity);
			assertNotNull(name, picture(page, R.id.res_pic));
			assertEquals(name + ": serves, time and description each on a line", 3,
					text(page, R.id.desc1).split("\n").length);
			int pages = 1, methods = 0;
			// Turns until a swipe leaves the same view in place, which marks the last page; pages
			// ends as the count of pages read, for example 7 for cookie5.
			for (View next; (next = turn(activity)) != page; page = next, pages++) {
				// A page with a procedure view counts as a method page; every other page is
				// checked as an ingredient page with four label and picture slots.
				if (next.findViewById(R.id.procedure) != null) {
					assertTrue(name, text(next, R.id.procedure).length() > 0);
					assertEquals(name, "AnnabelScript.ttf", fontOf(next.findViewById(R.id.procedure)));
					methods++;
				} else
					for (int i = 0; i < 4; i++)
						if (text(next, labels[i]).length() > 0)
							assertNotNull(name + " page " + pages, picture(next, pictures[i]));
			}
			// Each book needs its title page plus at least two more, at least one of them a method
			// page.
			assertTrue(name, pages > 2 && methods > 0);
		}
	}

	private static View turn(Activity activity) {
		swipe(activity, -300);
		return page(activity);
	}

	private static String fontOf(TextView view) {
		// Reads the family name that Robolectric's legacy typeface shadow recorded when the font
		// was created; for an asset font, the test above expects the file name.
		return ((ShadowLegacyTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
	}

	@Test
	public void unreadablePictureGivesNull() {
		// A missing asset makes open throw, which readBitmap turns into null.
		assertNull(IO.readBitmap(RuntimeEnvironment.getApplication().getAssets(), "no_such_picture.jpg"));
	}
}
