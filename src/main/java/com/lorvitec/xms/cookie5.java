/*
 * Shows a recipe as flippable pages. The activity wraps a FlipViewController around an adapter and
 * relays its resume and pause events to it. The adapter draws on a static list of page records
 * created at class load, and getView inflates a title, ingredients or procedure layout according
 * to each record's page type. Back press finishes the activity.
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

public class cookie5 extends Activity {
	/**
	 * Assigned in onCreate and used by onResume and onPause, which therefore run only after it is
	 * set.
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
	 * Page count and positions come straight from IMG_DESCRIPTIONS, so the list's order is the
	 * order in which pages are shown.
	 */
	private static class MyBaseAdapter extends BaseAdapter
	{
		private LayoutInflater inflater;

		/**
		 * One page of content; title, imageFilename and description serve type 1, ing and ingp
		 * serve type 2, and procedure serves type 3, with the other fields null.
		 */
		private static class Data {
			public String title;
			public String imageFilename;
			public String description;
			public int pagetype;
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
		 * Static and filled once; seven pages here: index 0 title, 1 to 4 ingredients, 5 and 6
		 * procedure.
		 */
		private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
		static {
			IMG_DESCRIPTIONS.add(new Data("Molasses Cutouts", "molasses_cutouts.jpg", "Serves:24\n40 minutes\n" +
					"You'll have fun decorating these spicy cutouts.They really stand out!", 1, null, null, null)); //0-Home Screen

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"2/3 cup shortening", "1-1/4 cups Sugar/Granulated Sugar",
					"2 eggs", "2 tablespoons buttermilk"}, new String[]{"crisco_shortening.png","caster_sugar.jpg","eggs.jpg","milk.jpg"}, null)); //1 - Ingredients Screen 1

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"2 tablespoons molasses", "3-1/2 cups all-purpose flour",
					"1 teaspoon baking soda", "1 teaspoon baking powder"}, new String[]{"molasses.png","plain_flour.jpg","bicarbonate_soda.jpg","baking_powder.jpg"}, null)); //2 - Ingredients Screen 2

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"1 teaspoon salt", "1 teaspoon ground ginger",
					"1/2 teaspoon ground cloves","Confectioners' sugar icing"}, new String[]{"salt.jpg","ground_ginger.jpg","ground_cloves.jpg","confectioners_sugar.jpg"}, null)); //3 - Ingredients Screen 3

			// One ingredient only: getView sets slot one, then ingp[1] and ing[1] throw inside
			// their try blocks, so slots two to four keep the layout's defaults.
			IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"chocolate chips"}, new String[]{"chocolate_chips.jpg"}, null)); //4 - Ingredients Screen 4

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "1.In a bowl, cream shortening and sugar. Add eggs, one at a time, beating " +
					"well after each addition. Beat in buttermilk and molasses. Combine dry ingredients; gradually add to the creamed mixture and mix well. Chill " +
					"for several hours.\n"));// 5 procedure 1

			IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "2.On a lightly floured surface, roll dough to 1/8-in. thickness. Cut with 5-in. " +
					"cookie cutters dipped in flour. Place 2 in. apart on greased baking sheets. Bake at 375° for 8-10 minutes or until edges just begin to brown.\n"
					+"3.Remove to wire racks to cool. Decorate as desired."));//6 procedure 2

		}

		private MyBaseAdapter(Context context)
		{
			inflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return IMG_DESCRIPTIONS.size();
		}

		/**
		 * Returns the index, not the Data record.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates a fresh view for types 1 to 3 on every call; convertView is returned only for
		 * an unknown type.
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
				// The first exception in this block stops the remaining image slots; the text try
				// below runs regardless.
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

			// The Typeface is created from the asset on each call that builds a procedure page.
			final	Typeface tf = Typeface.createFromAsset(inflater.getContext().getAssets(), "AnnabelScript.ttf");
				pro.setTypeface(tf);
				pro.setText(data.procedure);

				return layout2;//returns 3rd layout
			}

			// Falls through to convertView for an unrecognised pagetype; this may be null if none
			// was passed.
			return layout;//unknown page type: returns convertView
		}
	}
}
