/*
 * Lists the cookie recipes and opens the matching recipe screen when a row is tapped. The rows
 * come from the static names array through cookiesarray, and the click handler maps each row
 * position to one recipe activity.
 */
package com.lorvitec.xms;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public class selectcookies extends ListActivity {
	   /**
	    * Array order sets the row order, which must stay in step with the branches in
	    * onListItemClick.
	    */
	   static final String[] cookies = new String[] { "Chocolate hazelnut clouds with cocoa nibs",
		                                               "Cranberry noels",
		                                               "Ginger studded sugar cookies",
		                                               "Ices Hermits",
		                                               "Molasses cutouts cookies" }; 
		 
	   
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);      
	      // cookiesarray is given this activity and the names, and it builds the rows.
	      setListAdapter(new cookiesarray(this, cookies));
	   }
	   
	   @Override
	   protected void onListItemClick(ListView l, View v, int position, long id) {
	      // Position is zero-based, so position+1 is the row number. Row 1 opens cookie1 and so on
	      // up to row 5, which opens cookie5. Reordering cookies means reordering these branches
	      // too. Any other position starts nothing.
	      if((position+1)==1)
	    {
	    	// Each tap starts a new instance of the chosen activity on top of this list.
	    	Intent intent = new Intent(this,cookie1.class);
	    	startActivity(intent);
	    }
	      else if((position+1)==2)
	      {
	      	Intent intent = new Intent(this,cookie2.class);
	      	startActivity(intent);
	      }
	      else if((position+1)==3)
	      {
	      	Intent intent = new Intent(this,cookie3.class);
	      	startActivity(intent);
	      }
	      else if((position+1)==4)
	      {
	      	Intent intent = new Intent(this,cookie4.class);
	      	startActivity(intent);
	      }
	      else if((position+1)==5)
	      {
	      	Intent intent = new Intent(this,cookie5.class);
	      	startActivity(intent);
	      }
	    }
	    @Override
		public void onBackPressed() {
		  // Ends the list activity.
		  finish();
		}
	}
