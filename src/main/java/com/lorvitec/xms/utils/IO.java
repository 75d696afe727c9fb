/*
 * Opens an asset and decodes it into a bitmap; the inner finally closes the stream whether
 * decoding returns or throws.
 */
package com.lorvitec.xms.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the recipe pictures that ship as assets.
 */
public class IO {

	/**
	 * Returns the picture decoded from the asset fileName, or null when that asset can't be read.
	 */
	public static Bitmap readBitmap(AssetManager assets, String fileName) {
		try {
			InputStream in = assets.open(fileName);
			try {
				// BitmapFactory also returns null for data it can't decode.
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
