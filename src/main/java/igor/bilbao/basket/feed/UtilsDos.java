/*
 * Wraps a Context to ask ConnectivityManager whether the device is online, and holds the retry
 * count the screens share.
 */
package igor.bilbao.basket.feed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check that every screen makes before it downloads.
 */
public class UtilsDos {

	/**
	 * How many times a screen tries a download that loads nothing before it gives up.
	 */
	static final int INTENTOS = 3;

	Context context;

	public UtilsDos(Context context) {
		this.context = context;
	}

	/**
	 * True when the device has an active network that is connected.
	 */
	public boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when there is no default network, which counts as
		// offline.
		return activeNetwork != null && activeNetwork.isConnected();
	}
}
