/*
 * Shows one recipe in flippable pages. The activity installs a FlipViewController as its content
 * and attaches an adapter over a static list of page records. In getView, each record's page type
 * chooses a layout and the fields to read: title, photo and description; up to four ingredient
 * pictures with captions; or one procedure passage in a font from assets. Resume and pause are
 * passed on to the flip view after the superclass handles them.
 */
package com.lorvitec.xms;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvitec.xms.flip.FlipViewController;
import com.lorvitec.xms.utils.IO;

import java.util.ArrayList;
import java.util.List;

public class cookie2 extends Activity {
	/**
	 * Set once in onCreate and used by the lifecycle methods below, so it must not be replaced
	 * after the adapter is attached.
	 */
	private FlipViewController flipView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flipView = new FlipViewController(this, false);
		flipView.setAdapter(new MyBaseAdapter(this));
		setContentView(flipView);

	}

	@Override
	protected void onResume() {
		super.onResume();
		flipView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		flipView.onPause();
	}

	/**
	 * Positions are list indices, so the flip view shows pages in exactly the order they were
	 * added below.
	 */
	private static class MyBaseAdapter extends BaseAdapter {
		/**
		 * Fields outside a record's page type stay null, so a type 3 record carries only its
		 * procedure text.
		 */
		private static class Data {
			private Data(String title, String imageFilename, String description,
					int pagetype, String[] ing, String[] ingp, String procedure) {
				this.title = title;
				this.imageFilename = imageFilename;
				this.description = description;
				this.pagetype = pagetype;
				this.ing = ing;
				this.ingp = ingp;
				this.procedure = procedure;
			}

			public String title;
			public String imageFilename;
			public String description;
			public int pagetype;
			public String[] ing;
			public String[] ingp;
			String procedure;
		}

		private LayoutInflater inflater;

		// Pages: 1 = title page, 2 = ingredients, 3 = procedure step
		private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
		static {
			// The list has eight entries, so getCount returns 8; it is filled once per class load
			// and shared by all adapters.
			IMG_DESCRIPTIONS
					.add(new Data(
							"Cranberry Noels",
							"cranberry_noels.jpg",
							"Serves:5 Dozen\nTime:1 hour 25 minutes\n"
									+ "Basic icebox dough gets a festive makeover when dotted with dried fruit and pecans!",
							1, null, null, null));

			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							2,
							new String[] { "1 cup (2 sticks) unsalted butter",
									"3/4 cup sugar",
									"2 tablespoons milk",
									"1 teaspoon pure vanilla extract" },
							new String[] { "butter.jpg",
									"caster_sugar.jpg",
									"milk.jpg",
									"vanilla_essence.jpg"}, null)); 

			// Fills all four slots, so neither try block in getView reaches its catch for this
			// page. The .png names are passed to IO.readBitmap unchanged, the same as the .jpg
			// names.
			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							2,
							new String[] {
									"2 1/2 cups all-purpose flour",
									"1/2 teaspoon salt",
									"3/4 cup dried cranberries",
									"1/2 cup chopped pecans" },
							new String[] { "plain_flour.jpg",
									"salt.jpg",
									"dried_cranberry.png",
									"chopped_pecans.png" }, null));

			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							3,
							null,
							null,
							"STEP 1\nIn the bowl of an electric mixer fitted with the paddle attachment,"
									+ " cream the butter and sugar on medium speed until light and fluffy, about 2 minutes."
									+ " Add milk and vanilla."));
			// Continues STEP 1 on a second page with no label of its own.
			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							3,
							null,
							null,
							" Beat until just combined."
									+ " With mixer on low, gradually add flour, salt, cranberries, and pecans;"
									+ " continue beating until fully combined.\n"));
			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							3,
							null,
							null,
							"STEP 2\nTurn dough out onto a clean work surface,"
									+ " and divide into 2 equal pieces."
									+ " Shape each piece into an 8-inch log, about 2 inches in diameter."
									+ " Wrap logs in plastic wrap, and refrigerate until firm, about 2 hours.\n"));

			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							3,
							null,
							null,
							"STEP 3\nPreheat oven to 375 degrees."
									+ " Using a sharp knife,"
									+ " cut logs into 1/4-inch-thick slices."
									+ " Transfer to parchment-lined baking sheets, about 1 1/2 inches apart."));
			// Continues STEP 3, so the baking instructions follow the slicing page without a step
			// label.
			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							3,
							null,
							null,
							"Bake until edges are golden,"
									+ " 14 to 16 minutes, rotating baking sheets halfway through."
									+ " Remove from oven, and transfer cookies to a wire rack to cool completely.\n"));
		}

		/**
		 * getView later reaches asset access through this inflater's context.
		 */
		private MyBaseAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return IMG_DESCRIPTIONS.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position, not the page record.
			return position;
		}
 
		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The pagetype branches below each inflate a new view, so convertView is returned only
			// when no branch matches.
			View layout = convertView;
			Data data = IMG_DESCRIPTIONS.get(position);

			if (data.pagetype == 1) {
				layout = inflater.inflate(R.layout.pagetype1, null);
				TextView title = (TextView) layout.findViewById(R.id.res_name);
				title.setText(data.title);

				ImageView photoView = (ImageView) layout
						.findViewById(R.id.res_pic);
				photoView.setImageBitmap(IO.readBitmap(inflater.getContext()
						.getAssets(), data.imageFilename));

				TextView desc = (TextView) layout.findViewById(R.id.desc1);
				desc.setText(data.description);

			}
			if (data.pagetype == 2) {
				layout = inflater.inflate(R.layout.pagetype2, null);
				String[] ing = data.ing;
				String[] ingp = data.ingp;
				// Pages with fewer than four ingredients stop at the missing entry
				try {
					// Picture loading is kept apart from caption setting, so an exception in one
					// block does not skip the other.
					ImageView ingp1 = (ImageView) layout
							.findViewById(R.id.ingpic1);
					ImageView ingp2 = (ImageView) layout
							.findViewById(R.id.ingpic2);
					ImageView ingp3 = (ImageView) layout
							.findViewById(R.id.ingpic3);
					ImageView ingp4 = (ImageView) layout
							.findViewById(R.id.ingpic4);
					ingp1.setImageBitmap(IO.readBitmap(inflater.getContext()
							.getAssets(), ingp[0]));
					ingp2.setImageBitmap(IO.readBitmap(inflater.getContext()
							.getAssets(), ingp[1]));
					ingp3.setImageBitmap(IO.readBitmap(inflater.getContext()
							.getAssets(), ingp[2]));
					ingp4.setImageBitmap(IO.readBitmap(inflater.getContext()
							.getAssets(), ingp[3]));
				} catch (Exception e) {

				}
				// Captions are set in order, and a short ing array throws at its first missing
				// index after the earlier lines are shown.
				try {
					TextView ing1 = (TextView) layout.findViewById(R.id.ing1);
					TextView ing2 = (TextView) layout.findViewById(R.id.ing2);
					TextView ing3 = (TextView) layout.findViewById(R.id.ing3);
					TextView ing4 = (TextView) layout.findViewById(R.id.ing4);
					ing1.setText(ing[0]);
					ing2.setText(ing[1]);
					ing3.setText(ing[2]);
					ing4.setText(ing[3]);
				} catch (Exception e) {

				}
			}
			if (data.pagetype == 3) {
				layout = inflater.inflate(R.layout.pagetype3, null);
				TextView pro = (TextView) layout.findViewById(R.id.procedure);
				// A new typeface is loaded from the AnnabelScript.ttf asset each time a procedure
				// page is inflated.
				Typeface tf = Typeface.createFromAsset(inflater.getContext()
						.getAssets(), "AnnabelScript.ttf");
				pro.setTypeface(tf);
				pro.setText(data.procedure);
			}

			return layout;
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Pressing back calls finish() directly in place of the superclass behaviour.
		finish();
	}
}
