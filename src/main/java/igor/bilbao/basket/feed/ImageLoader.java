/*
 * Wraps the process-wide Universal Image Loader instance behind one method that loads a URL into
 * an ImageView with memory and disk caching on.
 */
package igor.bilbao.basket.feed;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Loads images from their URLs into views in the background, with memory and disk caching,
 * through Universal Image Loader.
 */
public class ImageLoader {

	private final com.nostra13.universalimageloader.core.ImageLoader loader;
	private final DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();

	public ImageLoader(Context context) {
		// The instance is shared by the whole process, so only the first ImageLoader built
		// initializes it; the application context keeps the configuration from holding on to one
		// activity.
		loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		// Universal Image Loader is set up once, with its default configuration.
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
	}

	public void DisplayImage(String url, ImageView view) {
		loader.displayImage(url, view, options);
	}
}
