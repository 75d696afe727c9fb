/*
 * Shows one cake recipe as a run of flippable pages. The activity builds a FlipViewController,
 * gives it an adapter and makes it the whole content view. The adapter takes its pages from a
 * fixed static list of Data entries. Each entry's pagetype picks one of three layouts: 1 for the
 * title page with photo and description, 2 for up to four ingredient pictures with captions, and 3
 * for a piece of the method. List order is page order, so a method step that runs long is split
 * over consecutive entries.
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

public class resi1 extends Activity {

    /**
     * Set in onCreate; onResume and onPause call into it, and the activity lifecycle only runs
     * those after onCreate.
     */
    private FlipViewController flipView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flipView = new FlipViewController(this, false);
        // The adapter gets this activity as its context, and it later takes both the inflater and
        // the asset manager for images and the font from it.
        flipView.setAdapter(new MyBaseAdapter(this));
        setContentView(flipView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the flip view's own resume handling in step with the activity.
        flipView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause on to the flip view, matching the forwarding in onResume.
        flipView.onPause();
    }

    @Override
    public void onBackPressed() {
        // Ends this activity on back instead of passing the press to the default handling.
        finish();
    }

    private static class MyBaseAdapter extends BaseAdapter {
        /**
         * Shared by every adapter instance and filled once by the static block when the class
         * loads; an entry's index is its page position, and the list size is the page count.
         */
        private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
        private LayoutInflater inflater;

        static {
            // Page 0 is the title page: only title, image file and description are set, and the
            // last three nulls are the ingredient, picture and procedure fields that pagetype 1
            // never reads.
            IMG_DESCRIPTIONS.add(new Data("Honey Saffron Christmas Cake", "honey_saffron_christmas.jpg", "Serves:8\n3 hours\n" + "It has all the flavours of Christmas without being too heavy and can be made at the last minute too!", 1, null, null, null));
            // Ingredient pages pass two parallel arrays: caption i in the first goes with asset
            // image i in the second, and getView fills at most indexes 0 to 3.
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"FOR THE CAKE:225g butter", "2 tbsp brandy", "1/4 tsp saffron", "225g golden caster sugar"}, new String[]{"butter.jpg", "brandy.jpg", "pinch_saffron.jpg", "golden_caster_sugar.jpg"}, null));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2,new String[]{"4 large eggs", "250g plain flour", "50g ground almonds", "1 tsp baking powder"}, new String[]{"eggs.jpg", "plain_flour.jpg", "ground_almonds.jpg", "baking_powder.jpg"}, null));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2,new String[]{"300g raisins", "300g sultanas", "100g natural-coloured glace cherries", "85g mixed peel"}, new String[]{"raisins.jpg", "sultanas.jpg", "cherries.jpg", "mixed_peel.jpg"}, null));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2,new String[]{"50g whole blanched almonds,roughly chopped", "50g whole blanched hazelnuts,roughly chopped", "50g walnuts pieces", "TO SOAK:3 tbsp brandy"}, new String[]{"whole_blanched_almonds.jpg", "whole_blanched_hazelnuts.jpg", "walnuts.jpg", "brandy.jpg" }, null));
            // With one item, getView fills only the first slot; reading index 1 throws, and the
            // catch leaves slots 2 to 4 as the layout defines them.
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"2 tbsp honey"}, new String[] { "honey.jpg"}, null));
            // Method pages set only the procedure text; later entries that start with a space
            // continue the step before them.
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "1. Heat oven to 160C/fan 140C/gas.Butter and line a round, deep 20cm cake tin with two layers of baking parchment. Tie a few sheets of newspaper around the outside of the tin, level with the top of the baking parchment.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "2. Heat the brandy in a small pan, then add the saffron and leave to infuse off the heat for a few mins. Put the butter, sugar, eggs, flour, ground almonds, baking powder and a pinch of salt into a bowl, then beat together until creamy and smooth."));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, " Mix the fruit, nuts and brandy saffron mix into the batter and stir well.\n3. Spoon into the prepared tin, smooth the top and make a slight dip in the middle. Bake for 1½ hrs, then cover loosely with foil to stop the top over-browning."));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, " Turn oven down to 140C/fan 120C/gas 1 and cook for 1 hr more until a skewer comes out clean. Leave to cool in the tin then, while it's still warm, prod the cake all over with a skewer.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "4. Mix the brandy and honey together and spoon over the cake. Wrap up well in foil and keep in an airtight container until Christmas, feeding with more honeyed brandy every so often."));
        }

        private MyBaseAdapter(Context context) {
            // Only the inflater is kept; its context is reused later to reach the assets, so no
            // separate context field is needed.
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return IMG_DESCRIPTIONS.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as an Integer rather than the Data entry.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, and it stays stable because the list never changes
            // after the static block.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each recognised pagetype replaces this with a fresh inflation, so convertView is
            // returned unchanged only for a pagetype outside 1 to 3.
            View layout = convertView;
            Data data = IMG_DESCRIPTIONS.get(position);
            if (data.pagetype == 1) {
                // Inflating with a null root returns the layout's root view unattached, and the
                // flip view receives it as the page.
                layout = inflater.inflate(R.layout.pagetype1, null);
                TextView title = (TextView) layout.findViewById(R.id.res_name);
                title.setText(data.title);
                ImageView photoView = (ImageView) layout.findViewById(R.id.res_pic);
                photoView.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), data.imageFilename));
                TextView desc = (TextView) layout.findViewById(R.id.desc1);
                desc.setText(data.description);
            }
            if (data.pagetype == 2) {
                layout = inflater.inflate(R.layout.pagetype2, null);
                String[] ing = data.ing;
                String[] ingp = data.ingp;
                // All four ImageViews are looked up first and then filled in order; the first
                // exception, such as index 1 on a one-item array, ends the block and leaves the
                // later slots unset.
                try {
                    ImageView ingp1 = (ImageView) layout.findViewById(R.id.ingpic1);
                    ImageView ingp2 = (ImageView) layout.findViewById(R.id.ingpic2);
                    ImageView ingp3 = (ImageView) layout.findViewById(R.id.ingpic3);
                    ImageView ingp4 = (ImageView) layout.findViewById(R.id.ingpic4);
                    ingp1.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), ingp[0]));
                    ingp2.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), ingp[1]));
                    ingp3.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), ingp[2]));
                    ingp4.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), ingp[3]));
                } catch (Exception e) {
                }
                // A separate try, so that a shortfall in pictures does not stop the captions from
                // being set, nor the other way round.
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
                // The script font is read from assets each time a method page is built, and it is
                // applied before the text is set.
                Typeface tf = Typeface.createFromAsset(inflater.getContext().getAssets(), "AnnabelScript.ttf");
                pro.setTypeface(tf);
                pro.setText(data.procedure);
            }
            return layout;
        }
        /**
         * Holder for one page; which fields are filled depends on pagetype, and the unused ones
         * stay null.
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
    }


}
