/*
 * Shows the chocolate marble cake recipe as pages the user flips through in a FlipViewController.
 * The pages come from an adapter whose static list holds one entry per page, in page order. Each
 * entry's pagetype selects a layout: 1 for the title page with picture and description, 2 for up
 * to four ingredient text and picture pairs, and 3 for procedure text in a script font. Pictures
 * are loaded from assets by file name through IO.readBitmap. The activity passes resume and pause
 * on to the flip view, and Back ends the activity.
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

public class resi extends Activity {

	/**
	 * Created in onCreate; onResume and onPause assume it already exists.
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
	      // Resume is passed on to the flip view after the superclass call.
	      flipView.onResume();
	  }
	  
	  @Override
	  protected void onPause() {
	      super.onPause();
	      flipView.onPause();
	  }
	  
	  @Override
	    public void onBackPressed() {
		  // Ends the activity with finish, without calling the superclass method.
		  finish();
	    }
	  
	private static class MyBaseAdapter extends BaseAdapter {
		

		/**
		 * Holds one page; only the fields for its pagetype are set and the others are null. ing
		 * and ingp are parallel, so ing[i] is the label for picture file ingp[i].
		 */
		private static class Data {
			public String title;
			public String imageFilename;
			public String description;
			public int pagetype;
			public String[] ing;
			public String[] ingp;
			String procedure;

			private Data(String title, String imageFilename, String description, int pagetype,String[] ing,String[] ingp,String procedure) {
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
		 * Filled once by the static initializer and shared by all adapter instances; its order is
		 * the flip order. It holds twelve pages: one title page, four ingredient pages and seven
		 * procedure pages.
		 */
		private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
		static {
			IMG_DESCRIPTIONS
					.add(new Data(
							"Chocolate Marble",
							"chocolate_marble.jpg",
							"Serves:12"
									+ "\n"
									+ "Time:1 hour 10 mins"
									+ "\n"
									+ "This is a cake with wonderful flavours,thanks peanut butter!",
									1,null,null,null));
									
									IMG_DESCRIPTIONS
								.add(new Data(
										null,
										null,
										null,
										2,
										new String[] {
												"200g unsalted butter",
												"150g chunky or smooth peanut butter",
												"100g caster sugar",
												"125g light brown sugar"},
												new String[] {
												"butter.jpg",
												"peanut_butter.jpg",
												"caster_sugar.jpg",
												"brown_sugar.jpg" },null));
												
												IMG_DESCRIPTIONS
								.add(new Data(
										null,
										null,
										null,
										2,
										new String[] {
												"4 large eggs",
												"250g plain flour",
												"1 1/2 tsp baking powder",
												"1/4 teaspoon salt"},
												new String[] {
												"eggs.jpg",
												"plain_flour.jpg",
												"baking_powder.jpg",
												"salt.jpg" },null));
												
												
												IMG_DESCRIPTIONS
								.add(new Data(
										null,
										null,
										null,
										2,
										new String[] {
												"100ml milk",
												"100g chocolate chips,chopped smaller",
												"1 teaspoon instant coffee granules",
												"1 tablespoon of Camp coffee essence" },
												new String[] { "milk.jpg", "chocolate_chips.jpg",
												"coffee_granules.jpg", "coffee_essence.jpg" }, null));
												
												// This page lists three ingredients, so index 3
												// throws in both try blocks below, leaving the
												// fourth picture and label at their layout defaults
												// while the first three are filled.
												IMG_DESCRIPTIONS
								.add(new Data(
										null,
										null,
										null,
										2,
										new String[] {
												"1 teaspoon of cocoa powder",
												"For the Glaze:2 tablespoons of apricot jam",
												"2 tablespoons of water" },
												new String[] {
												"cocoa_powder.jpg",
												"apricot_jam.jpg",
												"water.jpg" },
															null));
															
															

					// The method is split over several type 3 pages, each with one or two numbered
					// steps ending in a newline; the numbering carries on across pages.
					IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					3,
					null,
					null,
					"1. Preheat oven to 180 degrees C. Slightly grease and flour a 25cm /10\" cake tin."
					+ "\n"
					+ "2. Combine butter, peanut butter and both types of sugar in a mixing bowl. Beat until light and creamy, about 3-5 minutes on low. Add eggs one at a time, beating well after each addition."
					+ "\n"));
					
					IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					3,
					null,
					null,
					"3. Sift together the flour, baking powder and salt."
				+ "\n"
				+ "4. Gradually fold the sifted flour and milk, alternately, into the egg mixture, stirring well after each addition."
				+ "\n"));
				
				
				IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					3,
					null,
					null,
					"5. Divide mixture into two equal portions. Add chocolate chips to one portion; mix. Blend the coffee granules, essence and cocoa together and mix lightly until the ingredients are well-blended to get a mocha-flavour - add this to the other portion."
				+ "\n"));
				
				IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					3,
					null,
					null,
					"6. Put a ladleful of choc-chip batter into the prepared tin, top this with a ladleful of mocha-flavoured batter and alternate the two steps until both portions are used up."
				+ "\n"));
				
				IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					3,
					null,
					null,
					"7. To get a marble effect, draw a wooden skewer through the batter, taking care not to touch the bottom of the tin. Lightly shake the tin to get rid of any air bubbles."
				+ "\n"));
				
				IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					3,
					null,
					null,
					"8. Bake in a preheated oven for 25 mins. Then turn the oven temp down to 160 degrees C. Continue cooking for another 25 minutes."
				+ "\n"));
				
				IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					3,
					null,
					null,
					"9. To test the cake, touch it lightly with the fingertips. If it is cooked through, the cake should spring back immediately when touched. Cool the cake in the mould for 5 to 10 minutes before turning it out onto a wire rack."
				+ "\n"));
				
				// The last page holds steps 10 and 11 and, unlike the others, has no trailing
				// newline.
				IMG_DESCRIPTIONS
			.add(new Data(
					null,
					null,
					null,
					3,
					null,
					null,
					"10. To prepare the glaze, combine apricot jam and water in a small saucepan. Heat gently to melt the jam, stirring continuously."
				+ "\n" + "11. Brush cake with glaze. Leave to cool before serving."));

											}

	/**
	 * Built from the activity's context; its getContext is reused below to reach the assets for
	 * pictures and the font.
	 */
	private LayoutInflater inflater;

	private MyBaseAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Twelve here, one per list entry.
		return IMG_DESCRIPTIONS.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the Data object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View layout = convertView;
		// layout begins as the recycled view, but each of the three known page types replaces it
		// with a freshly inflated layout.
		final Data data = IMG_DESCRIPTIONS.get(position);
		
		if ( data.pagetype == 1)
		{
			layout = inflater.inflate(R.layout.pagetype1, null);
			
			TextView textViewName = (TextView) layout
					.findViewById(R.id.res_name);
			textViewName.setText(data.title);

			ImageView photoView = (ImageView) layout
					.findViewById(R.id.res_pic);
			// Decodes the title picture from assets each time this page is built.
			photoView
					.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(),
							data.imageFilename));

			TextView textViewDescription = (TextView) layout
					.findViewById(R.id.desc1);
			textViewDescription.setText(data.description);
			
		}
		if ( data.pagetype == 2)
		{
			layout = inflater.inflate(R.layout.pagetype2, null);
			
		String[] ing = data.ing;
		String[] ingp = data.ingp;
		// The four picture slots are filled in order; a shorter ingp array throws at the first
		// missing index, and the empty catch leaves the remaining slots unchanged.
		try
		{
		ImageView ingp1 =(ImageView) layout
				.findViewById(R.id.ingpic1);
			
			ImageView ingp2 =(ImageView) layout
				.findViewById(R.id.ingpic2);
				
				ImageView ingp3 =(ImageView) layout
				.findViewById(R.id.ingpic3);
				
				ImageView ingp4 =(ImageView) layout
				.findViewById(R.id.ingpic4);
				
				
		
		ingp1.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(),
							ingp[0]));
							
							ingp2.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(),
							ingp[1]));
							
							ingp3.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(),
							ingp[2]));
							
							ingp4.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(),
							ingp[3]));			
		} catch (Exception e) {}
		
		// In a separate try so the labels are still set even if the picture block stopped early.
		try		
		{					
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
		if ( data.pagetype == 3)
		{
			layout = inflater.inflate(R.layout.pagetype3, null);
			TextView t = (TextView) layout.findViewById(R.id.procedure);
			// The script font is created from assets again for every procedure page.
			Typeface tf = Typeface.createFromAsset(inflater.getContext().getAssets(),
                "AnnabelScript.ttf");
				t.setTypeface(tf);
			t.setText(data.procedure);
		
		}
		
		// Returns the newly inflated page for pagetypes 1 to 3.
		return layout;
	}
	}
}
