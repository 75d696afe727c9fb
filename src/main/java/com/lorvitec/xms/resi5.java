/*
 * Shows another cake recipe as flippable pages, in the same way as the other recipe screens. The
 * activity creates a FlipViewController, gives it MyBaseAdapter and passes resume and pause events
 * on to it. The adapter's static list holds ten pages in order: one title page, four ingredient
 * pages and five procedure pages. getView picks a layout from each entry's pagetype and fills it.
 * The last ingredient page lists a single item, and the per-block exception handling keeps that
 * page from failing.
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

public class resi5 extends Activity {
    /**
     * Set in onCreate; the lifecycle callbacks below depend on it having been created.
     */
    private FlipViewController flipView;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the adapter is attached, then installed as the only content view.
        flipView = new FlipViewController(this, false);
        // The adapter keeps the activity context only through its LayoutInflater.
        flipView.setAdapter(new MyBaseAdapter(this));
        setContentView(flipView);
    }


    // flipView has to be notified about Activity's lifecycle
    @Override
    protected void onResume() {
        super.onResume();
        flipView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded after the superclass call, as in onResume.
        flipView.onPause();
    }


    /**
     * Maps each page position directly to the entry at the same index of the static list.
     */
    private static class MyBaseAdapter extends BaseAdapter {
        /**
         * Shared by all instances and filled once when the class initializes.
         */
        private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
        static {
            // The title page uses title, image file and description, and passes null for the
            // ingredient and procedure fields.
            IMG_DESCRIPTIONS.add(new Data("Warm Caramel Apple Cake", "warm_caramel_apple.jpg", "Serves:15\nTime:1 hour 25 minutes\nServe this yummy apple upside-down cake warm from the oven!",1 , null, null,null));
            // The text and picture arrays line up by index, so the butter text sits beside the
            // butter picture, and so on. Labels such as "Cake:" and "For Topping:" are just part
            // of the text.
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 2,new String[] {"Cake:1/2 cup butter","1/4 cup whipping cream","1 cup packed brown sugar","1/2 cup chopped pecans"},new String[]{"butter.jpg","whipping_cream.jpg","brown_sugar.jpg","chopped_pecans.png"},null));
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 2,new String[] {"2 large cooking apples,peeled,cored and thinly sliced","yellow cake mix","1 1/4  cups water","1/3 cup vegetable oil"},new String[]{"sliced_apple.jpg","yellow_cake_mix.png","water.jpg","vegetable_oil.jpg"},null));
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 2,new String[] {"3 eggs","1/4 teaspoon apple pie spice","For Topping:2/3 cup Whipped fluffy white frosting","1/2 cup frozen whipped topping"},new String[]{"eggs.jpg","apple_pie_spice.png","whipped_fluffy_white_frosting.jpg","frozen_whipped_topping.png"},null));
            // This page has one ingredient. In getView, index 1 throws in each try block, so only
            // the first picture and text are set, and slots 2 to 4 keep the layout's defaults.
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 2,new String[] {"Caramel topping,if desired"},new String[]{"caramel_topping.jpg"},null));
            // From here on, entries hold only procedure text, and each page carries its own step
            // numbers.
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"1.Heat oven to 350\u00b0F. In 1-quart heavy saucepan, cook butter, whipping cream and brown sugar over low heat, stirring occasionally, just until butter is melted. Pour into 13x9-inch pan. Sprinkle with pecans; top with sliced apples.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"2.In large bowl, beat cake mix, water, oil, eggs and apple pie spice with electric mixer on low speed until moistened. Beat on medium speed 2 minutes. Carefully spoon batter over apple mixture.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"3.Bake 40 to 45 minutes or until toothpick inserted near center comes out clean. Cool in pan 10 minutes. Loosen sides of cake from pan."));
            // This page has no step number of its own; it continues step 3 from the previous page.
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"Place heatproof serving platter upside down on pan; carefully turn platter and pan over. Let pan remain over cake about 1 minute so caramel can drizzle over cake. Remove pan.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"4.In small bowl, mix frosting and whipped topping. Serve warm cake topped with frosting mixture and drizzled with caramel topping."));
        }

        /**
         * Used both to inflate page layouts and, through getContext, to open assets.
         */
        private LayoutInflater inflater;

        private MyBaseAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Ten pages, positions 0 to 9.
            return IMG_DESCRIPTIONS.size();
        }


        @Override
        public Object getItem(int position) {
            // The boxed position is returned rather than the page data.
            return position;
        }


        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView only survives as the result when pagetype is none of 1, 2 or 3; every
            // handled type replaces it with a freshly inflated view.
            View layout = convertView;
            Data data = IMG_DESCRIPTIONS.get(position);
            if (data.pagetype==1){
           	 layout = inflater.inflate(R.layout.pagetype1, null);
            TextView title = (TextView) layout.findViewById(R.id.res_name);
            title.setText(data.title);

            ImageView photoView = (ImageView) layout.findViewById(R.id.res_pic);
            // Loads the cover image from assets on each call, with no caching in this adapter.
            photoView.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), data.imageFilename));
            
            TextView desc = (TextView) layout.findViewById(R.id.desc1);
            desc.setText(data.description);
            }
            if (data.pagetype==2){
            layout = inflater.inflate(R.layout.pagetype2, null);
            String[] ing= data.ing;
            String[] ingp = data.ingp;
            // Any exception here, from a short array, a null array or a missing view, abandons the
            // remaining pictures on this page without a report.
            try{
                ImageView ingp1 = (ImageView) layout.findViewById(R.id.ingpic1);
                ImageView ingp2 = (ImageView) layout.findViewById(R.id.ingpic2); 
                ImageView ingp3 = (ImageView) layout.findViewById(R.id.ingpic3); 
                ImageView ingp4 = (ImageView) layout.findViewById(R.id.ingpic4); 
                ingp1.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), ingp[0]));
                ingp2.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), ingp[1]));
                ingp3.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), ingp[2]));
                ingp4.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), ingp[3]));
            }catch(Exception e){}
            // A separate try, so the ingredient texts are attempted even when the pictures failed.
            try{
            TextView ing1 = (TextView) layout.findViewById(R.id.ing1); 
            TextView ing2 = (TextView) layout.findViewById(R.id.ing2); 
            TextView ing3 = (TextView) layout.findViewById(R.id.ing3); 
            TextView ing4 = (TextView) layout.findViewById(R.id.ing4);
            // For the single-item page, this line succeeds and the next throws, leaving only the
            // first text set.
            ing1.setText(ing[0]);
            ing2.setText(ing[1]);
            ing3.setText(ing[2]);
            ing4.setText(ing[3]);
            }catch(Exception e){}
            }
            if (data.pagetype==3){
            layout = inflater.inflate(R.layout.pagetype3, null);
            TextView pro = (TextView) layout.findViewById(R.id.procedure); 
            // A new Typeface is created from the asset font each time a procedure page is built.
            Typeface tf = Typeface.createFromAsset(inflater.getContext().getAssets(),"AnnabelScript.ttf"); 
            pro.setTypeface(tf);
            pro.setText(data.procedure);
            }
            return layout;
        }

        /**
         * A flat record for all page kinds; the constructor stores its arguments as given.
         */
        private static class Data {
            public String description;
            public String imageFilename;
            public String title;
            /**
             * Only 1, 2 or 3 make getView build a page.
             */
            public int pagetype;
            public String[] ing;
            public String[] ingp;
            String procedure;

            private Data(String title, String imageFilename, String description, int pagetype,String[] ing,String[] ingp, String procedure) {
                this.title = title;
                this.imageFilename = imageFilename;
                this.description = description;
                this.pagetype = pagetype;
                this.ing = ing;
                this.ingp = ingp;
                this.procedure = procedure;
            }
        }
    }
    @Override
	public void onBackPressed() {
	  // Closes this activity directly.
	  finish();
	}
}
