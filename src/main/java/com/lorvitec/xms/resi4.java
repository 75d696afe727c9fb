/*
 * Shows one cake recipe as a sequence of flippable pages. onCreate wraps a FlipViewController
 * around MyBaseAdapter and makes it the whole screen. The adapter's static list holds one Data
 * entry per page, in page order: a title page, then three ingredient pages, then six procedure
 * pages. getView inflates one of three layouts according to the entry's pagetype and fills it from
 * that entry. onResume and onPause pass each lifecycle change on to the flip view, so it must
 * exist before either runs, which onCreate ensures.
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

public class resi4 extends Activity {
    /**
     * Assigned in onCreate and then used by onResume and onPause, which Android calls only after
     * onCreate.
     */
    private FlipViewController flipView;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is built before it gets the adapter, and setContentView then makes it the
        // entire content of the activity.
        flipView = new FlipViewController(this, false);
        // The activity is passed as the Context so the adapter's inflater can reach both the
        // layouts and the app's assets.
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
        // Runs after super.onPause(), in the same order that onResume uses.
        flipView.onPause();
    }


    /**
     * Supplies one view per page, and the list index is the page position the flip view asks for.
     */
    private static class MyBaseAdapter extends BaseAdapter {
        /**
         * Static, so it is filled once per class load and shared by every adapter instance;
         * recreating the activity does not rebuild it.
         */
        private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
        static {
            // A pagetype 1 entry uses only title, imageFilename and description, and its other
            // fields are null.
            IMG_DESCRIPTIONS.add(new Data("Eggless Sponge Vanilla Cake", "eggless_sponge_vanilla.jpg", "Serves:8\n45 mins\nThis cake is Very Healthy to all !",1 , null, null,null));
            // In a pagetype 2 entry, ing and ingp are parallel arrays: text i is shown beside
            // picture i, and getView fills only the first four of each.
            IMG_DESCRIPTIONS.add(new Data(null, null, null,2 , new String[] {"2 cups Plain flour","1 tsp Baking Powder","1/2 tsp soda","1 cup Cotted Cream"},new String[] {"plain_flour.jpg", "baking_powder.jpg", "bicarbonate_soda.jpg", "whipping_cream.jpg"},null));
            IMG_DESCRIPTIONS.add(new Data(null,null,null,2,new String[] {"1 cup sugar powder","1 cup Milk Powder","1 cup Milk","1 tsp Ghee"},new String[]{"caster_sugar.jpg", "milk_powder.png", "milk.jpg", "ghee.png"},null));
            IMG_DESCRIPTIONS.add(new Data(null,null,null,2,new String[] {"less than 1/4tsp salt","4-5 drops Lemon juice","1 Tsp Tutti Frutti (Optional)","4-5 drops Vanilla Esscence"},new String[]{"salt.jpg", "lemon_juice.jpg", "tutti_fruti.png", "vanilla_essence.jpg"},null));
            // A pagetype 3 entry carries only procedure text. The numbered steps are split across
            // pages by hand, and each page keeps its own step numbers in the text.
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"1. In a large bowl sift together the flour, baking powder, baking soda & Mix Well.\n2. In a separate bowl take all remaining ingredients and mix well or grind in grinder.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"3. Now Batter is Prepared . Now Gradually add these maida mixture and tutti fruti and mix well in one direction.\n4. Preheat the oven at 350F/180C for 15 minutes. Lightly grease a 9\u00d713 inch pan\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"5. Pour the batter in the prepared pan and tap the pan to even it out and break the air bubbles if any.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"6. Bake it for 25-35 minutes. The first time I baked this eggless cake I checked it for doneness after 30 minutes and felt that I could have taken it out 2-3 minutes earlier.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"7. The bottom had started to brown more than it is required to. So I did that the next time and took the pan out the oven after 27 minutes itself and the cake turned out to be perfect.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null,null, 3,null,null,"8. Transfer the pan to a cooling rack and remove the cake after 15-20 minutes. Place the cake on the rack for it to cool down completely before slicing it."));

        }

        /**
         * Built from the activity context; getView also uses its context to reach the
         * AssetManager.
         */
        private LayoutInflater inflater;

        private MyBaseAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // There are ten entries here, so the flip view offers pages 0 to 9.
            return IMG_DESCRIPTIONS.size();
        }


        @Override
        public Object getItem(int position) {
            // Returns the position boxed as an Integer, not the Data entry.
            return position;
        }


        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each handled pagetype inflates a fresh view, so a recycled convertView is never
            // filled in. For a pagetype other than 1, 2 or 3, convertView itself is returned.
            View layout = convertView;
            Data data = IMG_DESCRIPTIONS.get(position);
            if (data.pagetype==1){
           	 layout = inflater.inflate(R.layout.pagetype1, null);
            TextView title = (TextView) layout.findViewById(R.id.res_name);
            title.setText(data.title);

            ImageView photoView = (ImageView) layout.findViewById(R.id.res_pic);
            // The cover bitmap is read from assets by file name every time this page is built, and
            // nothing is cached here.
            photoView.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), data.imageFilename));
            
            TextView desc = (TextView) layout.findViewById(R.id.desc1);
            desc.setText(data.description);
            }
            if (data.pagetype==2){
            layout = inflater.inflate(R.layout.pagetype2, null);
            String[] ing= data.ing;
            String[] ingp = data.ingp;
            // One try covers all four pictures, so the first failing index stops the rest. For
            // example, a one-element ingp sets picture 1, index 1 then throws, and pictures 2 to 4
            // keep whatever the layout defines. A null array fails at index 0 in the same way.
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
            // Kept apart from the picture block, so a failure while loading images does not stop
            // the texts from being set.
            try{
            TextView ing1 = (TextView) layout.findViewById(R.id.ing1); 
            TextView ing2 = (TextView) layout.findViewById(R.id.ing2); 
            TextView ing3 = (TextView) layout.findViewById(R.id.ing3); 
            TextView ing4 = (TextView) layout.findViewById(R.id.ing4);
            ing1.setText(ing[0]);
            ing2.setText(ing[1]);
            ing3.setText(ing[2]);
            ing4.setText(ing[3]);
            }catch(Exception e){}
            }
            if (data.pagetype==3){
            layout = inflater.inflate(R.layout.pagetype3, null);
            TextView pro = (TextView) layout.findViewById(R.id.procedure); 
            // The font file is loaded from assets anew on every call that builds a procedure page.
            Typeface tf = Typeface.createFromAsset(inflater.getContext().getAssets(),"AnnabelScript.ttf"); 
            pro.setTypeface(tf);
            pro.setText(data.procedure);
            }
            return layout;
        }

        /**
         * One record type serves all three page kinds, and the fields that a page's type does not
         * use stay null.
         */
        private static class Data {
            public String description;
            public String imageFilename;
            public String title;
            /**
             * Only the values 1, 2 and 3 make getView inflate a page.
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
	  // Ends this activity outright.
	  finish();
	}
}
