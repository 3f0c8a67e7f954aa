package igor.bilbao.basket.feed;

/**
 * Checked exception that carries only a detail message. No constructor takes a cause.
 */
public class FeedException extends Exception {

	private static final long serialVersionUID = 7510575980358509605L;

	/**
     * Constructs a new {@code Exception} with the current stack trace and the
     * specified detail message.
     *
     * @param detailMessage
     *            the detail message for this exception.
     */
    public FeedException(String detailMessage) {
        super(detailMessage);
    }

   
}
