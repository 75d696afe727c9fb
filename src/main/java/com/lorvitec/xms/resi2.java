/*
 * Presents a single cupcake recipe as flippable pages inside a FlipViewController that fills the
 * whole activity. A private adapter serves pages from a static list built once at class load, with
 * the list index as page position. Each Data entry's pagetype selects the layout: 1 is the title
 * page with photo and description, 2 shows up to four ingredient images with captions, and 3 shows
 * method text in a script font. The activity passes its resume and pause callbacks on to the flip
 * view, and back simply finishes it.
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

public class resi2 extends Activity {

    /**
     * Created in onCreate before any resume or pause callback can reach it.
     */
    private FlipViewController flipView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flipView = new FlipViewController(this, false);
        // The activity is passed as context so the adapter can inflate layouts and open assets.
        flipView.setAdapter(new MyBaseAdapter(this));
        setContentView(flipView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the flip view after the activity's own handling.
        flipView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause to the flip view after the activity's own handling.
        flipView.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back closes this recipe screen by finishing the activity.
        finish();
    }

    private static class MyBaseAdapter extends BaseAdapter {
        /**
         * Static, so it is built once and shared by all adapter instances; getCount and getView
         * both index into it directly.
         */
        private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();
        private LayoutInflater inflater;

        static {
            // Title page: the description packs serving count, time and blurb into one string
            // separated by newlines.
            IMG_DESCRIPTIONS.add(new Data("Little Louise Cupcakes", "little_louise_cupcakes.jpg", "Serves:12\nTime:1 hour 30 mins\n"  + "These cupcakes bring sweet bursts of joy with every bite, perfect for a celebration or party!", 1, null, null, null));
            // Caption and picture arrays are parallel, so index 2 pairs the vanilla caption with
            // its image file.
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2, new String[]{"175g butter,softened", "300g golden caster sugar", "1 tsp vanilla extract", "5 eggs,4 separated"}, new String[]{"butter.jpg", "golden_caster_sugar.jpg", "vanilla.png", "eggs.jpg"}, null));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2,new String[]{"175g plain flour", "1 tsp baking powder", "150ml milk", "12 tsp raspberry jam"}, new String[]{"plain_flour.jpg", "baking_powder.jpg", "milk.jpg", "raspberry_jam.jpg"}, null));
            // Single-ingredient page: only the first slot is filled, and the out-of-range read at
            // index 1 is absorbed by the catch in getView.
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 2,new String[]{"85g desiccated coconut"}, new String[]{ "desiccated_coconut.jpg"}, null));
            // Procedure pages leave the other fields null; step 1 continues over the next two
            // entries, and each continuation starts with a space.
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, "1. Heat oven to 180C/160C fan/gas 4 and line a 12-hole muffin tin with cases. In a large mixing bowl beat together the butter, 175g of the sugar and the vanilla extract until light and fluffy."));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, " Beat in the whole egg, followed by the 4 yolks, before briefly beating in the flour, baking powder and milk until smooth. Divide two-thirds of the mix evenly between the cases, then top the centre of each with 1 tsp jam."));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, " Divide remaining cake mix over the top, using a wet finger to smooth it in place so no jam is visible. Bake for 18-22 mins until a skewer poked into the centre comes out clean. Wait until cool enough to handle, then transfer the cakes to a flat baking sheet.\n"));
            IMG_DESCRIPTIONS.add(new Data(null, null, null,  3, null, null, "2. Lower oven to 110C/90C fan/gas ¼. Using a large, clean bowl, beat the 4 egg whites until stiff, then continue whisking while you gradually add the remaining 175g sugar."));
            IMG_DESCRIPTIONS.add(new Data(null, null, null, 3, null, null, " Beat until thick and shiny, then fold in the coconut and use spoonfuls of the mixture to top each cake. Bake for 30-35 mins until the outside of the meringue is crisp, then cool before serving."));
        }

        private MyBaseAdapter(Context context) {
            // Keeps the inflater; its context supplies the asset manager later.
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return IMG_DESCRIPTIONS.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, boxed, not the page's Data.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Position is the id; list contents never change after loading.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Overwritten by every pagetype branch; convertView survives only for a pagetype other
            // than 1, 2 or 3.
            View layout = convertView;
            Data data = IMG_DESCRIPTIONS.get(position);
            if (data.pagetype == 1) {
                layout = inflater.inflate(R.layout.pagetype1, null);
                TextView title = (TextView) layout.findViewById(R.id.res_name);
                title.setText(data.title);
                ImageView photoView = (ImageView) layout.findViewById(R.id.res_pic);
                // Photo loaded from assets by file name through IO.readBitmap.
                photoView.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), data.imageFilename));
                TextView desc = (TextView) layout.findViewById(R.id.desc1);
                desc.setText(data.description);
            }
            if (data.pagetype == 2) {
                layout = inflater.inflate(R.layout.pagetype2, null);
                String[] ing = data.ing;
                String[] ingp = data.ingp;
                // Views are looked up before images are set, so an exception stops at the first
                // bad index; with one picture, slot 1 is set and slots 2 to 4 keep the layout's
                // defaults.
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
                // Captions are set independently of the pictures, with the same early stop at the
                // first missing index.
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
                // Typeface is created from the asset on every method page that is built.
                Typeface tf = Typeface.createFromAsset(inflater.getContext().getAssets(), "AnnabelScript.ttf");
                pro.setTypeface(tf);
                pro.setText(data.procedure);
            }
            return layout;
        }

        /**
         * Page record; the fields used depend on pagetype, and the others are null.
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
