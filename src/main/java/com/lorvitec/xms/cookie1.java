/*
 * Shows one recipe as a series of flippable pages. The activity makes a FlipViewController its
 * whole content and gives it an adapter that reads from a static page table, which is built once
 * when the adapter class loads. Each entry's page type picks one of three layouts in getView: a
 * title page with a photo and a description, an ingredients page with up to four pictures and
 * captions, or a procedure page set in a font loaded from assets. onResume and onPause are passed
 * on to the flip view after the superclass runs them, and both rely on onCreate having set the
 * field.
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

public class cookie1 extends Activity {
	/**
	 * Kept in a field so that onResume and onPause reach the same controller that onCreate
	 * installs as the content view.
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
	 * Maps each position directly to an index in IMG_DESCRIPTIONS, so position 0 is the title page
	 * and the last position is the final procedure step.
	 */
	private static class MyBaseAdapter extends BaseAdapter {
		/**
		 * Holds one page, and only the fields its page type uses are set while the rest stay null;
		 * for example, a type 2 page sets only ing and ingp.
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
			/**
			 * ing and ingp are parallel arrays, so the caption at index i goes with the picture
			 * file at index i, and getView reads at most four of each.
			 */
			public String[] ing;
			public String[] ingp;
			String procedure;
		}

		private LayoutInflater inflater;

		// Pages: 1 = title page, 2 = ingredients, 3 = procedure step
		private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
		static {
			// The order of the add calls is the page order. The table has nine entries, and
			// because the list is static, every adapter instance shares it and getCount returns 9.
			IMG_DESCRIPTIONS
					.add(new Data(
							"Chocolate Hazelnut Clouds With Cocoa Nibs",
							"chocolate_hazelnut_clouds_with_cocoa_nibs.jpg",
							"Serves:12\nTime:1 hour 20 minutes\n"
									+ "It’s a passionate baker's fantasy:"
									+ "Quit your job and make cookies full-time :)!",
							1, null, null, null));

			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							2,
							new String[] { "1/4 cup hazelnuts",
									"1 tablespoon unsweetened cocoa powder",
									"2 teaspoons cornstarch",
									"1 1/2 teaspoons cocoa nibs" },
							new String[] { "hazelnuts.jpg",
									"cocoa_powder.jpg", "cornflour.jpg",
									"cocoa_nibs.jpg" }, null));

			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							2,
							new String[] {
									"2 ounces bittersweet chocolate,finely chopped",
									"1/8 to 1/4 teaspoon ground cardamom",
									"3 large egg whites",
									"1/8 teaspoon cream of tartar" },
							new String[] { "dark_cooking_chocolate.jpg",
									"ground_cardamom.jpg", "egg_whites.jpg",
									"whipping_cream.jpg" }, null));

			// Has three ingredients only, so getView fills three slots, then index 3 throws and is
			// caught, and the fourth picture and caption stay as the layout inflated them.
			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							2,
							new String[] { "Pinch of salt", "3/4 cup sugar",
									"1/2 teaspoon pure vanilla extract" },
							new String[] { "salt.jpg", "caster_sugar.jpg",
									"vanilla_essence.jpg" }, null));

			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							3,
							null,
							null,
							"1.Preheat the oven to 350° "
									+ "and line 2 baking sheets with parchment paper."
									+ " Spread the hazelnuts in a pie plate and toast for 14 minutes, until the skins blister."));
			// Continues step 1 on a new page, which is why the text starts with a space and has no
			// number.
			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							3,
							null,
							null,
							" Transfer the nuts to a kitchen towel and rub together to remove the skins. Coarsely chop and transfer to a bowl."
									+ " Add the cocoa, cornstarch, nibs, chocolate and cardamom. Lower the oven to 300°.\n"));
			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							3,
							null,
							null,
							"2.In a medium bowl, using an electric mixer, beat the egg whites with the cream of tartar and salt until soft peaks form."
									+ " Add the sugar in a thin stream and beat until the whites are stiff and glossy."
									+ " Beat in the vanilla."
									+ " Fold in the dry ingredients, leaving some streaks.\n"));

			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							3,
							null,
							null,
							"3.Scoop 8 level tablespoon-size mounds of the meringue onto each baking sheet."
									+ " Scoop the remaining meringue directly on top of the existing mounds, as if forming little snowmen.\n"));
			IMG_DESCRIPTIONS
					.add(new Data(
							null,
							null,
							null,
							3,
							null,
							null,
							"4.Bake the cookies in the upper and lower thirds of the oven for about 30 minutes, until firm when tapped; shift the sheets halfway through baking."
									+ " Transfer the sheets to racks and let the cookies cool before serving."));
		}

		/**
		 * The inflater keeps the context it was created from, and getView reaches assets later
		 * through inflater.getContext() instead of storing the context separately.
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
			// Returns the position boxed as an Integer, not the Data entry, so getItem carries no
			// page content.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is read here, but each matching branch below inflates a fresh layout, so
			// a recycled view is returned only for a pagetype outside 1 to 3, which no entry uses.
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
					// All four image views are looked up before any array index is read. Pictures
					// and captions have separate try blocks, so a failure while loading pictures
					// still lets the captions be set.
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
				// setText runs in order, so on a three-item page the first three captions are
				// already shown when ing[3] throws.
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
				// A new Typeface is created from the asset file each time a procedure page is
				// built; it is not cached between calls.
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
		// Back ends this activity through finish() without calling the superclass handler.
		finish();
	}
}
