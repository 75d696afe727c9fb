/*
 * Presents one recipe as flippable pages. The activity creates a FlipViewController, attaches an
 * adapter and makes the flip view its whole content. The adapter reads a static list of page
 * records filled once at class load, and getView turns each record into a title, ingredients or
 * procedure layout according to its page type. Ingredients pages match text and image arrays slot
 * by slot, and procedure pages show long text in a font loaded from the assets. The activity
 * passes its resume and pause events on to the flip view and finishes on back.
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

public class cookie4 extends Activity {
	/**
	 * Set once in onCreate; onResume and onPause call into it, so they rely on that assignment.
	 */
	private FlipViewController flipView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		flipView = new FlipViewController(this, false);
		flipView.setAdapter(new MyBaseAdapter(this));
		setContentView(flipView);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Forwarded so the flip view can resume its own work along with the activity; onPause
		// below does the matching pause.
		flipView.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		flipView.onPause();
	}

	@Override
	public void onBackPressed() {
		// Back ends the activity outright through finish().
		finish();
	}
	/**
	 * Each position is an index into IMG_DESCRIPTIONS, so getCount, getItemId and getView all
	 * agree on one numbering.
	 */
	private static class MyBaseAdapter extends BaseAdapter
	{
		private LayoutInflater inflater;

		/**
		 * Holds the content of a single page; pagetype 1 uses title, imageFilename and
		 * description, 2 uses ing and ingp, 3 uses procedure, and the fields a type ignores are
		 * null.
		 */
		private static class Data {
			public String title;
			public String imageFilename;
			public String description;
			public int pagetype;
			/**
			 * Ingredient lines paired by index with the asset file names in ingp; only the first
			 * four of each array reach the screen.
			 */
			public String[] ing;
			public String[] ingp;
			String procedure;
			private Data(String title, String imageFilename, String description, int pagetype, String[] ing, String[] ingp, String procedure) {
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
		 * Built once by the static block and shared by all adapter instances; here it holds 13
		 * pages: index 0 title, 1 to 5 ingredients, 6 to 12 procedure.
		 */
		private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
		static {
			IMG_DESCRIPTIONS.add(new Data("Ices Hermits Cookies", "ices_hermits.jpg", "Serves:3 Dozen\nTime:1 hour\n" +
					"These bars,topped with brown-sugar icing and candied ginger,are best a day or two after they are baked so the flavors have a chance to " +
					"deepen.!", 1, null, null, null)); //0-Home Screen

			// Each of the five ingredients pages below has exactly four names and four images,
			// matching the four slots getView fills, so no slot is left at its layout default.
			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"FOR THE COOKIES:1/2 cup unsalted butter", "3/4 cups all-purpose flour",
					"3/4 teaspoon baking powder", "3/4 teaspoon baking soda"}, new String[]{"butter.jpg","plain_flour.jpg","baking_powder.jpg","bicarbonate_soda.jpg"}, null)); //1 - Ingredients Screen 1

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"1 tablespoon ground ginger", "1 teaspoon ground cinnamon",
					"1/2 teaspoon ground nutmeg", "1/4 teaspoon coarse salt"}, new String[]{"ground_ginger.jpg","ground_cinnamon.jpg","ground_nutmeg.jpg","salt.jpg"}, null)); //2 - Ingredients Screen 2

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"1/4 teaspoon freshly ground pepper","Pinch of ground cloves",
					"1/4 cups packed dark-brown sugar","1 large egg,plus 1 large egg yolk"}, new String[]{"ground_pepper.png","ground_cloves.jpg","brown_sugar.jpg","egg_yolks.jpg"}, null)); //3 - Ingredients Screen 3

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"1/4 cup unsulfured molasses","1 cup chopped candied ginger,cut into 1/4-inch pieces",
					"3/4 cup raisins","FOR THE ICING:1/4 cup packed light brown sugar"}, new String[]{"molasses.png","candied_ginger.png","raisins.jpg","brown_sugar.jpg"}, null)); //4 - Ingredients Screen 4

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"2 tablespoons whole milk, plus more if needed","2 tablespoons unsalted butter",
					"1 teaspoon pure vanilla extract","1 cup sifted confectioner's sugar, plus more if needed"}, new String[]{"milk.jpg","butter.jpg","vanilla.png","confectioners_sugar.jpg"}, null)); //5 - Ingredients Screen 5

			// Procedure text is split across several pages, so the steps read in list order; a new
			// entry placed elsewhere would shift every later page.
			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "STEP 1\nMake bars: " +
					"Preheat oven to 350 degrees. Butter a 10-by-15-inch rimmed baking sheet. Line bottom with parchment paper, and butter parchment; set aside."));// 6 procedure 1

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, " Whisk together flour, baking powder, baking soda, ground ginger, cinnamon, nutmeg, salt," +
					" pepper, and cloves in a medium bowl; set aside.\nSTEP 2\nPut butter in the bowl of an electric mixer fitted with the paddle attachment." +
					" Beat on medium speed until smooth."));//7 procedure 2

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, " Add brown sugars; mix until pale and fluffy, about 2 minutes. Mix in egg and yolk, " +
					"and molasses. Reduce speed to low; gradually mix in flour mixture. Mix in 1/2 cup candied ginger and the raisins.\n"));//8 procedure 3

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "STEP 3\nSpread dough evenly onto prepared baking sheet. Bake, rotating sheet " +
					"halfway through, until firm, 18 to 22 minutes. Let cool completely in baking sheet on a wire rack.\n"));//9 procedure 4

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "STEP 4\nMake icing: Put brown sugar, milk, and butter in a medium saucepan over medium " +
					"heat. Cook, stirring constantly, until butter has melted and sugar has dissolved. Remove from heat; whisk in vanilla and confectioners sugar."));//10 procedure 5

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, " If icing is too thick to drizzle, stir in more milk, a teaspoon at a time. If icing" +
					" is too thin, stir in more confectioners sugar, a teaspoon at a time. Let cool slightly.\n"));//11 procedure 6

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "STEP 5\nDrizzle bars with icing; sprinkle with remaining 1/2 cup candied ginger. Let " +
					"stand until icing has set, about 15 minutes. Cut into 2-inch squares. Bars can be stored in single layers in airtight containers at room temperature" +
					" up to 5 days."));//12 procedure 7

		}

		private MyBaseAdapter(Context context)
		{
			inflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return IMG_DESCRIPTIONS.size();
		}

		public Object getItem(int position) {
			// Gives back the position rather than the page record, so callers cannot get Data
			// through getItem.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Branches on data.pagetype; types 1 to 3 inflate a new layout on each call instead of
		 * reusing convertView, and any other type returns convertView untouched.
		 */
		public View getView(int position, View convertView, ViewGroup parent)
		{
			final View layout = convertView;

		final Data data = IMG_DESCRIPTIONS.get(position);
		if(data.pagetype==1){//home screen
		final	View	layout0 = inflater.inflate(R.layout.pagetype1, null);

			final	TextView title = (TextView) layout0.findViewById(R.id.res_name);
			title.setText(data.title);

			final	ImageView photoView = (ImageView) layout0.findViewById(R.id.res_pic);
			// The image is decoded by IO.readBitmap from the assets reachable through the
			// inflater's context, the one passed to the constructor.
			photoView.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), data.imageFilename));

		final	TextView desc = (TextView) layout0.findViewById(R.id.desc1);
			desc.setText(data.description);
			return layout0;//return 1st layout
		}
			else if(data.pagetype==2){//ingredients screens
			final 	View layout1 = inflater.inflate(R.layout.pagetype2, null);

				final	String[] ing = data.ing;
				final	String[] ingp = data.ingp;
				// One try block covers all four images, so an exception at slot n leaves slots n
				// and later unset while the text block still runs.
				try{
			final		ImageView ingp1 = (ImageView) layout1.findViewById(R.id.ingpic1);
			final		ImageView ingp2 = (ImageView) layout1.findViewById(R.id.ingpic2);
			final		ImageView ingp3 = (ImageView) layout1.findViewById(R.id.ingpic3);
			final		ImageView ingp4 = (ImageView) layout1.findViewById(R.id.ingpic4);

					ingp1.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(),ingp[0])); //First Image
					ingp2.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(),ingp[1])); //Second Image
					ingp3.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(),ingp[2])); //Third Image
					ingp4.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(),ingp[3])); //Fourth Image
				}catch (Exception e){}
				// A separate try, so a failure among the images does not stop the ingredient names
				// from being set.
				try{
				final	TextView ing1 = (TextView) layout1.findViewById(R.id.ing1);
				final	TextView ing2 = (TextView) layout1.findViewById(R.id.ing2);
				final	TextView ing3 = (TextView) layout1.findViewById(R.id.ing3);
				final	TextView ing4 = (TextView) layout1.findViewById(R.id.ing4);

					ing1.setText(ing[0]);
					ing2.setText(ing[1]);
					ing3.setText(ing[2]);
					ing4.setText(ing[3]);
				}catch (Exception e){}

				return layout1;//returns 2nd layout
			}

			else if(data.pagetype == 3){//procedure screens
			final	View layout2 = inflater.inflate(R.layout.pagetype3,null);


			final	TextView pro = (TextView) layout2.findViewById(R.id.procedure);

			// The font asset is read again for every procedure page built, since nothing keeps the
			// Typeface between calls.
			final	Typeface tf = Typeface.createFromAsset(inflater.getContext().getAssets(), "AnnabelScript.ttf");
				pro.setTypeface(tf);
				pro.setText(data.procedure);

				return layout2;//returns 3rd layout
			}

			// Reached only for an unrecognised pagetype; what comes back is whatever view the
			// caller passed, possibly null.
			return layout;//unknown page type: returns convertView
		}
	}
}
