/*
 * Start screen that routes all three buttons through one click handler: two start list screens by
 * explicit intent, and the third builds and shows a dialog in place from the main layout.
 */
package com.lorvitec.xms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen: Cakes opens the cake list, Cookies the cookie list and About a short note on the
 * app.
 */
public class startup extends Activity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startup);
		findViewById(R.id.cakeb).setOnClickListener(this);
		findViewById(R.id.cookeib).setOnClickListener(this);
		findViewById(R.id.abtb).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Branches on the clicked view's id, so a view with none of these ids does nothing.
		if (v.getId() == R.id.cakeb)
			startActivity(new Intent(this, selectrecipe.class));
		else if (v.getId() == R.id.cookeib)
			startActivity(new Intent(this, selectcookies.class));
		else if (v.getId() == R.id.abtb) {
			Dialog about = new Dialog(this);
			about.setTitle(R.string.app_name);
			about.setContentView(R.layout.main);
			about.show();
		}
	}
}
