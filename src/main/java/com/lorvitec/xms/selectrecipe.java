/*
 * Lists cake recipes and starts the recipe activity for the tapped row. The names array fills the
 * list through recipearray, and onListItemClick maps each position to one activity.
 */
package com.lorvitec.xms;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public class selectrecipe extends ListActivity {
	 /**
	  * Row order here must match the branch order in onListItemClick.
	  */
	 static final String[] recipes = new String[] { 
		 "Chocolate Marble Cake",
		 "Eggless sponge vanilla Cake",
		 "Honey saffron christmas Cake",
		 "Low fat carrot Cake",
		 "Warm caramel apple Cake",
		 "Little louise cupcakes" };
	   
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);      
	      setListAdapter(new recipearray(this, recipes));
	   }
	   
	   @Override
	   protected void onListItemClick(ListView l, View v, int position, long id) {
	      // The mapping does not follow the class numbering. Rows 1 to 6 open resi, resi4, resi1,
	      // resi3, resi5 and resi2 in turn. Any other position starts nothing.
	      if((position+1)==1)
	    {
	    	Intent intent = new Intent(this,resi.class);
	    	startActivity(intent);
	    }
	      else if((position+1)==2)
	      {
	      	Intent intent = new Intent(this,resi4.class);
	      	startActivity(intent);
	      }
	      else if((position+1)==3)
	      {
	      	Intent intent = new Intent(this,resi1.class);
	      	startActivity(intent);
	      }
	      else if((position+1)==4)
	      {
	      	Intent intent = new Intent(this,resi3.class);
	      	startActivity(intent);
	      }
	      else if((position+1)==5)
	      {
	      	Intent intent = new Intent(this,resi5.class);
	      	startActivity(intent);
	      }
	      else if((position+1)==6)
	      {
	      	Intent intent = new Intent(this,resi2.class);
	      	startActivity(intent);
	      }
	      
	   }
	    @Override
		public void onBackPressed() {
		  // Closes the list.
		  finish();
		}
	}
