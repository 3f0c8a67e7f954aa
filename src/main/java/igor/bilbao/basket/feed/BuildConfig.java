package igor.bilbao.basket.feed;

@SuppressWarnings("all") // Suppress all Android Lint warnings that will be generated while building your app
public final class BuildConfig {
  /**
   * Indicates whether this configuration of your app is a debug version.
   */
  public static final boolean DEBUG = true;
}
