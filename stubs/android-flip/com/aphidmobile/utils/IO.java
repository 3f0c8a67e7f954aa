// A small stand-in for the android-flip library, written for this project from its caller
// (Plantilla), not the library's code.
package com.aphidmobile.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class IO {

	private IO() {
	}

	/** The bitmap decoded from the named asset, or null when the asset cannot be read. */
	public static Bitmap readBitmap(AssetManager assets, String fileName) {
		try (InputStream in = assets.open(fileName)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}
}
