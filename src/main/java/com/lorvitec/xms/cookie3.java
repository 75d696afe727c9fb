/*
 * Shows one recipe as a series of flippable pages. The activity hosts a FlipViewController and
 * gives it an adapter whose pages come from a static, ordered list built when the adapter class
 * loads. Each entry carries a page type, and getView uses it to pick one of three layouts: a title
 * page with photo and description, an ingredients page pairing up to four names with asset images,
 * or a procedure page in a script typeface. Resume and pause callbacks are forwarded to the flip
 * view, and the back key closes the activity.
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

public class cookie3 extends Activity {
	/**
	 * Created in onCreate and then used by onResume and onPause, so those callbacks depend on
	 * onCreate having assigned it.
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
		finish();
	}
	/**
	 * Serves one page per entry of IMG_DESCRIPTIONS; count and positions map straight onto list
	 * indexes, so page order is list order.
	 */
	private static class MyBaseAdapter extends BaseAdapter
	{
		private LayoutInflater inflater;

		/**
		 * Content for one page; which fields getView reads depends on pagetype: 1 reads title,
		 * imageFilename and description, 2 reads ing and ingp, 3 reads procedure, and the unused
		 * fields are passed as null.
		 */
		private static class Data {
			public String title;
			public String imageFilename;
			public String description;
			public int pagetype;
			/**
			 * Parallel to ing: ingp[i] names the asset image shown beside the text ing[i], and
			 * getView fills at most four such slots.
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
		 * Static, so it is filled once when the class initialises and shared by every adapter
		 * instance; index 0 is the title page, then three ingredients pages and four procedure
		 * pages, eight pages in all.
		 */
		private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
		static {
			IMG_DESCRIPTIONS.add(new Data("Ginger Studded Sugar Cookies", "ginger_studded_sugar_cookies.jpg", "Serves:3 dozen\nTime:2 hour\n" +
					"This sweet,candied-ginger dough can be rolled out and cut into any shape or formed into logs and refrigerated for simple slice-and-bake cookies!", 1, null, null, null)); //0-Home Screen

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"2 sticks unsalted butter", "2 cups all-purpose flour",
					"Pinch of salt", "1 cup confectioners sugar"}, new String[]{"butter.jpg", "plain_flour.jpg", "salt.jpg", "confectioners_sugar.jpg"}, null)); //1 - Ingredients Screen 1

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"1/4 cup plus 2 tablespoons finely chopped crystallized ginger",
					"1/2 teaspoon pure vanilla extract", "1/2 teaspoon finely grated orange zest", "Royal Icing"},
					new String[]{"finely_chopped_crystallized_ginger.jpg", "vanilla.png", "orange_zest.png", "royal_icing.jpg"}, null)); //2 - Ingredients Screen 2

			// Only two entries here, so in getView the read of ingp[2] throws inside the try:
			// image slots three and four keep what the layout defines, and the text block stops
			// the same way after ing2.
			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"colored sugars", "silver dragees,for decoration"}, new String[]{"colored_sugars.png", "silver_dragees.png"}, null)); //3 - Ingredients Screen 3

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "1.In a standing electric mixer fitted with the paddle, "
					+ "beat the butter with the flour and salt at low speed until smooth. Add the confectioners' sugar, ginger, vanilla and orange zest " +
					"and beat at low speed until smooth. Divide the dough in half and shape into 2 disks."));// 4 procedure 1

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "Wrap the dough in plastic and refrigerate until firm, about 1 hour.\n" +
					"2.Preheat the oven to 350° and line 2 baking sheets with parchment paper. Working in batches if necessary, roll out the dough a " +
					"scant 1/4 inch thick on a lightly floured surface. Stamp out shapes as close together as possible."));//5 procedure 2

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, " Arrange the cookies 1 inch apart on the prepared baking sheets. Bake until " +
					"lightly golden, 14 to 18 minutes depending on their size. Transfer to a rack to cool. Meanwhile, refrigerate the scraps until chilled, " +
					"then reroll, stamp out more cookies and bake.\n"));//6 procedure 3

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "3.Decorate the cookies with Royal Icing, colored sugars and silver dragées." +
					"\n4.MAKE AHEAD The baked, undecorated cookies can be wrapped well and frozen for up to 1 month. The decorated cookies can be kept in an " +
					"airtight container for up to 5 days."));//7 procedure 4

		}

		private MyBaseAdapter(Context context)
		{
			inflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return IMG_DESCRIPTIONS.size();
		}

		/**
		 * Returns the position itself, boxed as an Integer, not the Data entry; content has to be
		 * looked up in IMG_DESCRIPTIONS by index.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * For page types 1 to 3 a fresh layout is inflated on each call and convertView is not
		 * reused; inflating with a null parent leaves attaching the view to the caller.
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
			photoView.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), data.imageFilename));

		final	TextView desc = (TextView) layout0.findViewById(R.id.desc1);
			desc.setText(data.description);
			return layout0;//return 1st layout
		}
			else if(data.pagetype==2){//ingredients screens
			final 	View layout1 = inflater.inflate(R.layout.pagetype2, null);

				final	String[] ing = data.ing;
				final	String[] ingp = data.ingp;
				// All four image setters share one try block, so the first failure, such as a
				// short or null array, skips the remaining image slots but not the text block
				// below.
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

			// The script font is read from the assets each time a procedure page is built.
			final	Typeface tf = Typeface.createFromAsset(inflater.getContext().getAssets(), "AnnabelScript.ttf");
				pro.setTypeface(tf);
				pro.setText(data.procedure);

				return layout2;//returns 3rd layout
			}

			// A pagetype other than 1, 2 or 3 hands back convertView unchanged, which may be null
			// if the caller supplied none.
			return layout;//unknown page type: returns convertView
		}
	}
}
