/*
 * Renders a low fat carrot cake recipe as pages the user flips through, using a FlipViewController
 * as the activity's content. The nested adapter reads a static list of Data entries, filled once
 * at class load, whose order is the page order. getView inflates one of three layouts by pagetype:
 * title with photo and description, a grid of up to four ingredient pictures with names, or a
 * method step in a script font. Lifecycle resume and pause are forwarded to the flip view, and
 * back finishes the activity.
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

public class resi3 extends Activity {

    /**
     * Assigned in onCreate and used by the resume and pause forwarding.
     */
    private FlipViewController flipView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flipView = new FlipViewController(this, false);
        // Adapter gets the activity as context for inflation and asset access.
        flipView.setAdapter(new MyBaseAdapter(this));
        setContentView(flipView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume forwarded so the flip view runs its own handling.
        flipView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause forwarded so the flip view runs its own handling.
        flipView.onPause();
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity on back.
        finish();
    }

    private static class MyBaseAdapter extends BaseAdapter {
        /**
         * Built once by the static block and shared by all adapters; its size is the page count
         * returned by getCount.
         */
        private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
        private LayoutInflater inflater;

        static {
            // Title page, with serving count and time on separate lines ahead of the blurb in the
            // description.
            IMG_DESCRIPTIONS.add(new Data("Low Fat Carrot Cake", "lowfatcarrot.jpg", "Serves:18\nTime:1 hour\n" + "Here's a healthy recipe that doesn't compromise on taste. Kids and adults will love this cake alike.!", 1, null, null, null));
            // Ingredient text and image arrays line up by index, so getView pairs the caption at i
            // with the picture at i.
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"6 egg whites", "250g caster sugar", "225g apple puree", "110ml skimmed milk"}, new String[]{"egg_whites.jpg", "caster_sugar.jpg", "apple_puree.jpg", "milk.jpg"}, null));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"1 1/2 teaspoons vanilla essence", "1/4 teaspoon ground cloves", "1/2 teaspoon ground nutmeg", "1 tablespoon ground cinnamon"}, new String[]{"vanilla_essence.jpg", "ground_cloves.jpg", "ground_nutmeg.jpg", "ground_cinnamon.jpg"}, null));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"2 teaspoons bicarbonate of soda", "120g whole flour", "120g plain flour", "220g pineapple(Tinned pineapple in juice preferred)"}, new String[]{"bicarbonate_soda.jpg", "whole_flour.jpg", "plain_flour.jpg","pineapple_juice.jpg"}, null));
            // Three items: getView fills slots 1 to 3, and index 3 throws into the catch, leaving
            // slot 4 as the layout defines it.
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"225g grated carrots", "60g chopped walnuts", "85g raisins"}, new String[]{ "grated_carrots.jpg", "chopped_walnuts.jpg", "raisins.jpg"}, null));
            // Method pages carry only procedure text; the last entry holds both steps 4 and 5.
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "1. Preheat oven to 180 C. Lightly grease a 20x30cm (9x13 in) cake tin with olive/vegetable oil.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "2. In large mixing bowl, beat egg whites. Slowly beat in sugar, then apple purée, skimmed milk and vanilla. Stir in cloves, nutmeg, cinnamon, bicarbonate of soda and flour.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "3. In a food processor or mixie, roughly process the pineapple with all of its juice.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null, null,  3, null, null, "4. Stir into the mixture, one ingredient at a time, the pineapple, carrots, walnuts and raisins. Pour the mixture into the prepared tin.\n5. Bake for 35 to 40 minutes in preheated oven. Cake is done when fork inserted in centre comes out clean."));
        }

        private MyBaseAdapter(Context context) {
            // The inflater's context is reused later for the asset manager.
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return IMG_DESCRIPTIONS.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position rather than the Data entry.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The position serves as id, since the list is fixed after the static block runs.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each of pagetypes 1 to 3 replaces this with a new inflation; convertView is returned
            // only when no branch matches.
            View layout = convertView;
            Data data = IMG_DESCRIPTIONS.get(position);
            if (data.pagetype == 1) {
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
                // All four image views are fetched first, then filled from index 0 upward until an
                // exception ends the block.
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
                // Separate try, so captions are still set when the picture block stops early.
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
                // Script font is loaded from assets each time a method page is built.
                Typeface tf = Typeface.createFromAsset(inflater.getContext().getAssets(), "AnnabelScript.ttf");
                pro.setTypeface(tf);
                pro.setText(data.procedure);
            }
            return layout;
        }

        /**
         * One page's data; only the fields for its pagetype are non-null.
         */
        private static class Data {
            public String title;
            public String imageFilename;
            public String description;
            public int pagetype;
            public String[] ing;
            public String[] ingp;
            String procedure;

            private Data(String title, String imageFilename, String description, int pagetype, String[] ing, String[] ingp,String procedure) {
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
