/*
 * Fills a list of recipe names, building each row from R.layout.select with the name and a
 * matching picture. The picture is chosen by exact, case-sensitive comparison of the name with six
 * known titles. Unlike the cookie list there is no fallback, so an unmatched name keeps whatever
 * image the layout defines.
 */
package com.lorvitec.xms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class recipearray extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;

    public recipearray(Context context, String[] values) {
        // The array is passed to ArrayAdapter for counting and also kept here for getView.
        super(context, R.layout.select, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a fresh row for every position without reusing convertView.
        View rowView= inflater.inflate(R.layout.select, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.recipelabel);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.recipelogo);
        textView.setText(values[position]);

        // change the icon for image
       String s =values[position];
        System.out.println(s);
        // Matching is exact, so "Chocolate marble Cake" would match nothing and leave the layout's
        // default image.
        if (s.equals("Chocolate Marble Cake"))
        	imageView.setImageResource(R.drawable.chocolate_marble);
        else if (s.equals("Eggless sponge vanilla Cake"))
        	imageView.setImageResource(R.drawable.eggless_sponge_vanilla);
        else if (s.equals("Honey saffron christmas Cake"))
    		imageView.setImageResource(R.drawable.honey_saffron_christmas);
    	else  if (s.equals("Low fat carrot Cake"))
    		imageView.setImageResource(R.drawable.lowfatcarrot);
    	else if (s.equals("Little louise cupcakes"))
    		imageView.setImageResource(R.drawable.little_louise_cupcakes);
    	else if (s.equals("Warm caramel apple Cake"))
    		imageView.setImageResource(R.drawable.warm_caramel_apple);
    		
        
        return rowView;
    }
}
