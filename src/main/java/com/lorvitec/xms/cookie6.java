/*
 * Shows one cake recipe as a series of pages the user flips through, hosted by a
 * FlipViewController. The controller gets its pages from an adapter whose static list holds one
 * entry per page, in page order. Each entry's pagetype picks the layout: 1 is a title page with a
 * picture and description, 2 is an ingredient page with up to four text and picture pairs, and 3
 * is a procedure page in a script typeface. Pictures are read from the app's assets by file name
 * through IO.readBitmap. The activity passes its resume and pause calls on to the flip view.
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

public class cookie6 extends Activity {

	/**
	 * Set in onCreate and used by onResume and onPause, so those calls rely on onCreate having run
	 * first.
	 */
	private FlipViewController flipView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		flipView = new FlipViewController(this, false);
		// The adapter is attached before the controller becomes the content view.
		flipView.setAdapter(new MyBaseAdapter(this));
		setContentView(flipView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Passes resume on to the flip view after the framework's own handling.
		flipView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		flipView.onPause();
	}

	private static class MyBaseAdapter extends BaseAdapter {

		/**
		 * One page's content; which fields matter depends on pagetype, and the rest stay null.
		 * Type 1 uses title, imageFilename and description, type 2 uses ing and ingp as parallel
		 * arrays where ing[i] is shown beside picture ingp[i], and type 3 uses procedure.
		 */
		private static class Data {
			public String title;
			public String imageFilename;
			public String description;
			public int pagetype;
			public String[] ing;
			public String[] ingp;
			String procedure;

			private Data(String title, String imageFilename, String description, int pagetype, String[] ing,
					String[] ingp, String procedure) {
				super();
				this.title = title;
				this.imageFilename = imageFilename;
				this.description = description;
				this.pagetype = pagetype;
				this.ing = ing;
				this.ingp = ingp;
				this.procedure = procedure;
			}
		}

		/**
		 * Static, so it is filled once by the initializer below and shared by every adapter
		 * instance; list order is page order, and getView indexes it by position. Here it holds
		 * six pages: one title, four ingredient and one procedure page.
		 */
		private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
		static {
			IMG_DESCRIPTIONS
			.add(new Data(
					"Warm Caramel Apple Cake",
					"warm_caramel_apple.jpg",
					"Serves:15"
							+ "\n"
							+ "Time:1 hour 25 minutes"
							+ "\n"
							+ "Serve this yummy apple upside-down cake warm from the oven!",
							1, null,
							null, null));

			IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					2,
					new String[] {
							"Cake:1/2 cup butter",
							"1/4 cup whipping cream",
							"1 cup packed brown sugar",
							"1/2 cup chopped pecans" },
							new String[] { "butter.jpg", "whipping_cream.jpg",
							"brown_sugar.jpg", "chopped_pecans.png" }, null));

			IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					2,
					new String[] {
							"2 large cooking apples,peeled,cored and thinly sliced",
							"yellow cake mix", "1 1/4  cups water",
							"1/3 cup vegetable oil" },
							new String[] { "sliced_apple.jpg",
							"yellow_cake_mix.png", "water.jpg",
							"vegetable_oil.jpg" }, null));

			IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					2,
					new String[] {
							"3 eggs",
							"1/4 teaspoon apple pie spice",
							"For Topping:2/3 cup Whipped fluffy white frosting",
							"1/2 cup frozen whipped topping" },
							new String[] { "eggs.jpg", "apple_pie_spice.png",
							"whipped_fluffy_white_frosting.jpg",
							"frozen_whipped_topping.png" }, null));

			// Only one ingredient, so on this page ing[1] and ingp[1] throw out of range, the
			// catch blocks swallow it, and slots two to four keep the layout's defaults.
			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2,
					new String[] { "Caramel topping,if desired" },
					new String[] { "caramel_topping.jpg" }, null));

			IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					3,
					null,
					null,
					"1.Heat oven to 350°F. In 1-quart heavy saucepan, cook butter, whipping cream and brown sugar over low heat, stirring occasionally, just until butter is melted. Pour into 13x9-inch pan. Sprinkle with pecans; top with sliced apples."
							+ "\n"
							+ "2.In large bowl, beat cake mix, water, oil, eggs and apple pie spice with electric mixer on low speed until moistened. Beat on medium speed 2 minutes. Carefully spoon batter over apple mixture."
							+ "\n"
							+ "3.Bake 40 to 45 minutes or until toothpick inserted near center comes out clean. Cool in pan 10 minutes. Loosen sides of cake from pan. Place heatproof serving platter upside down on pan; carefully turn platter and pan over. Let pan remain over cake about 1 minute so caramel can drizzle over cake. Remove pan."
							+ "\n"
							+ "4.In small bowl, mix frosting and whipped topping. Serve warm cake topped with frosting mixture and drizzled with caramel topping."));

		}

		private LayoutInflater inflater;

		private MyBaseAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return IMG_DESCRIPTIONS.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the Data entry.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View layout = convertView;
			// layout starts as the recycled view, but each pagetype 1, 2 and 3 below inflates a
			// fresh layout instead of reusing it.
			final Data data = IMG_DESCRIPTIONS.get(position);

			if (data.pagetype == 1) {
				layout = inflater.inflate(R.layout.pagetype1, null);

				TextView textViewName = (TextView) layout
						.findViewById(R.id.res_name);
				textViewName.setText(data.title);

				ImageView photoView = (ImageView) layout
						.findViewById(R.id.res_pic);
				// Decodes the picture from assets by file name on every call.
				photoView.setImageBitmap(IO.readBitmap(inflater.getContext()
						.getAssets(), data.imageFilename));

				TextView textViewDescription = (TextView) layout
						.findViewById(R.id.desc1);
				textViewDescription.setText(data.description);

			}
			if (data.pagetype == 2) {
				layout = inflater.inflate(R.layout.pagetype2, null);

				String[] ing = data.ing;
				String[] ingp = data.ingp;

				// a page may list fewer than four ingredients
				try {
					ImageView ingp1 = (ImageView) layout.findViewById(R.id.ingpic1);
					ImageView ingp2 = (ImageView) layout.findViewById(R.id.ingpic2);
					ImageView ingp3 = (ImageView) layout.findViewById(R.id.ingpic3);
					ImageView ingp4 = (ImageView) layout.findViewById(R.id.ingpic4);

					ingp1.setImageBitmap(IO.readBitmap(inflater.getContext()
							.getAssets(), ingp[0]));
					ingp2.setImageBitmap(IO.readBitmap(inflater.getContext()
							.getAssets(), ingp[1]));
					ingp3.setImageBitmap(IO.readBitmap(inflater.getContext()
							.getAssets(), ingp[2]));
					ingp4.setImageBitmap(IO.readBitmap(inflater.getContext()
							.getAssets(), ingp[3]));
				} catch (Exception e) {}

				// Kept in its own try so that a short picture array does not stop the text from
				// being set; with three entries, for example, t1 to t3 are filled before ing[3]
				// throws.
				try {
					TextView t1 = (TextView) layout.findViewById(R.id.ing1);
					TextView t2 = (TextView) layout.findViewById(R.id.ing2);
					TextView t3 = (TextView) layout.findViewById(R.id.ing3);
					TextView t4 = (TextView) layout.findViewById(R.id.ing4);

					t1.setText(ing[0]);
					t2.setText(ing[1]);
					t3.setText(ing[2]);
					t4.setText(ing[3]);
				} catch (Exception e) {}

			}
			if (data.pagetype == 3) {
				layout = inflater.inflate(R.layout.pagetype3, null);
				TextView t = (TextView) layout.findViewById(R.id.procedure);
				// The font is loaded from assets each time a procedure page is built.
				t.setTypeface(Typeface.createFromAsset(inflater.getContext().getAssets(), "AnnabelScript.ttf"));
				t.setText(data.procedure);

			}

			return layout;
		}
	}
}
