/*
 * Fills a list of cookie names, building each row from R.layout.cookies with the name and a
 * matching picture. The picture is chosen by exact, case-sensitive comparison of the name with
 * five known titles. Any other name falls back to the molasses_cutouts drawable.
 */
package com.lorvitec.xms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class cookiesarray extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;

    public cookiesarray(Context context, String[] values) {
        // The array also goes to ArrayAdapter, so the row count comes from the superclass, while
        // this copy is read in getView.
        super(context, R.layout.cookies, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored; attachToRoot is false so
        // the list adds the row itself.
        View rowView= inflater.inflate(R.layout.cookies, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.cookieslabel);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.cookieslogo);
        textView.setText(values[position]);

        // change the icon for image
       String s =values[position];
        System.out.println(s);
        // A name that differs in spelling or case, such as "Cranberry Noels", falls through to the
        // final else and gets the molasses_cutouts picture.
        if (s.equals("Chocolate hazelnut clouds with cocoa nibs"))
        	imageView.setImageResource(R.drawable.chocolate_hazelnut_clouds_with_cocoa_nibs);
        else if (s.equals("Cranberry noels"))
        	imageView.setImageResource(R.drawable.cranberry_noels);
        else if (s.equals("Ginger studded sugar cookies"))
    		imageView.setImageResource(R.drawable.ginger_studded_sugar_cookies);
    	else  if (s.equals("Ices Hermits"))
    		imageView.setImageResource(R.drawable.ices_hermits);
    	else 
    		imageView.setImageResource(R.drawable.molasses_cutouts); 
        return rowView;
    }
}
